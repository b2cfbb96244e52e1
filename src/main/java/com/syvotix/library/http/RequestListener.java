/*
 * Adapts LiteHttp's listener to HttpCallback, forwarding each result together with the request id
 * it was created with.
 */
package com.syvotix.library.http;

import com.syvotix.library.callback.HttpCallback;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

class RequestListener extends HttpListener<String> {

    final HttpCallback callback;

    final int requestId;

    RequestListener(HttpCallback callback, int requestId) {
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(String data, Response<String> response) {
        // The response body string is passed through unchanged.
        callback.onSuccess(requestId, data);
    }

    @Override
    public void onFailure(HttpException e, Response<String> response) {
        // -1 when no HTTP status is available
        if (response != null && response.getHttpStatus() != null) {
            // The actual HTTP status code is reported only when the failed response carries one,
            // for example 404; otherwise -1 is reported.
            callback.onError(requestId, e, response.getHttpStatus().getCode());
        } else {
            callback.onError(requestId, e, -1);
        }
    }
}
