/*
 * Holds the food-menu request fields: the stored class id, a fixed school id, and an MD5 token
 * over a fixed prefix plus both ids.
 */
package com.tt.learnhaus.food_menu;

import android.content.Context;

import com.tt.learnhaus.utils.HelperMethods;

public class FoodRequest {

  String school_id = "2";
  String class_id;
  String auth_token;

  public FoodRequest(Context context) {
    class_id = HelperMethods.getSharedPrefs(context, "class_id", "");
    auth_token = HelperMethods.md5(
        "YOUR_AUTH_SALT" + school_id + class_id);
  }
}
