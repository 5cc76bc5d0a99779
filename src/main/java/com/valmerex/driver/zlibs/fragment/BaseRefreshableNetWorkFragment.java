/*
 * Fragment shell with a swipe-to-refresh container and an error panel; subclasses supply only the
 * inner content layout. On first inflation BaseFragment calls bindViews, which finds both panels,
 * hooks the refresh listener and inflates the content inside the refresh container. Requests sent
 * with load() report back through a RefreshLoadCallback, which drives onStart, onSuccess and
 * onFailure. The spinner turns on when a load starts, and when it ends either the content or the
 * error panel is shown, never both.
 */
package com.valmerex.driver.zlibs.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerex.driver.R;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

public abstract class BaseRefreshableNetWorkFragment extends BaseNetWorkFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout refreshLayout;

    protected LinearLayout errorLayout;

    protected TextView errorText;

    private RefreshLoadCallback loadCallback;

    protected abstract int getContentLayoutId();

    @Override
    protected final int getLayoutId() {
        // Final, so every subclass gets the same shell; its own layout goes in through
        // getContentLayoutId.
        return R.layout.refreshable_net_work_fragment;
    }

    @Override
    void bindViews(View rootView) {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.error_layout);
        errorText = (TextView) rootView.findViewById(R.id.tv_error);

        // The spinner stops 24dp from the top; applyDimension turns that into pixels, for example
        // 48 at a density of 2.0, then truncates to an int.
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24,
                        getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(this);

        // attachToRoot is true, so the content becomes a child of the refresh container and
        // scrolls inside it.
        LayoutInflater.from(getActivity()).inflate(getContentLayoutId(), refreshLayout, true);
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);

        // Built here and not in bindViews because initData runs after bindViews and the
        // injections.
        loadCallback = new RefreshLoadCallback(this);
    }

    @Override
    public void loadData(BaseApiRequest request, LoadCallback callback) {
        dataLoader.loadData(request, callback);
    }

    protected void load(BaseApiRequest request) {
        loadData(request, loadCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Requests are also cancelled when only the view goes, since their callbacks touch
        // refreshLayout and errorLayout, which belong to that view.
        requestManager.cancelRequestHandle();
    }

    protected void onStart(BaseApiRequest request) {
        refreshLayout.setRefreshing(true);
    }

    protected void onSuccess(BaseApiRequest request) {
        refreshLayout.setRefreshing(false);
        showContent();
    }

    protected void onFailure(Throwable e, BaseApiRequest request) {
        refreshLayout.setRefreshing(false);
        showError();
    }

    protected void showContent() {
        refreshLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    protected void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

}
