/*
 * Drives the navigation drawer's content. It shows the driver's name and avatar, the monthly and
 * total task counts and the on-disk cache size, and routes taps to other screens, cache clearing,
 * update checks, avatar upload and logout. initData builds the update loader and fills the views
 * from DriverSession. A broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, so other code can ask for a refresh. Navigation taps close the drawer first and start
 * the next screen after a short delay.
 */
package com.valmerex.driver.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valmerex.driver.DriverSession;
import com.valmerex.driver.R;
import com.valmerex.driver.api.update.CheckAppUpdate;
import com.valmerex.driver.common.StoragePaths;
import com.valmerex.driver.util.AlbumIntentFactory;
import com.valmerex.driver.util.FileUtils;
import com.valmerex.driver.util.ImagePicker;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.user.DriverAttachInfo;
import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.zlibs.helper.ActivityHelper;
import com.valmerex.driver.zlibs.activity.BaseActivity;
import com.valmerex.driver.zlibs.network.DataLoader;
import com.valmerex.driver.zlibs.fragment.BaseNetWorkFragment;

public class DrawerFragment extends BaseNetWorkFragment {

  /**
   * Created in initViews and used by every navigation handler, so those handlers need initViews to
   * have run.
   */
  private ActivityHelper activityHelper;
  private DataLoader updateLoader;
  private CheckAppUpdate updateRequest;
  private UpdateCheckCallback updateCallback;
  private InfoRefreshReceiver infoRefreshReceiver;

  @InjectView(R.id.imageview_avatar) SimpleDraweeView mAvatarView;
  @InjectView(R.id.textview_cache_size) TextView mCacheSizeTv;
  @InjectView(R.id.textview_month_task) TextView mMonthTaskTv;
  @InjectView(R.id.textview_total_task) TextView mTotalTaskTv;
  @InjectView(R.id.textview_username) TextView mUserNameTv;

  /**
   * Sums the size of everything under the base storage directory and shows it through the
   * StringUtils formatter.
   */
  final void updateCacheSize() {
    mCacheSizeTv.setText(StringUtils.formatByteDesNoPoint(FileUtils.getFileAllSize(StoragePaths.getBaseDir())));
  }
  final void updateTaskCounts() {
    // Requires the session to already hold attach info, because its counts are read without a null
    // check.
    final DriverAttachInfo driverAttachInfo = DriverSession.getInstance(getActivity()).getDriverAttachInfo();
    mMonthTaskTv.setText(getString(R.string.format_task, driverAttachInfo.getMonthcount()));
    mTotalTaskTv.setText(getString(R.string.format_task, driverAttachInfo.getTotalcount()));
  }
  final void updateUserInfo() {
    final DriverInfo driverInfo = DriverSession.getInstance(getActivity()).getDriverInfo();
    if (null != driverInfo) {
      final String photoUrl = driverInfo.getPhoto();
      // Falls back to the user id when the name is null or empty. The avatar is left as it is when
      // there is no photo URL.
      if (!TextUtils.isEmpty(driverInfo.getName())) {
        mUserNameTv.setText(driverInfo.getName());
      }
      else {
        mUserNameTv.setText(driverInfo.getUserid());
      }
      if (!TextUtils.isEmpty(photoUrl)) {
        mAvatarView.setImageURI(Uri.parse(photoUrl));
      }
    }
  }

  @OnClick(R.id.imageview_avatar)
  void checkPhoto() {
    gallery();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_drawer;
  }

  @Override
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // The loader, request and callback are built once here and reused for every tap on check
    // update.
    this.updateLoader = new DataLoader();
    this.updateRequest = new CheckAppUpdate(getActivity());
    this.updateCallback = new UpdateCheckCallback(this);
    updateUserInfo();
    updateTaskCounts();
    updateCacheSize();
  }

  @Override
  protected void initViews(View view) {
    this.activityHelper = new ActivityHelper(getActivity());
  }

  @OnClick(R.id.textview_about_us)
  void aboutUs() {
    ((BaseActivity) getActivity()).closeDrawers();
    // The 250 ms delay lets the drawer start closing before the next activity opens. getActivity()
    // is called when the runnable runs, not when it is posted.
    activityHelper.postDelayed(new Runnable() {
      @Override public void run() {
        IntentLauncher.go2AboutUsActivity(getActivity());
      }
    }, 250L);
  }

  @OnClick(R.id.textview_check_update)
  void checkUpdate() {
    // The progress dialog and all result handling live in UpdateCheckCallback.
    this.updateLoader.loadData(this.updateRequest, this.updateCallback);
  }

  @OnClick(R.id.textview_clear_cache)
  void clearCache() {
    new ClearCacheTask(this, getActivity(), StoragePaths.getBaseDir())
        .execute();
  }

  public void gallery() {
    // Request code 1 is the key that onActivityResult uses to recognise the album result.
    startActivityForResult(AlbumIntentFactory.createJumpIntoSystemAblumIntent(), 1);
  }

  @OnClick(R.id.textview_feedback)
  void go2Feedback() {
    ((BaseActivity) getActivity()).closeDrawers();
    activityHelper.postDelayed(new Runnable() {
      @Override public void run() {
        IntentLauncher.go2FeedActivity(getActivity());
      }
    }, 250L);
  }

  @OnClick(R.id.linearlayout_my_info)
  void go2MyInfo() {
    ((BaseActivity) getActivity()).closeDrawers();
    activityHelper.postDelayed(new Runnable() {
      @Override public void run() {
        IntentLauncher.go2UserInfoActivity(getActivity());
      }
    }, 250L);
  }

  @OnClick(R.id.linearlayout_my_task)
  void go2MyTask() {
    ((BaseActivity) getActivity()).closeDrawers();
    activityHelper.postDelayed(new Runnable() {
      @Override public void run() {
        IntentLauncher.go2MyTaskActivity(getActivity());
      }
    }, 250L);
  }

  @OnClick(R.id.button_logout)
  void logout() {
    // The session is cleared first; then the login screen is started, the drawer closed and the
    // hosting activity finished.
    DriverSession.getInstance(getActivity()).logout();
    ToastUtils.show(R.string.message_has_logout);
    IntentLauncher.go2LoginActivity(getActivity());
    ((BaseActivity) getActivity()).closeDrawers();
    getActivity().finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // resultCode is not checked here. An upload starts only when ImagePicker returns a non-null
    // path for the picked image.
    if (1 == requestCode) {
      String avatarFilePath = ImagePicker.onActivityResultForOpenAlbum(getActivity(), data);
      if (null != avatarFilePath) {
        new AvatarUploadTask(this).execute(avatarFilePath);
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Listens on the hosting activity for refresh_attach_info and refresh_driver_info. This
    // registration must stay paired with the unregisterReceiver call in onDestroy, because Android
    // throws when unregistering a receiver that was never registered.
    infoRefreshReceiver = new InfoRefreshReceiver(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("refresh_attach_info");
    intentFilter.addAction("refresh_driver_info");
    getActivity().registerReceiver(infoRefreshReceiver, intentFilter);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    getActivity().unregisterReceiver(infoRefreshReceiver);
  }
}
