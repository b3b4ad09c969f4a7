/*
 * Gets a content Uri's size in bytes and turns a byte count into text in B, KB, MB or GB. Each
 * step truncates, and any lookup failure gives a size of 0.
 */
package com.evtaro.work.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    /**
     * 文件大小
     */
    public static long getFileSize(Context mContext, Uri uri) {
        try {
            // A Uri with a file path is measured on disk. Any other Uri, such as a provider Uri
            // with no path, is measured by reading its stream.
            String realPath = PhotoFromAlbumUtil.getRealPathFromUri(mContext, uri);
            if (TextUtils.isEmpty(realPath)) {
                // 不是文件路径时，通过流
                return FileFromProviderUtil.getRealPathFromUriSize(mContext, uri);
            }
            File file = new File(realPath);
            return file.length();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 打印文件大小
     *
     * @param size 当前大小
     * @return String
     */
    public static String getPrintSize(long size) {
        //如果字节数少于1024，则直接以B为单位，否则先除于1024
        if (size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            size = size / 1024;
            //如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
            //因为还没有到达要使用另一个单位的时候
            //接下去以此类推
            if (size < 1024) {
                return String.valueOf(size) + "KB";
            } else {
                // The hundredths of a MB come from the KB, so 1536 KB gives "1.50MB".
                long kb = size;
                size = size / 1024;
                if (size < 1024) {
                    //把此数乘以100之后再取整和取余
                    size = kb * 100 / 1024;
                    return String.valueOf((size / 100)) + "." + String.format("%02d", size % 100) + "MB";
                } else {
                    //否则如果要以GB为单位的，先除于1024再作同样的处理
                    size = size * 100 / 1024;
                    return String.valueOf((size / 100)) + "." + String.format("%02d", size % 100) + "GB";
                }
            }
        }
    }
}
