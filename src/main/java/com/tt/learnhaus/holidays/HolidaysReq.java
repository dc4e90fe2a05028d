/*
 * Holidays request body: the fixed school id plus auth_token, the md5 of Constants.SALT+school_id.
 */
package com.tt.learnhaus.holidays;

import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

public class HolidaysReq {
    String school_id,auth_token;

    public HolidaysReq(){
        this.school_id = Constants.SCHOOL_ID;
        this.auth_token = HelperMethods.md5(Constants.SALT+school_id);
    }
}
