/*
 * Connects the views of a PhotosList screen to its fields and lets them go again. bind looks up
 * each resource id under the given source through the Finder, casts the view to the field's
 * declared type and stores it on the target. unbind clears exactly the fields bind set, so the
 * target stops holding the view tree. bind must run after the layout has been set, or the lookups
 * find nothing.
 */
package com.tt.learnhaus.image_gallery;

import butterknife.ButterKnife;

import com.tt.learnhaus.R;

public class PhotosList$$ViewBinder<T extends com.tt.learnhaus.image_gallery.PhotosList> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the root searched for the ids; ButterKnife.bind(this) in PhotosList passes the
     * activity itself, so the ids are looked up in its content view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws, naming the field from the description string, when the id is
        // absent. castView fails at this point when the layout holds a view of another class than
        // the field.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapsingToolbar = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.appbar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.view = finder.castView(finder.findRequiredView(source, R.id.view, "field 'view'"), R.id.view, "field 'view'");
        target.viewLoading = finder.castView(finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'"), R.id.view_loading, "field 'viewLoading'");
        target.viewEmpty = finder.castView(finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'"), R.id.view_empty, "field 'viewEmpty'");
        target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
        target.viewError = finder.castView(finder.findRequiredView(source, R.id.view_error, "field 'viewError'"), R.id.view_error, "field 'viewError'");
        target.mainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
        target.titlelayout = finder.castView(finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'"), R.id.titlelayout, "field 'titlelayout'");
        target.backIMG = finder.castView(finder.findRequiredView(source, R.id.back_IMG, "field 'backIMG'"), R.id.back_IMG, "field 'backIMG'");
        target.imgEmpty = finder.castView(finder.findRequiredView(source, R.id.imgEmpty, "field 'imgEmpty'"), R.id.imgEmpty, "field 'imgEmpty'");
    }

    /**
     * Nulls the same fields bind set, in the same order, so a later bind can fill them again.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.recyclerView = null;
        target.view = null;
        target.viewLoading = null;
        target.viewEmpty = null;
        target.textView2 = null;
        target.viewError = null;
        target.mainContent = null;
        target.titlelayout = null;
        target.backIMG = null;
        target.imgEmpty = null;
    }
}
