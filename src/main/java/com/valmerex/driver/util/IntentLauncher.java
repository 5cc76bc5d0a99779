/*
 * Gathers every screen switch into static methods that build an explicit Intent, attach extras
 * under fixed keys, and start it. Most go through startActivityWithTransition. It always adds
 * FLAG_ACTIVITY_NEW_TASK and plays the slide animation only for Activity contexts.
 * go2LoginActivityClearTop starts directly with no animation. startAppUpdateActivity passes false
 * to skip the animation.
 */
package com.valmerex.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmerex.driver.R;
import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.about.AboutUsActivity;
import com.valmerex.driver.activity.feedback.FeedbackActivity;
import com.valmerex.driver.activity.map.TaskMapActivity;
import com.valmerex.driver.activity.task.TaskCompleteActivity;
import com.valmerex.driver.activity.task.TaskDetailActivity;
import com.valmerex.driver.activity.update.UpdateActivity;
import com.valmerex.driver.activity.user.CheckingActivity;
import com.valmerex.driver.activity.user.FindPwd1Activity;
import com.valmerex.driver.activity.user.FindPwd2Activity;
import com.valmerex.driver.activity.user.LoginActivity;
import com.valmerex.driver.activity.user.Register1Activity;
import com.valmerex.driver.activity.user.Register2Activity;
import com.valmerex.driver.activity.user.UserInfoActivity;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.model.update.UpdateInfo;

public class IntentLauncher {

    /**
     * 判断打开新页面是否需要动画过度效果
     */
    private static final void startActivityWithTransition(Intent intent, Context context,
            boolean useAnim) {
        // With NEW_TASK always set, callers may pass a non-Activity context such as the
        // application or a receiver context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // For a non-Activity context the animation is skipped and the activity still starts.
        if (useAnim && (context instanceof Activity)) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
    }

    /**
     * 访问至 关于我们页面
     */
    public static final void go2AboutUsActivity(Context context) {
        startActivityWithTransition(new Intent(context, AboutUsActivity.class), context, true);
    }

    /**
     * 访问至 审核等待页
     */
    public static final void go2CheckingActivity(Context context) {
        // Register2LoadCallback calls this before finishing both registration steps.
        startActivityWithTransition(new Intent(context, CheckingActivity.class), context, true);
    }

    /**
     * 访问至 意见反馈
     */
    public static final void go2FeedActivity(Context context) {
        startActivityWithTransition(new Intent(context, FeedbackActivity.class), context, true);
    }

    /**
     * 访问至 重置密码
     */
    public static final void go2FindPwd1Activity(Context context) {
        startActivityWithTransition(new Intent(context, FindPwd1Activity.class), context, true);
    }

    /**
     * 访问至 重置密码
     */
    public static final void go2FindPwd2Activity(Context context, String phone, String captcha) {
        Intent intent = new Intent(context, FindPwd2Activity.class);
        // The receiving activity can read these values only under the same "phone" and "captcha"
        // keys.
        intent.putExtra("phone", phone);
        intent.putExtra("captcha", captcha);
        startActivityWithTransition(intent, context, true);
    }

    /**
     * 访问至 登录页
     */
    public static final void go2LoginActivity(Context context) {
        startActivityWithTransition(new Intent(context, LoginActivity.class), context, true);
    }

    /**
     * 访问至 清空前一级页面栈 登录页
     */
    public static final void go2LoginActivityClearTop(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. The pair removes every activity in the
        // task before the login page starts, so back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final void go2MainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 将相同Task
                                                        // 的FLAG_ACTIVITY_CLEAR_TOP直接移到FLAG_ACTIVITY_NEW_TASK所在的activity
                                                        // ，并清除他顶部的所有页面(强制栈中只有一个目标activity对象)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The helper adds NEW_TASK again; flags are OR-ed, so the result is the same.
        startActivityWithTransition(intent, context, true);
    }

    /**
     * 访问至 main (推送消息判断)
     */
    public static final void go2MainActivity(Context context, int position, boolean refresh) {
        Intent intent = new Intent(context, MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 将相同Task
                                                        // 的FLAG_ACTIVITY_CLEAR_TOP直接移到FLAG_ACTIVITY_NEW_TASK所在的activity
                                                        // ，并清除他顶部的所有页面(强制栈中只有一个目标activity对象)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // PushHelper passes position 0 for task messages and 1 for appointment messages, both with
        // refresh set to true.
        intent.putExtra("position", position);
        intent.putExtra("is_refresh", refresh);
        startActivityWithTransition(intent, context, true);
    }

    /**
     * 访问至 我的任务
     */
    public static final void go2MyTaskActivity(Context context) {
        startActivityWithTransition(new Intent(context, TaskCompleteActivity.class), context, true);
    }

    /**
     * 访问至 注册信息第一页
     */
    public static final void go2Register1Activity(Context context) {
        startActivityWithTransition(new Intent(context, Register1Activity.class), context, true);
    }

    /**
     * 访问至 注册信息第二页
     */
    public static final void go2Register2Activity(Context context, String phone, String captcha) {
        Intent intent = new Intent(context, Register2Activity.class);
        // Uses the same "phone" and "captcha" keys as the password-reset step two.
        intent.putExtra("phone", phone);
        intent.putExtra("captcha", captcha);
        startActivityWithTransition(intent, context, true);
    }

    /**
     * 访问至 任务详情
     */
    public static final void go2TaskDetailActivity(Context context, String taskid) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        // The task id travels as a String extra under "taskid".
        intent.putExtra("taskid", taskid);
        startActivityWithTransition(intent, context, true);
    }

    /**
     * 访问至 任务地图
     */
    public static final void go2TaskMapActivity(Context context, TaskInfo info) {
        Intent intent = new Intent(context, TaskMapActivity.class);
        // putExtra accepts TaskInfo only as a Serializable or Parcelable, and it is read back
        // under "task_info".
        intent.putExtra("task_info", info);
        startActivityWithTransition(intent, context, true);
    }

    /**
     * 访问至 用户信息
     */
    public static final void go2UserInfoActivity(Context context) {
        startActivityWithTransition(new Intent(context, UserInfoActivity.class), context, true);
    }

    /**
     * update
     */
    public static final void startAppUpdateActivity(Context ctx, UpdateInfo update) {

        Intent downloads = new Intent(ctx, UpdateActivity.class);
        downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // REORDER_TO_FRONT brings an existing UpdateActivity forward instead of stacking a second
        // one. NotificationHelper builds the same intent for its notification.
        downloads.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        downloads.putExtra("update_info", update);
        // false skips the slide animation for this screen.
        startActivityWithTransition(downloads, ctx, false);
    }
}
