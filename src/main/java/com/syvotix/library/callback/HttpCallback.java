/*
 * Contract for receiving the outcome of a request, keyed by its id.
 */
package com.syvotix.library.callback;

import com.litesuits.http.exception.HttpException;

public interface HttpCallback {

    void onSuccess(int requestId, String response);

    void onError(int requestId, HttpException e, int responseCode);

}
