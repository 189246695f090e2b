/*
 * Carries one request's URL, the DataListener told of its stages, and a map of extra values
 * exchanged between caller and handler, with inputs and outputs kept apart by a key prefix.
 */
package com.jaldara.gamehelper.lib.network;

import com.jaldara.gamehelper.lib.utils.DataListener;

import java.util.HashMap;

public class ExecuteRequest {
	private static final String PREFIX_IN = "in_";
	private static final String PREFIX_OUT = "out_";

	private DataListener listener;

	protected HashMap<String, Object> extendDatas = new HashMap<String, Object>();

	protected String url;

	public ExecuteRequest(String url) {
		super();
		this.url = url;
	}

	public DataListener getListener() {
		return listener;
	}

	public void setListener(DataListener listener) {
		this.listener = listener;
	}

	/**
	 * putInExtends("page", 2) stores under "in_page" and putOutExtends("page", x) under
	 * "out_page", so an input never overwrites an output.
	 */
	public void putInExtends(String key, Object value) {
		extendDatas.put(PREFIX_IN + key, value);
	}

	/**
	 * The cast is unchecked: a wrong T fails at the caller's assignment, and a missing key gives
	 * null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getInExtends(String key) {
		return (T) extendDatas.get(PREFIX_IN + key);
	}

	@SuppressWarnings("unchecked")
	public <T> T getOutExtends(String key) {
		return (T) extendDatas.get(PREFIX_OUT + key);
	}

	public void putOutExtends(String key, Object value) {
		extendDatas.put(PREFIX_OUT + key, value);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
