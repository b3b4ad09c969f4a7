/*
 * Works with a picked Uri through the content resolver: it decodes the Uri into a Bitmap, reads
 * its display name and size from the provider's OpenableColumns, or copies its bytes into a cache
 * file named after that display name. The name and size lookups share one query helper. That
 * helper returns the first row's column as a string, or null when there is no row, the value is
 * null, or a RuntimeException occurs. Failures turn into fallbacks: null for the bitmap and the
 * copy, the Uri's last path segment for the name, and 0 for the size.
 */
package com.evtaro.work.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a picked file through its content provider: its name, size, a copy in the cache folder,
 * or a picture.
 */
public class FileFromProviderUtil {

    public static Bitmap getBitMapForUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getRealPathFromUriName(Context context, Uri uri) {
        Object name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        return name != null ? name.toString() : uri.getLastPathSegment();
    }

    public static long getRealPathFromUriSize(Context context, Uri uri) {
        Object size = query(context, uri, OpenableColumns.SIZE);
        // A size the provider does not report comes back as 0, the same as an empty file.
        return size != null ? Long.parseLong(size.toString()) : 0;
    }

    /**
     * Copies the content into the cache folder under its name and returns that file's path.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // The name may fall back to the Uri's last segment, and two picks with the same name share
        // one cache file.
        File file = new File(context.getCacheDir(), getRealPathFromUriName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure gives null instead of a path, including a null stream from
            // openInputStream, which makes the read throw.
            return null;
        }
        return file.getAbsolutePath();
    }

    private static Object query(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                // getString serves both the text name column and the numeric SIZE column, so the
                // callers get one type back.
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Not a provider Uri.
        }
        return null;
    }
}
