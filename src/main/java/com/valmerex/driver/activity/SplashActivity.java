/*
 * Launch screen that shows the app version and, after 1500 ms, sends the user on. A cached
 * DriverSafeInfo with both a user id and a token leads to MainActivity; anything else leads to
 * login. The splash then finishes itself so that pressing back does not return to it.
 */
package com.valmerex.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.cache.DriverCache;
import com.valmerex.driver.util.AppInfoUtil;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.model.user.DriverSafeInfo;
import com.valmerex.driver.zlibs.helper.ActivityHelper;
import com.valmerex.driver.zlibs.activity.BaseActivity;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {


    /**
     * Bound by SplashActivity$$ViewInjector, so it must stay non-private for the injector to
     * assign it.
     */
    @InjectView(R.id.version)
    TextView mVersion;

    private ActivityHelper handler = new ActivityHelper(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses mVersion right after super.onCreate, so the view must be bound by then.
        mVersion.setText(AppInfoUtil.getVersion(this));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DriverCache cache = DriverCache.getInstance();
                DriverSafeInfo safeInfo = cache.getDriverSafeInfo();

                // Both values must be non-empty. A null safeInfo, an empty user id or an empty
                // token each sends the user to login.
                if (safeInfo != null && !TextUtils.isEmpty(safeInfo.getUserId())
                        && !TextUtils.isEmpty(safeInfo.getToken())) {
                    IntentLauncher.go2MainActivity(SplashActivity.this);
                } else {
                    IntentLauncher.go2LoginActivity(SplashActivity.this);
                }
                // Runs after either branch, so the splash is closed whichever screen opens next.
                finish();
            }
        }, 1500);

    }

}
