/*
 * Reads a GET response body as text, decodes it, and parses it into a list of beans. Inputs come
 * from the request's in-extends: the bean class, an optional charset (CHARSET by default), the
 * decode flag and the count tag. Results go into its out-extends for the caller to read once
 * process returns: the raw body, the decoded XML, the total count and the list. A failure to read
 * or parse throws out of process.
 */
package com.jaldara.gamehelper.lib.network;

import static com.jaldara.gamehelper.lib.network.NetworkConstants.CHARSET;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_CHARSET;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_CLASS;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_COUNT_TAG;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_DECODERESPONSE;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_DATAS;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_RESULT;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_TOTAL_COUNT;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_XML;

import com.jaldara.gamehelper.lib.utils.DataListener;
import com.jaldara.gamehelper.lib.utils.NetworkUtils;
import com.jaldara.gamehelper.lib.utils.XMLWorker;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class EncryptGetHttpHandler extends GetHttpHandler {

	@Override
	protected int process(HttpResponse response, ExecuteRequest executeRequest,
			HttpAsyncTask task) throws Throwable {

		Class<?> clazz = executeRequest.getInExtends(HTTP_IN_CLASS);
		HttpEntity entity = response.getEntity();
		String charset = executeRequest.getInExtends(HTTP_IN_CHARSET);
		charset = charset == null ? CHARSET : charset;
		String xml = EntityUtils.toString(entity, charset);
		// The body is kept before decoding, so HTTP_OUT_RESULT holds the undecoded text and
		// HTTP_OUT_XML the decoded one.
		String result = xml;// 原始数据
		Boolean decodeResponse = executeRequest
				.getInExtends(HTTP_IN_DECODERESPONSE);
		// A missing flag counts as true, so decoding is the default; only an explicit false skips
		// it.
		if (decodeResponse == null || decodeResponse) {
			xml = NetworkUtils.decodeResponse(xml);
		}
		executeRequest.putOutExtends(HTTP_OUT_RESULT, result);
		executeRequest.putOutExtends(HTTP_OUT_XML, xml);
		String countTag = executeRequest
				.getInExtends(HTTP_IN_COUNT_TAG);
		// With a count tag the result is a two-element array: [0] the Integer total and [1] an
		// ArrayList of beans. For example, <apps count="30"> with tag "apps" gives 30 at [0]. The
		// casts below rely on that layout.
		Object[] objs = XMLWorker.readBeanList(xml, clazz, countTag);
		int count = (Integer) objs[0];
		ArrayList<?> datas = (ArrayList<?>) objs[1];
		executeRequest.putOutExtends(HTTP_OUT_TOTAL_COUNT, count);
		executeRequest.putOutExtends(HTTP_OUT_DATAS, datas);
		return DataListener.RESULT_SUCCESS;
	}

}
