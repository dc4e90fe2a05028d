/*
 * Holds app-wide constants: the API base URL, the salt used in md5 auth tokens, the school id,
 * shared-preference key names and int codes for screen display states.
 */
package com.tt.learnhaus.global;

public class Constants {

	public static final String BASE_URL = "https://dev.portal.example/admin/web/v1";

	/**
	 * Goes before the other values when hashing, for example SALT+school_id in HolidaysReq and
	 * SALT+login_id+unique_id+os_type_id in GCMRequest.
	 */
	public static final String SALT = "YOUR_AUTH_SALT";

	public static final String SCHOOL_ID = "2";
	public static final String KEY_NOTICE_BOARD = "notice_board";
	public static final String KEY_NEWS = "news_desc";
	public static final String KEY_HOMEWORK = "homework";
	public static final String KEY_KNOWLEDGE_BANK = "knowledge_bank";

	public static final String KEY_INBOX = "homework";

	/**
	 * Key names for values kept in shared preferences; MyGCMListenerService treats an empty
	 * PREF_STUDENT_ID value as not logged in.
	 */
	public static final String PREF_LOGIN_ID = "login_id";
	public static final String PREF_STUDENT_ID = "student_id";
	public static final String PREF_CLASS_ID = "class_id";
	public static final String SP_DEVICE_REG = "registration_id";
	public static final String PREF_QUERY_POST_STATUS = "query_stauts";
	public static final String PREF_DEFAULT_STRING = "default_value";
	public static final int PREF_DEFAULT_INT = 1010;
	public static final String PREF_STUDENT_NAME = "student_name";
	public static final String PREF_STANDARD = "standard";
	public static final String PREF_SECTION = "section";
	public static final String PREF_STUDENT_IMAGE = "student_IMAGE";
	public static final String LANGUAGE = "language";
	public static final String NOTIFCATION_ENABLED = "isNotificationEnabled";
	public static final String NOTIFCATION_DISABLED = "isNotificationDisabled";

	public static final int BACK = 10;

	/**
	 * Four distinct codes for the loading, error, empty and normal display states.
	 */
	public static final int LOADING = 101;
	public static final int ERROR = 102;
	public static final int EMPTY = 103;
	public static final int NORMAL = 104;

	public static final String SP_SEL_IMAGE = "selectedImage";
}
