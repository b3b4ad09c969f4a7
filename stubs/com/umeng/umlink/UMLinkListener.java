package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for the Umeng U-Link listener (com.umeng.umlink, not served by any registry here):
 * what MobclickLink reports about a deep link.
 */
public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query_param_dict);

    void onInstall(HashMap<String, String> custom_params, Uri originalUri);

    void onError(String error);
}
