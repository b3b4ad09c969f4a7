/*
 * Shows a title bar with a back button above a WebView, both filled from the starting Intent's
 * extras. goThisAct stores the title and the address under the two keys that onCreate reads back.
 */
package com.taltelix.base.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtaro.base.R;

/**
 * A web page of the app (terms, privacy notice): its title above a WebView that loads the address.
 */
public class TaltelixWebViewActivity extends AppCompatActivity {
    /**
     * Package-private so that the subclass's launchers in this package fill the same keys.
     */
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_URL = "url";

    public static void goThisAct(Context context, String title, String url) {
        Intent intent = new Intent(context, TaltelixWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // A context that is not an activity, such as the application, has no task to start into,
        // so startActivity needs FLAG_ACTIVITY_NEW_TASK or it throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_act_web);
        // The back button only finishes this screen; it does not step back through the WebView's
        // page history.
        findViewById(R.id.base_web_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.base_web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.base_web_view);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
