/*
 * Carries the student id, school id and auth token for the profile request; the constructor stores
 * them as given.
 */
package com.tt.learnhaus.profile_screen;

/**
 * Request model
 */
public class ReqProfileModel {
    String student_id;
    String school_id;
    String auth_token;

    public ReqProfileModel(String student_id, String school_id, String auth_token) {
        this.student_id = student_id;
        this.school_id = school_id;
        this.auth_token = auth_token;
    }
}
