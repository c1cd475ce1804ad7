package com.telteren.bubble.android;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

/**
 * Stand-in for the game's config server, on 127.0.0.1: answers the posted key with
 * {"getConfigResponse":{"value":...}} from the values it was started with, 404 for another key.
 * The JVM's HTTP proxy setting points the launcher's request at it.
 */
public class ConfigServer {
	public final List<String> received = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public ConfigServer(Map<String, String> values) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			received.add(body);
			String value = null;
			try {
				value = values.get(new JSONObject(body).getJSONObject("getConfig").getString("key"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			byte[] answer = value == null ? new byte[0]
					: ("{\"getConfigResponse\":{\"value\":" + JSONObject.quote(value) + "}}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(value == null ? 404 : 200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}
}
