// Stand-in for the unserved okhttputils 2.6 library (com.zhy.http.okhttp): only the members this app calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient of these requests; post() starts a form POST.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpUtils();
                }
            }
        }
        return sInstance;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Cancels every queued or running call whose tag equals tag. Cancelled calls report nothing.
     */
    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
