package com.evtaro.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Image extensions (the file facade of ImageExt.kt, so Java calls them as ImageExtKt.x(bitmap, ...)).
 */
public final class ImageExtKt {
    private ImageExtKt() {
    }

    /**
     * Saves the bitmap into the shared Pictures collection (under relativePath when given) as
     * fileName, JPEG unless the name ends with .png, and returns its Uri, or null when it fails.
     */
    public static Uri saveToAlbum(Bitmap bitmap, Context context, String fileName, String relativePath, int quality) {
        // The check ignores case, so ".PNG" also saves as PNG.
        boolean png = fileName.toLowerCase().endsWith(".png");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        // RELATIVE_PATH exists only from Android Q. Below that, relativePath is ignored and the
        // image goes to the collection's default place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String dir = Environment.DIRECTORY_PICTURES;
            if (relativePath != null) {
                dir = dir + "/" + relativePath;
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // openOutputStream can return null. The quality argument applies to JPEG only.
            if (out != null && bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out)) {
                return uri;
            }
        } catch (IOException e) {
            // fall through
        }
        // Deletes the entry inserted above, so a failed write does not leave an empty image in the
        // collection.
        resolver.delete(uri, null, null);
        return null;
    }
}
