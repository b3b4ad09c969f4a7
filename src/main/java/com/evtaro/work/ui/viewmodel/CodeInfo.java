/*
 * Holds the content, optional logo and base images, caption and colors used to draw a code. clone
 * gives a shallow copy that shares the same Bitmap objects. If cloning fails, a fresh instance
 * with the default colors is returned.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.Bitmap;

public class CodeInfo implements Cloneable{
    public String codeContent;
    public Bitmap logo;
    public Bitmap baseMap;
    public String text; 
    /**
     * ARGB ints: opaque black for the foreground and text, opaque white for the background.
     */
    public int foreColor = 0xFF000000;
    public int bgColor = 0xFFFFFFFF;
    public int textColor = 0xFF000000;

    @Override
    public CodeInfo clone() {
        CodeInfo codeInfo;
        try {
            codeInfo = (CodeInfo) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            codeInfo = new CodeInfo();
        }

        return codeInfo;
    }
}
