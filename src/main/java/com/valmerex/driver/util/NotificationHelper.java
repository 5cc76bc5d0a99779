/*
 * Posts an app-update notification whose tap opens UpdateActivity with the UpdateInfo attached.
 * The notification is built through NotificationCompat and then given a custom RemoteViews layout
 * that shows the same title and content. It is posted under one fixed id, so a newer update
 * notification replaces the one already shown.
 */
package com.valmerex.driver.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.valmerex.driver.R;
import com.valmerex.driver.activity.update.UpdateActivity;
import com.valmerex.driver.model.update.UpdateInfo;

public class NotificationHelper {

    public static void notifyDriverUpdateInfo(Context ctx, UpdateInfo update, String title, String content) {

        // 点击后 启动目标应用 并打开下载页面
        Intent downloads = new Intent(ctx, UpdateActivity.class);
        downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        downloads.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        downloads.putExtra("update_info", update);

        // The request code comes from elapsed time, so successive calls normally get distinct
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras if a code repeats.
        PendingIntent content_intent = PendingIntent.getActivity(ctx,
                (int) SystemClock.elapsedRealtime(),
                downloads, PendingIntent.FLAG_UPDATE_CURRENT);

        // 构造 notification 通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx);
        Notification notification = builder
                .setSmallIcon(R.drawable.notification_icon_nrm)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(content_intent).build();

        // 定制 notification 视图
        RemoteViews contentView = new RemoteViews(ctx.getPackageName(),
                R.layout.layout_notification_custom);
        contentView.setTextViewText(R.id.notification_title, title);
        contentView.setTextViewText(R.id.notification_content, content);

        // Assigned after build, so the custom layout replaces the standard content view the
        // builder produced.
        notification.contentView = contentView;
        final NotificationManager mNotificationManager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id R.id.app_update_notification means a second call replaces the visible
        // notification instead of adding another.
        mNotificationManager.notify(R.id.app_update_notification, notification);

    }
}
