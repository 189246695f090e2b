package com.jaldara.gamehelper.lib.network;

/**
 * A GET request to its url, as GetHttpHandler sends it.
 */
public class GetExecuteRequest extends ExecuteRequest {

	public GetExecuteRequest(String url) {
		super(url);
	}
}
