/*
 * Moves images between files, drawables and JPEG bytes, always through a Bitmap.
 */
package com.valmerex.driver.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * The image file at path as a drawable, or null when it cannot be decoded.
     */
    public static Drawable getDrawFromFile(String path, Context context) {
        // Decoded at full size with no sampling options, so a large photo takes its full pixel
        // memory.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * A bitmap drawable's picture as JPEG bytes.
     */
    public static byte[] drawable2Bytes(Drawable drawable) {
        // The cast throws ClassCastException for any drawable that is not a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90. Any transparency is lost, since JPEG has no alpha.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
