/*
 * Builds the intent that asks the system to let the user pick one image from external media
 * storage.
 */
package com.valmerex.driver.util;

import android.content.Intent;
import android.provider.MediaStore;

public class AlbumIntentFactory {

    /**
     * Picks one image from the system album; ImagePicker.onActivityResultForOpenAlbum reads the
     * result.
     */
    public static Intent createJumpIntoSystemAblumIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
