// Stand-in for the unserved okhttputils 2.6 library (com.zhy.http.okhttp): only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/**
 * Hands the response body over as a String.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
