/*
 * List fragment that pages through data with a PagedApiRequest. Pull-to-refresh resets the pager
 * and reloads. Stopping the scroll with the last item in view advances the pager and loads the
 * next page. Both paths go through load(), so results come back through the refreshable parent's
 * callback.
 */
package com.valmerex.driver.zlibs.fragment;

import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valmerex.driver.zlibs.network.api.PagedApiRequest;

public abstract class BaseListViewFragment extends BaseRefreshableNetWorkFragment
        implements AbsListView.OnScrollListener {

    protected ListView listView;

    protected ListAdapter listAdapter;

    protected PagedApiRequest pager;

    protected void refresh() {
        pager.refresh();
        load(pager);
    }

    protected void loadNextPage() {
        pager.nextPage();
        load(pager);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem,
                         int visibleItemCount,
                         int totalItemCount) { }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 20 items the last index is 19, so this is true only when item 19 is on
        // screen.
        boolean atListBottom =
                listView.getLastVisiblePosition() == (listAdapter.getCount() - 1);

        // Loading is triggered only once scrolling has stopped, so each fling yields at most one
        // page request.
        if (atListBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            loadNextPage();
        }
    }

}
