/*
 * Deletes the contents of a cache directory off the main thread while a "cleaning" dialog is
 * shown, then asks the drawer fragment to recompute its displayed cache size. The dialog is built
 * in the constructor, so the task needs a live context when it is created.
 */
package com.valmerex.driver.fragment;

import android.content.Context;
import android.os.AsyncTask;

import com.valmerex.driver.R;
import com.valmerex.driver.util.FileUtils;
import com.valmerex.driver.ui.dialog.ProgressDialog;

class ClearCacheTask extends AsyncTask<Void, Void, Boolean> {
    final DrawerFragment drawerFragment;
    private ProgressDialog progressDialog;
    private String cachePath;

    ClearCacheTask(DrawerFragment fragment, Context context, String cache) {
        super();
        drawerFragment = fragment;
        progressDialog = new ProgressDialog(context, context.getString(R.string.cleaning));
        cachePath = cache;
    }

    /**
     * 清除缓存
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The one-second pause keeps the dialog visible even when deletion finishes at once;
            // an interruption only cuts the wait short.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return FileUtils.delAllFile(cachePath);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        progressDialog.dismiss();
        // Runs whatever the delete result was, so the shown size reflects what actually remains.
        drawerFragment.updateCacheSize();
        super.onPostExecute(aBoolean);
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
        super.onPreExecute();
    }
}
