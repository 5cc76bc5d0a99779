/*
 * Assigns the R.id.list view of a TaskCompleteActivity to its mListView field on inject, and
 * clears that field on reset; findRequiredView fails with the given field name when the layout
 * lacks the view.
 */
package com.valmerex.driver.activity.task;

import android.view.View;

import butterknife.ButterKnife;
import com.valmerex.driver.R;

public class TaskCompleteActivity$$ViewInjector<T extends TaskCompleteActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    }

    @Override public void reset(T target) {
        target.mListView = null;
    }
}
