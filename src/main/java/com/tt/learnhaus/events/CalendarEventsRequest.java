/*
 * Request body with a fixed school id and an MD5 token of a key string joined with that id.
 */
package com.tt.learnhaus.events;

import com.tt.learnhaus.utils.HelperMethods;

public class CalendarEventsRequest {
    String school_id = "2";
    String auth_token = HelperMethods.md5("AUTH_KEY_PLACEHOLDER" + school_id);


    public CalendarEventsRequest() {
        super();
    }

}
