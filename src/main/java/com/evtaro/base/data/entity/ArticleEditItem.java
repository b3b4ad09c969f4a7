package com.evtaro.base.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One block of an article being edited: its type (text, picture, voice or video), the text, the
 * picked or uploaded media (path) and the media length (vtime). Parcelable, because
 * the list travels to the sort screen and back in an Intent.
 */
public class ArticleEditItem implements Parcelable {
    private int type;
    private String content;
    private Uri path;
    private int vtime;

    public ArticleEditItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, content, path, vtime. A new field
     * must go in at the same place in both.
     */
    protected ArticleEditItem(Parcel in) {
        type = in.readInt();
        content = in.readString();
        // Uri's class loader lets the Uri be rebuilt; a null path comes back as null.
        path = in.readParcelable(Uri.class.getClassLoader());
        vtime = in.readInt();
    }

    public static final Creator<ArticleEditItem> CREATOR = new Creator<ArticleEditItem>() {
        @Override
        public ArticleEditItem createFromParcel(Parcel in) {
            return new ArticleEditItem(in);
        }

        @Override
        public ArticleEditItem[] newArray(int size) {
            return new ArticleEditItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeParcelable(path, flags);
        dest.writeInt(vtime);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Uri getPath() {
        return path;
    }

    public void setPath(Uri path) {
        this.path = path;
    }

    public int getVtime() {
        return vtime;
    }

    public void setVtime(int vtime) {
        this.vtime = vtime;
    }
}
