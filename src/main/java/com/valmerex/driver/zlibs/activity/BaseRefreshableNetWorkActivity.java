/*
 * Base for pull-to-refresh screens. Subclasses supply only the content layout, which is inflated
 * inside the refresh frame, and call loadRequest. One shared callback drives the spinner, hands
 * successes to onDataLoaded and toasts failures. Subclasses still implement onRefresh, and choose
 * between showContentView and showEmptyView themselves.
 */
package com.valmerex.driver.zlibs.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

/**
 * The activity twin of BaseRefreshableNetWorkFragment: the content layout sits inside a pull to
 * refresh frame, with an empty view beside it.
 */
public abstract class BaseRefreshableNetWorkActivity extends BaseNetWorkActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout refreshLayout;

    protected LinearLayout emptyLayout;

    protected TextView emptyTextView;

    /**
     * One callback serves every loadRequest: the spinner turns on at start and off on either
     * outcome, so it stops once an answer arrives.
     */
    private LoadCallback loadCallback = new LoadCallback() {
        @Override
        public void onLoadStart(BaseApiRequest request) {
            refreshLayout.setRefreshing(true);
        }

        @Override
        public void onLoadSuccess(BaseApiRequest request) {
            refreshLayout.setRefreshing(false);
            onDataLoaded(request);
        }

        @Override
        public void onLoadFailure(Throwable error, BaseApiRequest request) {
            refreshLayout.setRefreshing(false);
            // The message comes from the request's own response status, not from error.
            ToastUtils.show(request.getResponseStatus());
        }
    };

    protected abstract int getContentLayoutId();

    @Override
    protected final int getLayoutId() {
        // Final, so every subclass shares this frame layout, which holds refresh_layout,
        // error_layout and tv_error.
        return R.layout.refreshable_net_work_fragment;
    }

    @Override
    void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.error_layout);
        emptyTextView = (TextView) findViewById(R.id.tv_error);
        refreshLayout.setOnRefreshListener(this);
        // attachToRoot is true, so the content becomes a child of refreshLayout and the inflate
        // result is not needed.
        LayoutInflater.from(this).inflate(getContentLayoutId(), refreshLayout, true);
    }

    protected void loadRequest(BaseApiRequest request) {
        dataLoader.loadData(request, loadCallback);
    }

    protected void onDataLoaded(BaseApiRequest request) { }

    protected void showContentView() {
        refreshLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }
}
