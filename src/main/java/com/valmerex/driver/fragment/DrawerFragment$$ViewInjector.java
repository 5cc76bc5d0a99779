/*
 * Binds the drawer fragment's layout views to its fields and its click handlers for ButterKnife.
 * inject looks up each required view by id in the source and casts five of them into fields. It
 * also attaches debouncing click listeners that forward to the fragment's methods. reset nulls the
 * same five fields, while the listeners stay attached to the views.
 */
package com.valmerex.driver.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.driver.R;

public class DrawerFragment$$ViewInjector<T extends DrawerFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T fragment, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout. The description string names the
    // field and the method, so that failure message points at what needed the view.
    view = finder.findRequiredView(source, R.id.imageview_avatar, "field 'mAvatarView' and method 'checkPhoto'");
    fragment.mAvatarView = finder.castView(view, R.id.imageview_avatar, "field 'mAvatarView'");
    // The avatar is both a stored field and a click target, so this same view also gets a listener
    // that calls checkPhoto, which opens the gallery.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.checkPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_username, "field 'mUserNameTv'");
    fragment.mUserNameTv = finder.castView(view, R.id.textview_username, "field 'mUserNameTv'");
    view = finder.findRequiredView(source, R.id.textview_month_task, "field 'mMonthTaskTv'");
    fragment.mMonthTaskTv = finder.castView(view, R.id.textview_month_task, "field 'mMonthTaskTv'");
    view = finder.findRequiredView(source, R.id.textview_total_task, "field 'mTotalTaskTv'");
    fragment.mTotalTaskTv = finder.castView(view, R.id.textview_total_task, "field 'mTotalTaskTv'");
    view = finder.findRequiredView(source, R.id.textview_cache_size, "field 'mCacheSizeTv'");
    fragment.mCacheSizeTv = finder.castView(view, R.id.textview_cache_size, "field 'mCacheSizeTv'");
    // From here on the views are bound only for clicks, so they are looked up but never stored in
    // fields.
    view = finder.findRequiredView(source, R.id.linearlayout_my_task, "method 'go2MyTask'");
    // DebouncingOnClickListener swallows repeated clicks that fire in quick succession, so a
    // double tap does not run go2MyTask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.go2MyTask();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_my_info, "method 'go2MyInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.go2MyInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_clear_cache, "method 'clearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.clearCache();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_feedback, "method 'go2Feedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.go2Feedback();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_check_update, "method 'checkUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.checkUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_about_us, "method 'aboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.aboutUs();
      }
    });
    // Logout is wired like the other buttons, so a fast double tap is debounced too.
    view = finder.findRequiredView(source, R.id.button_logout, "method 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        fragment.logout();
      }
    });
  }

  /**
   * Only the field-bound views are cleared here; views that were bound just for clicks were never
   * stored.
   */
  @Override public void reset(T fragment) {
    fragment.mAvatarView = null;
    fragment.mUserNameTv = null;
    fragment.mMonthTaskTv = null;
    fragment.mTotalTaskTv = null;
    fragment.mCacheSizeTv = null;
  }
}
