/*
 * Handles the drawer's update-check request. It shows a progress dialog when loading starts and
 * dismisses it when loading ends. It then opens the update screen with the returned info, says
 * that no update exists, or on failure toasts the response status.
 */
package com.valmerex.driver.fragment;

import android.widget.Toast;

import com.valmerex.driver.R;
import com.valmerex.driver.api.update.CheckAppUpdate;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.update.UpdateInfo;
import com.valmerex.driver.ui.dialog.ProgressDialog;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;
import com.valmerex.driver.zlibs.listener.LoadCallback;

class UpdateCheckCallback
  extends LoadCallback
{
  private ProgressDialog loadingDialog;
  final DrawerFragment drawerFragment;

  UpdateCheckCallback(DrawerFragment drawerFragment) {
    this.drawerFragment = drawerFragment;
  }
  
  @Override
  public void onLoadFailure(Throwable throwable, BaseApiRequest request)
  {
    if (this.loadingDialog != null) {
      this.loadingDialog.dismiss();
    }
    ToastUtils.show(request.getResponseStatus());
  }
  
  @Override
  public void onLoadStart(BaseApiRequest request)
  {
    // The dialog is created on the first check and then reused for later ones.
    if (this.loadingDialog == null) {
      this.loadingDialog = new ProgressDialog(drawerFragment.getActivity(), drawerFragment.getString(R.string.message_checking_update));
    }
    this.loadingDialog.show();
  }
  
  @Override
  public void onLoadSuccess(BaseApiRequest request)
  {
    if (this.loadingDialog != null) {
      this.loadingDialog.dismiss();
    }
    if (request instanceof CheckAppUpdate)
    {
      UpdateInfo updateInfo = ((CheckAppUpdate)request).getUpdateInfo();
      // A null UpdateInfo is taken to mean no newer version, so a short toast is shown instead of
      // opening the update screen.
      if (updateInfo != null) {
        IntentLauncher.startAppUpdateActivity(drawerFragment.getActivity(), updateInfo);
      } else {
        Toast.makeText(drawerFragment.getActivity(), R.string.message_without_update, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
