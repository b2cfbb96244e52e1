/*
 * Plain stand-in for the two web translation services that MainActivity calls, which can't be
 * reached from here: one HTTP server on loopback that answers Baidu's and Youdao's APIs from the
 * query it gets. useAsProxy() points the JVM's http.proxyHost and http.proxyPort at it, so the
 * app's URLs stay as written.
 */
package com.syvotix.easytranslate;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TranslationServer {
	private final HttpServer server;
	private final String baiduSecret;
	/** The requests that reached the server. */
	public final AtomicInteger requests = new AtomicInteger();

	public TranslationServer(String baiduSecret) throws IOException {
		this.baiduSecret = baiduSecret;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		requests.incrementAndGet();
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length < 2 ? "" : URLDecoder.decode(parts[1], "UTF-8"));
		}
		String path = exchange.getRequestURI().getPath();
		Map<String, Object> reply;
		if (path.equals("/api/trans/vip/translate")) {
			reply = baidu(query);
		} else if (path.equals("/openapi.do")) {
			reply = youdao(query);
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private Map<String, Object> baidu(Map<String, String> query) {
		Map<String, Object> reply = new LinkedHashMap<>();
		String text = query.get("q");
		String sign = md5(query.get("appid") + text + query.get("salt") + baiduSecret);
		if (!sign.equals(query.get("sign"))) {
			reply.put("error_code", "54001");
			reply.put("error_msg", "Invalid Sign");
			return reply;
		}
		Map<String, String> segment = new LinkedHashMap<>();
		segment.put("src", text);
		// dst only tags the query with the target code, so to=en and q=good morning give "[en]
		// good morning"; Baidu's service returns a translation there.
		segment.put("dst", "[" + query.get("to") + "] " + text);
		reply.put("from", query.get("from"));
		reply.put("to", query.get("to"));
		reply.put("trans_result", Collections.singletonList(segment));
		return reply;
	}

	private Map<String, Object> youdao(Map<String, String> query) {
		Map<String, Object> reply = new LinkedHashMap<>();
		String text = query.get("q");
		// errorCode is always 0 and only q is read, while Youdao's service answers a bad key with
		// a nonzero code.
		reply.put("errorCode", 0);
		reply.put("query", text);
		// The query comes back behind "(youdao) " instead of being translated, unlike Youdao's
		// service.
		reply.put("translation", Collections.singletonList("(youdao) " + text));
		if (text.matches("\\S+")) {
			Map<String, Object> basic = new LinkedHashMap<>();
			basic.put("phonetic", "/" + text + "/");
			basic.put("explains", Collections.singletonList("n. " + text));
			reply.put("basic", basic);
			Map<String, Object> web = new LinkedHashMap<>();
			web.put("key", text);
			web.put("value", Collections.singletonList(text + " (web)"));
			reply.put("web", Collections.singletonList(web));
		}
		return reply;
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
