/*
 * A local HttpServer on a free port serves /list and records every query. It reads the page number
 * from pagenum and returns 14 of 30 GameItem elements as Base64 text of SecurityUtils-encrypted
 * XML. That is what EncryptGetHttpHandler's default decoding reverses. The tests drive GameDao
 * through first, next, refresh, a failed load and a retry. They also check both XMLWorker list
 * readers, and that a saved page is read back when the server is gone.
 */
package com.jaldara.gamehelper.lib;

import static com.jaldara.gamehelper.memorymanager.TargetProcess.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldara.gamehelper.R;
import com.jaldara.gamehelper.lib.dao.AbstractItemDao;
import com.jaldara.gamehelper.lib.network.ExecuteRequest;
import com.jaldara.gamehelper.lib.network.NetworkConstants;
import com.jaldara.gamehelper.lib.utils.SecurityUtils;
import com.jaldara.gamehelper.lib.utils.XMLWorker;
import com.jaldara.gamehelper.lib.view.DataView;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AbstractItemDao's pages from a small HTTP server on 127.0.0.1, and its cache. */
@RunWith(RobolectricTestRunner.class)
public class PagedLoadingTest {

	/**
	 * The fields match the served child elements title, size and tags. equals and hashCode compare
	 * size alone, and the server uses the item index as size, so every served item differs.
	 */
	public static class GameItem {
		String title;
		int size;
		String[] tags;

		@Override
		public boolean equals(Object other) {
			return other instanceof GameItem && ((GameItem) other).size == size;
		}

		@Override
		public int hashCode() {
			return size;
		}
	}

	/**
	 * prepare puts the bean class and count tag into the request's in-extends, where the response
	 * handler reads them. The cache flag decides needLoadCache.
	 */
	static class GameDao extends AbstractItemDao<GameItem> {
		private final boolean cache;

		GameDao(DataView view, String url, boolean cache) {
			super(view, url);
			this.cache = cache;
		}

		@Override
		protected void prepare(ExecuteRequest request) {
			request.putInExtends(NetworkConstants.HTTP_IN_CLASS, GameItem.class);
			request.putInExtends(NetworkConstants.HTTP_IN_COUNT_TAG, getCountTag());
		}

		@Override
		protected String getIconPath(int index) {
			return null;
		}

		@Override
		protected boolean needEncrypt() {
			return false;
		}

		@Override
		protected String getCountTag() {
			return "apps";
		}

		@Override
		protected Class getItemClass() {
			return GameItem.class;
		}

		@Override
		public boolean needLoadCache() {
			return cache;
		}

		@Override
		public void onProgress(long curr, long len, String savePath) {
		}

		@Override
		public void onProgress(long curr, long len) {
		}
	}

	private HttpServer server;
	private String url;
	/**
	 * Every query is kept so the tests can count requests and check the parameters sent.
	 */
	private final List<String> queries = new ArrayList<>();
	/**
	 * The round goes into each title, so a refetched page can be told from the first one.
	 */
	private int round = 1;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port; the url below is built from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/list", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			queries.add(query);
			int page = Integer.parseInt(query.replaceAll(".*pagenum=(\\d+).*", "$1"));
			StringBuilder xml = new StringBuilder("<apps count=\"30\">");
			// Page p serves indices (p-1)*14 up to min(30, p*14) - 1. Page 1 is 0–13, page 2 is
			// 14–27 and page 3 is 28–29.
			for (int i = (page - 1) * 14; i < Math.min(30, page * 14); i++) {
				// Even items list their tags with no text between the elements.
				String gap = i % 2 == 0 ? "" : "\n";
				xml.append("<gameItem><title>Game ").append(i).append(" round ").append(round).append("</title><size>")
						.append(i).append("</size><tags>" + gap + "<item>a</item>" + gap + "<item>b</item>" + gap + "</tags></gameItem>");
			}
			byte[] body = Base64.encodeToString(SecurityUtils.encrypt(xml.append("</apps>").toString().getBytes("UTF-8")),
					Base64.DEFAULT)
					.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private DataView dataView() {
		// DataView switches between children with the loading, error and content ids, so all three
		// are added.
		DataView view = new DataView(RuntimeEnvironment.getApplication());
		int[] ids = { R.id.mzw_data_loading, R.id.mzw_data_error, R.id.mzw_data_content };
		for (int id : ids) {
			FrameLayout child = new FrameLayout(view.getContext());
			child.setId(id);
			view.addView(child);
		}
		return view;
	}

