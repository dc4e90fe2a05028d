/*
 * Connects the four views of the login screen to LoginActivity's fields and releases them again.
 * bind looks each one up by id in the given source and casts it to its field's type; unbind clears
 * the same four fields, so after it the activity holds no reference to those views.
 */
package com.tt.learnhaus.login_screen;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so
    // every id here must exist in the layout that was set.
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view = finder.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword'");
    target.tvForgotPassword = finder.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'");
  }

  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.btLogin = null;
    target.tvForgotPassword = null;
  }
}
