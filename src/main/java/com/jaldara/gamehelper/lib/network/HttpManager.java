package com.jaldara.gamehelper.lib.network;

import java.util.HashMap;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * The library's addresses are plain http. Android's own org.apache.http.conn.ssl classes come first on
 * its class path and break httpclient's SSL factory, so the clients register http alone.
 * <p>
 * Keeps one client and its handler per request type, and runs requests of that type through them.
 */
public class HttpManager {

	private static final HashMap<Integer, ClientHandlerPair> PAIRS = new HashMap<Integer, ClientHandlerPair>();

	public static void createHttpClient(int type, HttpHandler handler) {
		RequestConfig config = RequestConfig.custom()
				.setConnectTimeout(NetworkConstants.HTTP_TIMEOUT_CONNECT)
				.setSocketTimeout(NetworkConstants.HTTP_TIMEOUT_READ).build();
		PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(RegistryBuilder
				.<ConnectionSocketFactory> create().register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
		PAIRS.put(type, new ClientHandlerPair(HttpClients.custom().setConnectionManager(manager)
				.setDefaultRequestConfig(config).build(), handler));
	}

	public static void execute(int type, ExecuteRequest request) {
		new HttpAsyncTask(PAIRS.get(type), request).execute();
	}
}
