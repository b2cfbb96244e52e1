/*
 * Holds a single shared LiteHttp client and runs asynchronous string requests through it.
 * init(Context) must be called before execute, which wraps the caller's HttpCallback in a
 * RequestListener tagged with the request id.
 */
package com.syvotix.library.http;

import android.content.Context;

import com.syvotix.library.callback.HttpCallback;
import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpParamModel;

public class LiteHttpClient {

    private LiteHttp liteHttp;
    private static LiteHttpClient instance;

    private LiteHttpClient() {

    }

    /**
     * Creates the shared instance on first call and returns the same one afterwards.
     */
    public static LiteHttpClient getInstance() {
        if (instance == null) {
            instance = new LiteHttpClient();
        }

        return instance;
    }

    public LiteHttpClient init(Context context) {
        // Turns on debug mode and network detection, and sets both timeouts to 10000.
        liteHttp = LiteHttp.newApacheHttpClient(new HttpConfig(context).setDebugged(true)
                .setDetectNetwork(true)
                .setTimeOut(10000, 10000));

        // Returns the shared instance so that getInstance().init(context) can be chained.
        return instance;
    }

    // Requires init(Context) to have been called first
    public void execute(String url, HttpParamModel param, int requestId, final HttpCallback httpCallback) {
        if (liteHttp == null) {
            throw new Error("LiteHttp is not initialization");
        }

        // The callback is invoked later with this requestId, so callers can tell their concurrent
        // requests apart.
        liteHttp.executeAsync(new StringRequest(url, param).setHttpListener(new RequestListener(httpCallback, requestId)));
    }

}
