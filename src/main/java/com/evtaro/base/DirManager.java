package com.evtaro.base;

import android.content.Context;

import java.io.File;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's folders and file names, all under the app's own files folder: made code images
 * (codes/), downloaded style data and style images (style/), recorded audio (audio/).
 */
public class DirManager {
    private static final String DIR_CODE = "codes";
    private static final String DIR_STYLE = "style";
    private static final String DIR_AUDIO = "audio";

    /**
     * Creates the folder if it is missing, so callers can write into it straight away.
     */
    private static File getDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The image file of a made code; name is the record's creation time.
     */
    public static String getCodePath(String name) {
        // Example: name "123" gives <files>/codes/123.png.
        return new File(getDir(Utils.getContext(), DIR_CODE), name + ".png").getAbsolutePath();
    }

    /**
     * The style folder, ending with a separator, so a file name can be appended.
     */
    public static String getCodeStylePath() {
        // Example: this path plus getCodeStyleName(7) gives <files>/style/style_7.png.
        return getDir(Utils.getContext(), DIR_STYLE).getAbsolutePath() + File.separator;
    }

    /**
     * The downloaded list of styles (JSON).
     */
    public static String getCodeStyleDataName() {
        return "style_data.json";
    }

    /**
     * The downloaded image of one style.
     */
    public static String getCodeStyleName(int id) {
        return "style_" + id + ".png";
    }

    /**
     * Uses the caller's context, unlike the others, and adds no extension to name.
     */
    public static File getAudioFile(Context context, String name) {
        return new File(getDir(context, DIR_AUDIO), name);
    }
}
