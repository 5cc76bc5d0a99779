/*
 * Base for fragments that inflate their layout once and reuse that view each time the view is
 * recreated. On the first onCreateView it inflates getLayoutId(), lets bindViews wire views,
 * injects ButterKnife fields, then calls initViews and initData in that order; later calls skip
 * all of this and return the cached view. It also holds one lazily built progress dialog that
 * subclasses show and hide.
 */
package com.valmerex.driver.zlibs.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valmerex.driver.ui.dialog.ProgressDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Kept across view recreation, so state set on these views survives when the fragment returns
     * from the back stack.
     */
    protected View rootView;

    protected ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView);

    protected void initData(Bundle data) { }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Package-private hook that runs before ButterKnife injection and initViews, so views found
     * here are ready when those run.
     */
    void bindViews(View rootView) { }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // initData runs only on this first pass, so a savedInstanceState passed to a later
        // onCreateView is not used.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindViews(rootView);
            ButterKnife.inject(this, rootView);
            initViews(rootView);
            initData(savedInstanceState);
        } else {
            // reuse the cached view: detach it from its previous parent first, if it still has one
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    public void showProgressDialog(int msgId) {
        showProgressDialog(getString(msgId));
    }

    public void showProgressDialog(String msg) {
        // While the activity is finishing, nothing is shown.
        if (!getActivity().isFinishing()) {
            // Built once with the first message; later calls reshow the same dialog without
            // changing its text.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), msg);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        }
    }

}
