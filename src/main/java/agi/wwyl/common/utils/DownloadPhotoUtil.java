package agi.wwyl.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class DownloadPhotoUtil {

    /**
     * Saves the bitmap to the gallery and tells the user whether it worked.
     */
    public static void saveImage(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        T.show(context, uri != null ? "已保存到相册" : "保存失败");
    }
}
