package com.evtaro.work.entity;

import android.text.TextUtils;

import com.evtaro.base.DirManager;
import com.evtaro.base.data.Injection;

import java.io.File;

/**
 * One style template of the style data (JSON, fields as the server names them): its thumbnail,
 * its border image, colours, and where the code sits on the template (template pixels).
 */
public class StyleEntity {
    private int id;
    private String thumb;
    private String border;
    private String bg_color;
    private String fg_color;
    /**
     * The arrays are kept as parsed, and none is checked for length or null here.
     */
    private int[] total_size;
    private int[] qr_pos;
    private int[] qr_size;
    private int isvip;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBorder() {
        return border;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getFg_color() {
        return fg_color;
    }

    public int[] getTotal_size() {
        return total_size;
    }

    public int[] getQr_pos() {
        return qr_pos;
    }

    public int[] getQr_size() {
        return qr_size;
    }

    /**
     * A VIP template (isvip 1) needs a valid VIP of the current user.
     */
    public boolean needToVip() {
        // Any isvip other than 1 never needs VIP. The user's VIP state is read on every call, so a
        // change takes effect at once.
        return isvip == 1 && !Injection.getUserRepository().isVipValid();
    }

    /**
     * The default style (no border image) is always there; a template once its image is in the
     * style folder.
     */
    public boolean isDown() {
        // A null or empty border counts as downloaded. Otherwise the file name is derived from id
        // alone, so two styles with one id share a file.
        return TextUtils.isEmpty(border)
                || new File(DirManager.getCodeStylePath() + DirManager.getCodeStyleName(id)).exists();
    }
}
