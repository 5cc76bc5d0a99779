/*
 * Binds the task fragment's list view. inject finds the required view by id and casts it into
 * mListView, and reset clears that field.
 */
package com.valmerex.driver.fragment.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.valmerex.driver.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MyTaskFragment$$ViewInjector<T extends MyTaskFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Butter Knife fails here, naming the quoted field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.lv_my_task_info, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_my_task_info, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
