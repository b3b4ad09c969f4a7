/*
 * Static helpers for picked media. Some read a video frame or a duration through
 * MediaMetadataRetriever. One formats seconds as clock text. Others launch system viewers and
 * pickers through Intents. Reading helpers catch every exception and return null or 0, and a
 * caller should treat those as failure. Pickers report back through onActivityResult with the
 * given request code. They try a type-only Intent first and then a MediaStore Uri, and show a
 * toast when no app can take either.
 */
package com.evtaro.work.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @描述 文件帮助类
 */

public class MediaUtil {

    /**
     * 获取视频第一幅图片
     *
     * @param video 视频地址
     * @return 缓存目录中图片的路径，失败时为null
     */
    public static String getVideoThumb(Context mConext, String video) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            // The string is given straight to setDataSource as a local path or link, and no
            // headers are sent.
            media.setDataSource(video);
            Bitmap bitmap = media.getFrameAtTime();
            media.release();
            //本地目录文件,获取视频第一帧当做头像
            File targetFile = new File(mConext.getCacheDir(), System.currentTimeMillis() + "temp.jpg");
            try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
                // Quality 100 keeps the JPEG as sharp as the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取视频第一幅图片
     */
    public static String getVideoThumb(Context mConext, Uri video) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            // Web links are read by URL string with an empty header map. Every other scheme, such
            // as file or content, goes through the Context so content resolvers can open it.
            if (video.getScheme().startsWith("http") || video.getScheme().startsWith("https")) {
                media.setDataSource(video.toString(), new HashMap<String, String>());
            } else {
                media.setDataSource(mConext, video);
            }
            Bitmap bitmap = media.getFrameAtTime();
            media.release();
            //本地目录文件,获取视频第一帧当做头像
            File targetFile = new File(mConext.getCacheDir(), System.currentTimeMillis() + "temp.jpg");
            try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取视屏时长，单位秒
     */
    public static long getMediaTime(String file) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(file);
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 获取视频的时长
            media.release();
            // The duration metadata is in milliseconds and integer division drops the rest, so
            // 61500 gives 61. Missing metadata fails parsing and returns 0.
            return Long.parseLong(duration) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取视屏时长，单位秒
     */
    public static long getMediaTime(Context mContext, Uri file) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(mContext, file);
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 获取视频的时长
            media.release();
            return Long.parseLong(duration) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将时长格式化为 mm:ss 或 hh:mm:ss
     *
     * @param duration 时长，单位是s
     * @return 格式化后的时长，时长为0时返回空串
     */
    public static String getMediaString(int duration) {
        if (duration == 0) {
            return "";
        }
        // 3725 seconds gives s=5 and m=62, then h=1 and m=2, for "01:02:05"; 75 seconds stays
        // under an hour and gives "01:15".
        int s = duration % 60;
        int m = duration / 60;
        int h = 0;
        if (m >= 60) {
            h = m / 60;
            m = m % 60;
        }
        String ss = s < 10 ? "0" + s : "" + s;
        String ms = m < 10 ? "0" + m : "" + m;
        String hs = h < 10 ? "0" + h : "" + h;
        return h == 0 ? ms + ":" + ss : hs + ":" + ms + ":" + ss;
    }

    public static void openVoice(Activity mContext, Uri voice) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // On Android N and later a file Uri cannot be passed to another app. It is swapped for
            // a FileProvider content Uri and read access is granted. A content Uri is passed
            // unchanged and gets no grant flag.
            if (voice.getScheme().equals("file") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".fileprovider", which must match the
                // provider declared in the manifest.
                voice = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider",
                        new File(voice.getPath()));
            }
            intent.setDataAndType(voice, "audio/*");
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openImage(Activity mActivity, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The grant lets the viewer read a content Uri. If no app can open it, the exception
            // is swallowed and nothing is shown.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            mActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void openVideo(Activity mActivity, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "video/*");
            mActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void newVoice(Activity mActivity, int requestCode) {
        try {
            PackageManager pm = mActivity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_PICK);
            // A null data Uri with an audio type asks any audio picker; the MediaStore fallback
            // below is tried only when none resolves.
            intent.setDataAndType(null, "audio/*");
            List<ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos.size() > 0) {
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                // The fallback points the pick at the external audio collection with no type. If
                // this finds no app either, the user gets a toast; an exception gives no message.
                intent.setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
                infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (infos.size() > 0) {
                    mActivity.startActivityForResult(intent, requestCode);
                } else {
                    ToastUtils.showShort("打开系统音频失败");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 打开文件
     */
    public static void newFile(Activity mActivity, int requestCode) {
        try {
            PackageManager pm = mActivity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setDataAndType(null, "*/*");
            List<ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos.size() > 0) {
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                // The fallback asks for the external files collection when no app handles a
                // generic GET_CONTENT for any type.
                intent.setDataAndType(MediaStore.Files.getContentUri("external"), null);
                infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (infos.size() > 0) {
                    mActivity.startActivityForResult(intent, requestCode);
                } else {
                    ToastUtils.showShort("打开系统文件失败");
                }
            }
        } catch (Exception e) {
            // Unlike newVoice, a thrown exception here also shows the failure toast.
            ToastUtils.showShort("打开系统文件失败");
        }
    }
}
