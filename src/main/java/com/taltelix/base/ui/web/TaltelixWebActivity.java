package com.taltelix.base.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * A web page opened from a view model or a screen (help, feedback, contact, banners, scan results):
 * the same page as {@link TaltelixWebViewActivity}, its title above a WebView that loads the address.
 */
public class TaltelixWebActivity extends TaltelixWebViewActivity {

    public static void goThisAct(BaseViewModel viewModel, String title, String url) {
        // Both entry points put the same two extras that the parent's onCreate reads.
        viewModel.startActivity(TaltelixWebActivity.class, extras(title, url));
    }

    public static void goThisAct(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, TaltelixWebActivity.class).putExtras(extras(title, url)));
    }

    /**
     * EXTRA_TITLE and EXTRA_URL are package-private in the parent, so this helper only works
     * within that package.
     */
    private static Bundle extras(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_URL, url);
        return bundle;
    }
}
