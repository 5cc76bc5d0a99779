/*
 * Uploads a chosen image file as the driver's avatar on a background thread, with a progress
 * dialog open meanwhile. doInBackground decodes the file, turns it into bytes and submits them
 * with the session token and user id. It returns the input path on success and null on failure,
 * and onPostExecute uses that value both to pick the toast and to show the same file in the
 * drawer's avatar view.
 */
package com.valmerex.driver.fragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.R;
import com.valmerex.driver.util.DriverApi;
import com.valmerex.driver.util.ImageUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.user.DriverSafeInfo;

import java.io.File;

/**
 * 更新用户头像任务
 */
class AvatarUploadTask extends AsyncTask<String, Void, String> {
    final DrawerFragment drawerFragment;

    AvatarUploadTask(DrawerFragment fragment) {
        super();
        drawerFragment = fragment;
    }

    /**
     * 上传至服务端
     */
    @Override
    protected String doInBackground(String... params) {
        // Only the first argument is read; executing with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        String path = params[0];
        boolean result = false;
        Drawable avatarDrawable = ImageUtils.getDrawFromFile(path, drawerFragment.getActivity());
        // An undecodable file sends nothing, so result stays false and the task reports failure.
        if (avatarDrawable != null) {
            byte[] avatarBytes = ImageUtils.drawable2Bytes(avatarDrawable);
            DriverSafeInfo driverSafeInfo = DriverSession.getInstance(drawerFragment.getActivity()).getDriverSafeInfo();
            result = DriverApi.requestSubmitImageResource(driverSafeInfo.getToken(), driverSafeInfo.getUserId(), avatarBytes);
        }
        // Returning the path rather than a flag lets onPostExecute build the file URI without any
        // extra state.
        return result ? path : null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        drawerFragment.hideProgressDialog();
        if (s != null) {
            ToastUtils.show(R.string.update_avatar_succeed);
            Uri uri = Uri.fromFile(new File(s));
            drawerFragment.mAvatarView.setImageURI(uri);
        } else {
            ToastUtils.show(R.string.update_avatar_failed);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        drawerFragment.showProgressDialog(R.string.update_avatar_ing);
    }
}
