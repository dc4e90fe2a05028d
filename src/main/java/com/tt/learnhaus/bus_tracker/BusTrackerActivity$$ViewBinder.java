/*
 * Connects each view in the bus tracker layout to its field on the activity, and releases those
 * fields again. bind looks up each id in source, casts the view to the field's type and stores it;
 * unbind sets the same fifteen fields back to null. ButterKnife.bind in the activity's onCreate
 * runs bind, so these fields can be used only after that call.
 */
package com.tt.learnhaus.bus_tracker;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

/**
 * The type bound T lets one binder serve BusTrackerActivity and any subclass of it.
 */
public class BusTrackerActivity$$ViewBinder<T extends BusTrackerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when an id is missing from the
   * inflated layout, and castView does the same when the view has the wrong type, so every listed
   * view must exist with a matching class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup; each lookup and assignment pair stands alone, so
    // their order carries no meaning.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'");
    target.backIMG = finder.castView(view, R.id.back_IMG, "field 'backIMG'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.schoolLogos_IMG, "field 'schoolLogosIMG'");
    target.schoolLogosIMG = finder.castView(view, R.id.schoolLogos_IMG, "field 'schoolLogosIMG'");
    view = finder.findRequiredView(source, R.id.busname_TV, "field 'busnameTV'");
    target.busnameTV = finder.castView(view, R.id.busname_TV, "field 'busnameTV'");
    view = finder.findRequiredView(source, R.id.busno_TV, "field 'busnoTV'");
    target.busnoTV = finder.castView(view, R.id.busno_TV, "field 'busnoTV'");
    view = finder.findRequiredView(source, R.id.bus_RL, "field 'busRL'");
    target.busRL = finder.castView(view, R.id.bus_RL, "field 'busRL'");
    view = finder.findRequiredView(source, R.id.txt_bus_name, "field 'txt_bus_name'");
    target.txt_bus_name = finder.castView(view, R.id.txt_bus_name, "field 'txt_bus_name'");
    view = finder.findRequiredView(source, R.id.txt_bus_no, "field 'txt_bus_no'");
    target.txt_bus_no = finder.castView(view, R.id.txt_bus_no, "field 'txt_bus_no'");
    view = finder.findRequiredView(source, R.id.txt_bus_detail, "field 'txt_bus_detail'");
    target.txt_bus_detail = finder.castView(view, R.id.txt_bus_detail, "field 'txt_bus_detail'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.bottombarbus_LL, "field 'bottombarbusLL'");
    target.bottombarbusLL = finder.castView(view, R.id.bottombarbus_LL, "field 'bottombarbusLL'");
  }

  /**
   * Nulls exactly the fields that bind set, so the target no longer holds any bound view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.schoolLogosIMG = null;
    target.busnameTV = null;
    target.busnoTV = null;
    target.busRL = null;
    target.txt_bus_name = null;
    target.txt_bus_no = null;
    target.txt_bus_detail = null;
    target.mainContent = null;
    target.bottombarbusLL = null;
  }
}
