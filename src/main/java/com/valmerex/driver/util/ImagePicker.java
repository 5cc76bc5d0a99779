/*
 * Turns image-picker activity results into file paths. The album path looks up the DATA column of
 * the returned Uri. The camera path writes the returned bitmap as a JPEG into
 * StoragePaths.getImageDir() and returns that path. Both return null instead of throwing when the
 * expected data is absent, and the camera path also returns null when the file can't be opened.
 */
package com.valmerex.driver.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.valmerex.driver.common.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePicker {

    /**
     * 从相册选择用户头像返回结果
     */
    public static String onActivityResultForOpenAlbum(Context ctx, Intent data) {
        // Returns null when data or its Uri is null, or when the Uri gives no row with a DATA
        // column. Otherwise returns the file path from that column.
        Uri selectedImage;
        String imagePath = null;
        if (data != null) {
            selectedImage = data.getData();
            if (selectedImage != null) {
                String[] filePathColumn = {
                    MediaStore.Images.Media.DATA
                };

                Cursor cursor = ctx.getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex != -1) {
                            imagePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }

        return imagePath;
    }

    /**
     * 拍照选择用户头像返回结果
     */
    public static String onActivityResultForTakePhoto(Intent data) {
        // Without mounted external storage no photo is saved and null is returned.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        // The name has one-second resolution, so two photos in the same second get the same path
        // and the second write replaces the first file.
        String filename = TimeUtil.getCurrentDateTime("yyyyMMddHHmmss") + ".jpg";
        // data must be non-null here; only its extras are checked.
        Bundle extras = data.getExtras();
        if (extras == null) {
            return null;
        }

        Object obj = extras.get("data");
        if (obj == null) {
            return null;
        }
        Bitmap bitmap = (Bitmap) obj;
        // 将照片保存到图片目录
        File dir = new File(StoragePaths.getImageDir());
        // The mkdirs result is not checked; if the directory is missing, opening the stream throws
        // FileNotFoundException and null is returned.
        dir.mkdirs();

        String imagePath = dir.getPath() + File.separator + filename;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(imagePath);
            // Quality 100 is the highest JPEG setting that compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // no file was written
            return null;
        } finally {
            // The stream is flushed and closed on every path, including the early null return from
            // the catch block.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return imagePath;
    }
}
