/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. executeAsync does a real GET with HttpURLConnection on a thread of its own and calls the
 * listener back on the main thread: onSuccess with the body for a 2xx status, onFailure with the
 * response for any other status, and onFailure with no response when the connection fails or,
 * with network detection on, when no network is connected (nothing is sent then).
 */
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LiteHttp {
	private static final String TAG = "LiteHttp";
	private final HttpConfig config;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private LiteHttp(HttpConfig config) {
		this.config = config;
	}

	public static LiteHttp newApacheHttpClient(HttpConfig config) {
		return new LiteHttp(config);
	}

	public void executeAsync(final StringRequest request) {
		final HttpListener<String> listener = request.getHttpListener();
		if (config.detectNetwork && !isNetworkConnected()) {
			fail(listener, new HttpException("No network is connected"), null);
			return;
		}
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				Response<String> response = null;
				try {
					String url = request.getFullUrl();
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(config.connectTimeout);
					connection.setReadTimeout(config.socketTimeout);
					int code = connection.getResponseCode();
					response = new Response<>(new Response.HttpStatus(code));
					if (config.debugged) {
						Log.i(TAG, "GET " + url + " -> " + code);
					}
					if (code / 100 != 2) {
						throw new HttpException("HTTP status " + code);
					}
					final String body = read(connection.getInputStream());
					final Response<String> success = response;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onSuccess(body, success);
						}
					});
				} catch (Exception e) {
					fail(listener, e instanceof HttpException ? (HttpException) e : new HttpException(e), response);
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	private void fail(final HttpListener<String> listener, final HttpException e, final Response<String> response) {
		if (config.debugged) {
			Log.i(TAG, "failed: " + e);
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFailure(e, response);
			}
		});
	}

	private boolean isNetworkConnected() {
		ConnectivityManager manager = (ConnectivityManager) config.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	private static String read(InputStream in) throws Exception {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