	@Test
	public void pagesLoadInTurnRefreshReplacesThemAndErrorsShow() throws Exception {
		DataView view = dataView();
		GameDao dao = new GameDao(view, url, false);
		dao.setDistinct(true);
		dao.first(true);
		// Loading runs off the test thread, so the test polls for the expected count.
		waitUntil(() -> dao.getCount() == 14);
		assertEquals(30, dao.getTotalCount());
		assertEquals("Game 0 round 1", dao.getItem(0).title);
		assertEquals(2, dao.getItem(0).tags.length);
		assertEquals(2, dao.getItem(1).tags.length);
		assertEquals(View.VISIBLE, view.findViewById(R.id.mzw_data_content).getVisibility());
		String first = queries.get(0);
		// The first request carries the paging parameters and the config snapshot, with SDK 35 and
		// version 1 as ConfigTest expects.
		assertTrue(first, first.contains("pagenum=1") && first.contains("pagesize=14") && first.contains("sysversion=35")
				&& first.contains("mzwversion=1") && first.contains("model="));

		dao.next(true);
		waitUntil(() -> dao.getCount() == 28);
		// Items 13 and 14 sit on either side of the page boundary, which shows page 2 appended
		// after page 1.
		assertEquals(13, dao.getItem(13).size);
		assertEquals(14, dao.getItem(14).size);
		dao.next(true);
		waitUntil(() -> dao.getCount() == 30);
		// All 30 of 30 items are loaded, so this call sends no request; after the pause the query
		// count is still 3.
		dao.next(true);
		Thread.sleep(200);
		assertEquals(3, queries.size());

		round = 2;
		// With refresh set, first replaces the 30 loaded items with a fresh page 1: the count is
		// back to 14 and the titles show round 2.
		dao.setRefresh(true);
		dao.first();
		waitUntil(() -> dao.getCount() == 14);
		assertEquals("Game 0 round 2", dao.getItem(0).title);

		DataView failing = dataView();
		// Nothing answers at this address, so the load fails and the error child is shown with no
		// items.
		GameDao broken = new GameDao(failing, "http://127.0.0.1:1/list", false);
		broken.first(true);
		waitUntil(() -> failing.findViewById(R.id.mzw_data_error).getVisibility() == View.VISIBLE);
		assertEquals(0, broken.getCount());
		// A retry after the failure loads the page.
		broken.setUrl(url);
		broken.first(true);
		waitUntil(() -> broken.getCount() == 14);
	}

	@Test
	public void arrayItemsRightAfterTheirTagParseInEachReader() throws Throwable {
		// The tags here have no whitespace between elements; both reader forms must still give two
		// items.
		String xml = "<apps><gameItem><size>3</size><tags><item>a</item><item>b</item></tags></gameItem></apps>";
		assertEquals(2, XMLWorker.readBeanList(xml, GameItem.class).get(0).tags.length);
		List<GameItem> loaded = new ArrayList<>();
		XMLWorker.readBeanList(xml, new XMLWorker.XmlListener<GameItem>() {
			public Class<GameItem> getConvertClass() {
				return GameItem.class;
			}

			public String getCountTag() {
				return "apps";
			}

			public void onCountLoad(int count) {
			}

			public void onError() {
			}

			public GameItem onKeyLoad(String key) {
				return null;
			}

			public void onLoaded(List<GameItem> values) {
				loaded.addAll(values);
			}

			// Returning the bean as given keeps it in the list passed to onLoaded.
			public GameItem onNewLoad(String key, GameItem obj) {
				return obj;
			}
		});
		assertEquals(2, loaded.get(0).tags.length);
	}

	@Test
	public void aSavedPageIsReadBackFromTheCache() throws Exception {
		GameDao dao = new GameDao(null, url, true);
		dao.first(true);
		waitUntil(() -> dao.getCount() == 14);
		// With the server stopped, the second dao can only get its page from the cache. A query
		// count of 1 proves no second request was made.
		server.stop(0);

		GameDao cached = new GameDao(null, url, true);
		cached.first(false);
		waitUntil(() -> cached.getCount() == 14);
		assertEquals(30, cached.getTotalCount());
		assertEquals("Game 13 round 1", cached.getItem(13).title);
		assertEquals(1, queries.size());
	}
}
