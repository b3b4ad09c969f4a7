package com.evtaro.work.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A picked file to upload. A file Uri is used in place; a content Uri is copied into the cache
 * folder under its display name, so the upload reads a plain file.
 */
public class CodeRaw {
    private final String filePath;

    public CodeRaw(Context context, Uri uri) {
        this.filePath = toFile(context, uri);
    }

    public String getFilePath() {
        return filePath;
    }

    private static String toFile(Context context, Uri uri) {
        // Any Uri that is not content, including one with no scheme, is used as its own path
        // without copying.
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The timestamp name is the fallback when the provider gives no display name.
        String name = "upload_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No display name: the generated one is used.
        }
        // Copies are named by display name, so a later file with the same name overwrites an
        // earlier copy in the cache.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            // This is also reached when openInputStream returns null, since in.read then throws.
            // The content Uri's own path is returned in place of a copy.
            return uri.getPath();
        }
        return file.getAbsolutePath();
    }
}
