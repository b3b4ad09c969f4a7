package com.evtaro.work.entity;

import android.view.View;

/**
 * One banner page: type 1 holds an ad view, others a picture and title from bannerlist that opens
 * gourl (gotype 1 a web page, 2 a link the app handles).
 */
public class BannerItemEntity {
    private int type;
    /**
     * transient keeps the ad view out of Java serialization and out of Gson, which skips transient
     * fields by default. Only type 1 carries one.
     */
    private transient View adView;
    private String btitle;
    private String picurl;
    private int gotype;
    private String gourl;

    /**
     * This constructor leaves the picture fields empty: null strings and gotype 0.
     */
    public BannerItemEntity(int type, View adView) {
        this.type = type;
        this.adView = adView;
    }

    public int getType() {
        return type;
    }

    public View getAdView() {
        return adView;
    }

    public String getBtitle() {
        return btitle;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getGotype() {
        return gotype;
    }

    public String getGourl() {
        return gourl;
    }
}
