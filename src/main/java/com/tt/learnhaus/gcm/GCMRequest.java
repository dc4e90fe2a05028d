/*
 * Builds a device-registration payload: stored login_id (empty if unset), the given device_token,
 * os_type_id "1", the device unique id, and auth_token, the md5 of
 * Constants.SALT+login_id+unique_id+os_type_id.
 */
package com.tt.learnhaus.gcm;

import android.content.Context;

import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

public class GCMRequest {
	String login_id,device_token,os_type_id,unique_id,auth_token;

	public GCMRequest(Context context,String device_token){
		this.login_id = HelperMethods.getSharedPrefs(context,Constants.PREF_LOGIN_ID,"");
		this.device_token = device_token;
		this.os_type_id = 1+"";
		this.unique_id = HelperMethods.getUniqueId(context);
		this.auth_token = HelperMethods.md5(Constants.SALT+login_id+unique_id+os_type_id);
	}
}
