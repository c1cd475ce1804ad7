/*
 * Sends a UTF-8 JSON body by HTTP POST and returns the whole response body as a UTF-8 string,
 * using one connection per call.
 */
package com.telteren.bubble.android.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
	/** POSTs the JSON body to the URL and returns the answer's body. */
	public static String doPost(String url, String params) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(params.getBytes(StandardCharsets.UTF_8));
			}
			// getInputStream throws an IOException for error statuses such as 404, so a failed
			// answer reaches the caller as an exception, not a body.
			try (InputStream in = conn.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs on success and on exception alike.
			conn.disconnect();
		}
	}
}
