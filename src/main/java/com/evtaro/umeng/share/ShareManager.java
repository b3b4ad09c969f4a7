package com.evtaro.umeng.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a code image (and text) to WeChat through the Umeng share SDK. mShareIng stays set while a
 * share is under way, so the screen that started it shows share_success when it comes back.
 */
public class ShareManager {
    /**
     * Static and unsynchronized. Set on start and cleared on error or cancel. onResult leaves it
     * set for the screen that reads it.
     */
    public static boolean mShareIng = false;
    /**
     * Created with the class, so getInstance always returns the same object.
     */
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /** listener may be null; a failure is then shown as a toast. */
    public void share(final Activity activity, String text, Bitmap bitmap, final UMShareListener listener) {
        // Only WeChat is offered as the target.
        ShareAction action = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN);
        // Empty or null text is left out rather than sent as an empty string.
        if (!TextUtils.isEmpty(text)) {
            action.withText(text);
        }
        // A null bitmap shares without an image.
        if (bitmap != null) {
            action.withMedia(new UMImage(activity, bitmap));
        }
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                mShareIng = true;
                if (listener != null) {
                    listener.onStart(platform);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (listener != null) {
                    listener.onResult(platform);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                mShareIng = false;
                if (listener != null) {
                    listener.onError(platform, t);
                } else {
                    // With no listener the failure becomes a toast on the calling activity. The
                    // text may be null.
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                mShareIng = false;
                if (listener != null) {
                    listener.onCancel(platform);
                }
            }
        }).share();
    }
}
