/*
 * Connects each @Bind field of FeesViewActivity to the view with the matching id, once
 * ButterKnife.bind(this) runs in that activity's onCreate after the layout is set. For each field,
 * bind first finds the view by id and then casts it to the field's declared type. The quoted field
 * name in each call is used only to describe the field if the view cannot be found or cast. unbind
 * sets the same fields back to null so the views are no longer held.
 */
package com.tt.learnhaus.FeesDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

/**
 * Assigns the activity's fields directly, so those fields must stay non-private and in this
 * package; the type bound lets it serve subclasses too.
 */
public class FeesViewActivity$$ViewBinder<T extends FeesViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder decides how the lookup is done;
   * each view must exist, so a layout missing any of these ids fails binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_term, "field 'txt_term'");
    target.txt_term = finder.castView(view, R.id.txt_term, "field 'txt_term'");
    view = finder.findRequiredView(source, R.id.txt_term2, "field 'txt_term2'");
    target.txt_term2 = finder.castView(view, R.id.txt_term2, "field 'txt_term2'");
    view = finder.findRequiredView(source, R.id.txt_total, "field 'txt_total'");
    target.txt_total = finder.castView(view, R.id.txt_total, "field 'txt_total'");
    view = finder.findRequiredView(source, R.id.txt_paid, "field 'txt_paid'");
    target.txt_paid = finder.castView(view, R.id.txt_paid, "field 'txt_paid'");
    view = finder.findRequiredView(source, R.id.txt_amt, "field 'txt_amt'");
    target.txt_amt = finder.castView(view, R.id.txt_amt, "field 'txt_amt'");
    view = finder.findRequiredView(source, R.id.txt_status, "field 'txt_status'");
    target.txt_status = finder.castView(view, R.id.txt_status, "field 'txt_status'");
    view = finder.findRequiredView(source, R.id.txt_due_date, "field 'txt_due_date'");
    target.txt_due_date = finder.castView(view, R.id.txt_due_date, "field 'txt_due_date'");
    view = finder.findRequiredView(source, R.id.txt_fee_detail_title, "field 'txt_fee_detail_title'");
    target.txt_fee_detail_title = finder.castView(view, R.id.txt_fee_detail_title, "field 'txt_fee_detail_title'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'txt_amount'");
    target.txt_amount = finder.castView(view, R.id.txt_amount, "field 'txt_amount'");
    view = finder.findRequiredView(source, R.id.txt_fine, "field 'txt_fine'");
    target.txt_fine = finder.castView(view, R.id.txt_fine, "field 'txt_fine'");
    view = finder.findRequiredView(source, R.id.txt_less, "field 'txt_less'");
    target.txt_less = finder.castView(view, R.id.txt_less, "field 'txt_less'");
    view = finder.findRequiredView(source, R.id.txt_amount_paid, "field 'txt_amount_paid'");
    target.txt_amount_paid = finder.castView(view, R.id.txt_amount_paid, "field 'txt_amount_paid'");
    // The id name and the field name differ here, and the message carries the field name so a
    // failure points at the Java field.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDueDate, "field 'tvDueDate'");
    target.tvDueDate = finder.castView(view, R.id.tvDueDate, "field 'tvDueDate'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The id txt_due fills the field txtDue, which is the view showing the computed balance due.
    view = finder.findRequiredView(source, R.id.txt_due, "field 'txtDue'");
    target.txtDue = finder.castView(view, R.id.txt_due, "field 'txtDue'");
    view = finder.findRequiredView(source, R.id.tvTotalConcession, "field 'tvTotalConcession'");
    target.tvTotalConcession = finder.castView(view, R.id.tvTotalConcession, "field 'tvTotalConcession'");
  }

  /**
   * Clears every field bound above; a field added to bind must be added here too, or its view
   * stays referenced.
   */
  @Override public void unbind(T target) {
    target.txt_term = null;
    target.txt_term2 = null;
    target.txt_total = null;
    target.txt_paid = null;
    target.txt_amt = null;
    target.txt_status = null;
    target.txt_due_date = null;
    target.txt_fee_detail_title = null;
    target.txt_amount = null;
    target.txt_fine = null;
    target.txt_less = null;
    target.txt_amount_paid = null;
    target.viewLoading = null;
    target.tvStatus = null;
    target.tvDueDate = null;
    target.recyclerView = null;
    target.txtDue = null;
    target.tvTotalConcession = null;
  }
}
