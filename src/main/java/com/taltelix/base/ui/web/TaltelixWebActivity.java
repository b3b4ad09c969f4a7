package com.taltelix.base.ui.web;

import android.os.Bundle;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's in-app web page (help, feedback, contact, account deletion, banners, scan results):
 * the same screen as TaltelixWebViewActivity, its title above a WebView that loads the address,
 * opened from a view model; screens call the inherited goThisAct(Context, ...).
 */
public class TaltelixWebActivity extends TaltelixWebViewActivity {

    public static void goThisAct(BaseViewModel viewModel, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        viewModel.startActivity(TaltelixWebActivity.class, bundle);
    }
}
