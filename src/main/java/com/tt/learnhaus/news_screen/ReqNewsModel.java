/*
 * Carries an auth token, a school id and a login id, set once in the constructor and exposed
 * through no getters.
 */
package com.tt.learnhaus.news_screen;

public class ReqNewsModel {

   String auth_token;
   String school_id;
   String login_id;

   public ReqNewsModel(String auth_token,String school_id,String login_id){
       this.auth_token=auth_token;
       this.school_id=school_id;
       this.login_id=login_id;
   }
}
