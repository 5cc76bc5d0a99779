/*
 * Base for screens: onCreate drives a fixed setup sequence through overridable hooks. An optional
 * receiver lives from onCreate until onDestroy. Back navigation finishes with a slide unless the
 * screen is the root. One progress dialog per screen is reused across show and hide. Subclasses
 * must supply the layout id and override only the hooks they need.
 */
package com.valmerex.driver.zlibs.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.valmerex.driver.R;
import com.valmerex.driver.ui.dialog.ProgressDialog;

/**
 * Sets the screen's layout, injects its views, then runs the hooks in order: initViews, initData,
 * initListeners, afterCreate. A screen that returns filter actions has its receiver registered
 * while it lives.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected ProgressDialog progressDialog;

    private BroadcastReceiver receiver;

    /**
     * Handed to setContentView before any view lookup, so it must name a valid layout.
     */
    protected abstract int getLayoutId();

    protected void initViews(Bundle savedInstanceState) { }

    protected void initData(Bundle savedInstanceState) { }

    protected void initListeners(Bundle savedInstanceState) { }

    protected void afterCreate(Bundle savedInstanceState) { }

    /**
     * Package-private hook. It runs before ButterKnife.inject so views added here can be injected.
     */
    void bindViews() { }

    protected String[] getFilterActions() {
        return null;
    }

    protected BroadcastReceiver createReceiver() {
        return null;
    }

    protected boolean isRootActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindViews();
        // Runs after setContentView, so injected fields are filled before initViews reads them.
        ButterKnife.inject(this);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initListeners(savedInstanceState);
        afterCreate(savedInstanceState);

        // The receiver is registered after afterCreate, so broadcasts sent while the hooks run are
        // not received.
        String[] actions = getFilterActions();
        if (actions != null) {
            IntentFilter filter = new IntentFilter();
            // An empty array still registers a receiver, but with no actions it receives nothing.
            for (String action : actions) {
                filter.addAction(action);
            }
            // createReceiver is called only when actions were returned, once per onCreate.
            receiver = createReceiver();
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a receiver set in onCreate is unregistered. Screens without actions skip this.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // A dialog still showing is dismissed, so it is not left on a destroyed window.
        hideProgressDialog();
    }

    @Override
    public void onBackPressed() {
        // Always asks for the slide. handleBack drops it for a root screen.
        handleBack(true);
    }

    /**
     * Leaves the screen; the slide back plays when asked for and when the screen is not the root.
     */
    protected void handleBack(boolean useAnim) {
        // finish comes first. overridePendingTransition called right after it sets the exit
        // animation.
        finish();
        if (useAnim && !isRootActivity()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Closes the screen's drawer; a screen without one has nothing to close.
     */
    public void closeDrawers() { }

    public void showProgressDialog(int msgId) {
        showProgressDialog(getString(msgId));
    }

    /**
     * The dialog is built once, so the message given on later calls is not applied.
     */
    public void showProgressDialog(String msg) {
        // A finishing screen shows nothing, so no dialog opens on a window that is going away.
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this, msg);
                // A touch outside the dialog does not close it.
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog was built or it is already hidden, so calling it twice is
        // harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
