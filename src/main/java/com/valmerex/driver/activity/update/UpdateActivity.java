/*
 * Shows an available app update, passed in the launching Intent, and lets the user decline it or
 * download it. initData reads the parcelable UpdateInfo and fills the size, version name and
 * description views. Accept opens the download URL through an ACTION_VIEW intent and closes the
 * screen; cancel only closes it. Back presses go to BaseActivity's handleBack with false.
 */
package com.valmerex.driver.activity.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valmerex.driver.R;
import com.valmerex.driver.model.update.UpdateInfo;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.zlibs.activity.BaseActivity;

public class UpdateActivity extends BaseActivity {

    @InjectView(R.id.activity_update_size)
    TextView mSizeTv;
    @InjectView(R.id.activity_update_version)
    TextView mVersionTv;
    @InjectView(R.id.activity_update_disc)
    TextView mDiscTv;
    private UpdateInfo updateInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getParcelableExtra returns null when "update_info" is absent, and the next line
        // dereferences it at once, so callers must always supply the extra.
        updateInfo = getIntent().getParcelableExtra("update_info");
        // The raw byte size from UpdateInfo is formatted by StringUtils.formatByteDes before it
        // fills the update_size_tip string.
        mSizeTv.setText(getString(R.string.update_size_tip, StringUtils.formatByteDes(updateInfo.getSize())));
        mVersionTv.setText(getString(R.string.update_version_tip, updateInfo.getVname()));
        mDiscTv.setText(updateInfo.getContent());
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @OnClick(R.id.activity_update_cancel)
    void onCancel() {
        finish();
    }

    @OnClick(R.id.activity_update_accept)
    void onAccept() {
        // The view intent is started before finish, so the download link opens in whatever app
        // handles ACTION_VIEW while this screen closes behind it.
        openDownloadUrl();
        finish();
    }

    private void openDownloadUrl() {
        Uri uri = Uri.parse(updateInfo.getDownloadurl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        handleBack(false);
    }
}
