/*
 * Holds the school id, login id, start count and auth token of a notice list request, all as
 * strings.
 */
package com.tt.learnhaus.notice_screen;

public class ReqNoticeModel {
    String school_id;
    String login_id;
    String start_count;
    String auth_token;

    public ReqNoticeModel(String school_id, String login_id, String start_count, String auth_token) {
        this.school_id = school_id;
        this.login_id = login_id;
        this.start_count = start_count;
        this.auth_token = auth_token;
    }
}
