/*
 * Base for fragments hosted by a BaseActivity. setToolBarTitle casts getActivity() to it, so any
 * other host throws ClassCastException; openActivity starts the given activity class.
 */
package com.tt.learnhaus.global;

import android.content.Intent;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public void setToolBarTitle(String title){
        ((BaseActivity)getActivity()).setToolbarTitle(title);
    }

    public void openActivity(Class activity){
        Intent intent = new Intent(getActivity(),activity);
        startActivity(intent);
    }
}
