package cysalio.agentapp.HttpUtils;

import android.content.Context;

/**
 * Holds the application context that RestAPI builds its request queue with.
 */
public class HttpRequestHandler {
    static Context context;

    public static void setAndroidContext(Context androidContext) {
        context = androidContext.getApplicationContext();
    }
}
