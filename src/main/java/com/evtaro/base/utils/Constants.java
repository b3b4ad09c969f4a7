package com.evtaro.base.utils;

/**
 * App-wide switches and the addresses of the app's server: the API base and the pages and files it
 * serves. The server address is one setting, the system property {@link #SERVER_PROPERTY}.
 */
public class Constants {

    /** Logs the request and response bodies in the interceptors. */
    public static final boolean DEBUG = false;

    /** Name of the setting that holds the server's base URL, e.g. "http://127.0.0.1:8080/". */
    public static final String SERVER_PROPERTY = "qrcode.server";

    /** Base URL of the app's server, always ending in "/"; this machine unless the setting says otherwise. */
    public static String getServer() {
        // The property is read on every call, so a changed setting applies to the next URL built.
        String server = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080/");
        return server.endsWith("/") ? server : server + "/";
    }

    /** Style template list (JSON) downloaded after privacy consent. */
    public static String getURL_DATA_JSON() {
        // Paths have no leading slash because getServer always ends with one.
        return getServer() + "res/style/data.json";
    }

    public static String getURL_PRIVACY() {
        return getServer() + "web/privacy.html";
    }

    public static String getURL_USER_SERVICE() {
        return getServer() + "web/service.html";
    }

    public static String getURL_FEEDBACK() {
        return getServer() + "web/feedback.html";
    }

    public static String getURL_USEHELP() {
        return getServer() + "web/usehelp.html";
    }

    /** Customer service contact page. */
    public static String getKF() {
        return getServer() + "web/kf.html";
    }

    /** Account deletion page. */
    public static String getZxzh() {
        return getServer() + "web/zxzh.html";
    }
}
