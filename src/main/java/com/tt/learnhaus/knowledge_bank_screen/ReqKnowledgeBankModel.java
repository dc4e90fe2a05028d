/*
 * Holds a school id, login id, start count and auth token as strings. They are set only through
 * the constructor, and no getters are defined.
 */
package com.tt.learnhaus.knowledge_bank_screen;

public class ReqKnowledgeBankModel {
   public ReqKnowledgeBankModel(String school_id, String login_id, String start_count, String auth_token) {
        this.school_id = school_id;
        this.login_id = login_id;
        this.start_count = start_count;
        this.auth_token = auth_token;
    }

    String school_id;

    String login_id;
  
   String start_count;
   String auth_token;

}
