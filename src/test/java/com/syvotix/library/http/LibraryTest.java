/*
 * Checks Md5Helper.md5 against the well-known digest of the empty string and against a null input.
 * Also checks that LiteHttpClient.execute reports failures to HttpCallback.onError with the
 * request id and the HTTP status, or -1 when no status arrives.
 */
package com.syvotix.library.http;

import com.litesuits.http.exception.HttpException;
import com.syvotix.easytranslate.TranslationServer;
import com.syvotix.easytranslate.model.YoudaoTranlateParam;
import com.syvotix.library.callback.HttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static com.syvotix.easytranslate.RunApp.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	@Test
	public void md5GivesLowercaseHexAndEmptyForNull() {
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Helper.md5(""));
		assertEquals("", Md5Helper.md5(null));
	}

	@Test
	public void failuresReachTheCallbackWithStatusOrMinusOne() throws Exception {
		TranslationServer server = new TranslationServer("secret");
		int closedPort;
		try (ServerSocket closed = new ServerSocket(0)) {
			closedPort = closed.getLocalPort();
		}
		final List<String> codes = new ArrayList<>();
		HttpCallback callback = new HttpCallback() {
			@Override
			public void onSuccess(int requestId, String response) {
				codes.add(requestId + " ok");
			}

			@Override
			public void onError(int requestId, HttpException e, int responseCode) {
				codes.add(requestId + " " + responseCode);
			}
		};
		YoudaoTranlateParam param = new YoudaoTranlateParam("from", "key", "q");
		LiteHttpClient client = LiteHttpClient.getInstance().init(RuntimeEnvironment.getApplication());
		// The server answers any path other than its two API paths with 404.
		client.execute("http://127.0.0.1:" + server.port() + "/missing?", param, 7, callback);
		await(() -> codes.size() == 1);
		// Nothing listens on closedPort, so the connection fails before any status arrives.
		client.execute("http://127.0.0.1:" + closedPort + "/openapi.do?", param, 8, callback);
		// The second request is sent only after the first is recorded, so the order of codes is
		// fixed.
		await(() -> codes.size() == 2);
		server.stop();
		assertEquals("[7 404, 8 -1]", codes.toString());
	}

}
