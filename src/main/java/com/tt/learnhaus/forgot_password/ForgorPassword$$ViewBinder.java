/*
 * Looks up the six views of the forgot-password screen by id and assigns them to the activity's
 * fields, setting them to null on unbind. findRequiredView throws with the quoted field name if an
 * id is missing, and castView throws if a view is not of the field's type.
 */
package com.tt.learnhaus.forgot_password;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class ForgorPassword$$ViewBinder<T extends ForgorPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
    // back_IMG must be an ImageView and toolbarName_TV a TextView in activity_forgot, because the
    // activity sets its back click listener and screen title on these fields.
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
    view = finder.findRequiredView(source, R.id.toolbarName_TV, "field 'toolbarNameTV'");
    target.toolbarNameTV = finder.castView(view, R.id.toolbarName_TV, "field 'toolbarNameTV'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etEmail = null;
    target.btnSend = null;
    target.backIMG = null;
    target.toolbarNameTV = null;
    target.tvMessage = null;
  }
}
