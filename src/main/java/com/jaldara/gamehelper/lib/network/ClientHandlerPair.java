/*
 * Bundles an HTTP client with the handler that builds its requests and reads its responses;
 * HttpAsyncTask copies both out in its constructor, so later setter calls miss tasks already
 * created.
 */
package com.jaldara.gamehelper.lib.network;

import org.apache.http.client.HttpClient;

public class ClientHandlerPair {
	private HttpClient client;
	private HttpHandler handler;

	public ClientHandlerPair(HttpClient client, HttpHandler handler) {
		super();
		this.client = client;
		this.handler = handler;
	}

	public HttpClient getClient() {
		return client;
	}

	public void setClient(HttpClient client) {
		this.client = client;
	}

	public HttpHandler getHandler() {
		return handler;
	}

	public void setHandler(HttpHandler handler) {
		this.handler = handler;
	}

}
