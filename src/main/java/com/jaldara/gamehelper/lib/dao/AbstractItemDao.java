/*
 * Loads a list page by page. changePage builds a GET request carrying the page number, page size,
 * a language flag, the subclass's parameters and optional device parameters. It then fetches
 * either from the network or, through CacheLoadTask, from a file named by the MD5 of the full URL.
 * The callbacks share the paging state: onPrepare picks a loading view, onCompleting saves the
 * cache and computes the page count, and onComplete appends items and advances currentPage.
 * onError allows a retry. onComplete reads the processed flag that onCompleting sets on the same
 * request, so onCompleting must run first.
 */
package com.jaldara.gamehelper.lib.dao;

import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_KEY;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_PAGE;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_IN_PROCESSED;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_DATAS;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_RESULT;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_TOTAL_COUNT;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_TYPE_XML;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.KEY_GET_REQUEST;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.PARAM_EN;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.PARAM_PAGENUM;
import static com.jaldara.gamehelper.lib.network.NetworkConstants.PARAM_PAGESIZE;

import android.widget.BaseAdapter;

import com.jaldara.gamehelper.lib.GlobalApplication;
import com.jaldara.gamehelper.lib.config.MzwConfig;
import com.jaldara.gamehelper.lib.constants.Params;
import com.jaldara.gamehelper.lib.dao.cache.CacheLoadTask;
import com.jaldara.gamehelper.lib.network.ExecuteRequest;
import com.jaldara.gamehelper.lib.network.GetExecuteRequest;
import com.jaldara.gamehelper.lib.network.HttpManager;
import com.jaldara.gamehelper.lib.utils.DataListener;
import com.jaldara.gamehelper.lib.utils.NetworkUtils;
import com.jaldara.gamehelper.lib.utils.SecurityUtils;
import com.jaldara.gamehelper.lib.view.DataView;

import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 栏目数据获取的基类
 * 
 * 
 */
public abstract class AbstractItemDao<T> implements ItemDao<T>, DataListener {

    /** 是否是刷新 */
    protected boolean refresh;
    /** 每页条目数 */
    protected int pageSize = 14;
    /** 内容URL */
    protected String url;
    /** 列表数据 */
    protected ArrayList<T> itemDatas;
    /** 请求参数 */
    protected HashMap<String, Object> params;
    
    /** 总页数 */
    protected int totalPage;
    /** 当前页 */
    protected int currentPage;
    /** 即将查询的页 */
    protected int toPage;
    /** 是否正在加载数据 */
    protected boolean loading;
    /** 总条数 */
    protected int totalCount;

    /** 列表适配器 */
    protected BaseAdapter adapter;

    /** 数据控制器 */
    protected DataView dataView;

    /** 获取数据是否去重 */
    private boolean distinct;

    /** 是否要初始化常规参数 */
    protected boolean generalParam = true;

    /**
     * Resets the paging counters and parameters but keeps the loaded items; with refresh true, the
     * next first page then replaces the list because currentPage is 0.
     */
    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
        this.currentPage = 0;
        this.totalPage = 0;
        this.params.clear();
        this.loading = false;
        this.toPage = 0;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Not checked against toPage, so changePage still refuses any page at or below toPage.
     */
    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * setRefresh, clear and changePage all call params.clear(), so they rely on params being
     * created here.
     */
    public AbstractItemDao(DataView dataView, String url) {
        this.dataView = dataView;
        this.url = url;
        params = new HashMap<String, Object>();
        itemDatas = new ArrayList<T>();
    }

    @Override
    public void first() {
        first(this.refresh);
    }

    @Override
    public void first(boolean refresh) {
        // Page 1 is requested only while toPage is 0: after construction, setRefresh or clear, or
        // after the first page failed.
        changePage(1, refresh);
    }

    @Override
    public int getCount() {
        return itemDatas.size();
    }

    @Override
    public void next() {
        next(this.refresh);
    }

    @Override
    public void next(boolean refresh) {
        // For example, with currentPage 2 and totalPage 5 this requests page 3; with totalPage 2,
        // page 3 is refused.
        changePage(currentPage + 1, refresh);
    }

    /**
     * Values are stored as strings, so a null value becomes "null".
     */
    protected void putParam(String name, Object value) {
        params.put(name, String.valueOf(value));
    }

    @Override
    public void onError(int code, Throwable e, Object extend) {
        if (dataView != null) {
            // currentPage 0 means no page has been appended yet, so the full-screen error view is
            // shown instead of the item footer.
            if (currentPage == 0) {
                dataView.showErrorView();
            } else {
                dataView.showItemErrorView();
            }
        }
        // The failed page was not loaded, so a retry may request it again.
        this.toPage = currentPage;
        this.loading = false;
    }

    /** 初始化请求参数 */
    protected abstract void prepare(ExecuteRequest request);

    /** 获取指定位置的图标路径 */
    protected abstract String getIconPath(int index);

    @Override
    public void onPrepare() {
        // An empty list gets the full loading view, and a list with pages loaded gets the item
        // footer. Items kept after setRefresh, with currentPage 0, change no view.
        if (dataView != null) {
            if (itemDatas.size() == 0) {
                dataView.showLoadingView();
            } else if (currentPage > 0) {
                dataView.showItemLoadingView();
            }
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * If onCompleting overwrote an already loaded page, it marked the request as processed and
     * nothing is appended here. Otherwise the page's items are appended, after the old list is
     * cleared on a refreshed first page, and currentPage advances by one.
     */
    @Override
    public void onComplete(Object result) {
        ExecuteRequest executeRequest = (ExecuteRequest) result;
        Boolean processed = executeRequest.getInExtends(HTTP_IN_PROCESSED);
        if (processed == null || !processed) {
            if (refresh && currentPage == 0) {
                itemDatas.clear();
            }
            itemDatas.addAll((List<T>) executeRequest.getOutExtends(HTTP_OUT_DATAS));
            currentPage += 1;
        }
        if (dataView != null) {
            // currentPage 1 means the first page has just arrived, so the full content view
            // replaces the loading view; later pages use the item view.
            if (currentPage == 1) {
                dataView.showContentView();
            } else {
                dataView.showItemView();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Saves the raw response to the cache file and computes the page count by rounding up. For
     * example, totalCount 30 with pageSize 14 gives 2, plus 1 for the remainder, so 3 pages. A
     * count of 0 gives totalPage 0, which changePage treats as unknown, so any page is let
     * through.
     */
    @Override
    public void onCompleting(Object result) {
        ExecuteRequest executeRequest = (ExecuteRequest) result;
        String cacheData = executeRequest.getOutExtends(HTTP_OUT_RESULT);
        String key = executeRequest.getInExtends(HTTP_IN_KEY);
        saveCache(key, cacheData);
        Object count = executeRequest.getOutExtends(HTTP_OUT_TOTAL_COUNT);
        // A missing count is treated as 0.
        this.totalCount = count == null ? 0 : (Integer) count;
        int totalPage = totalCount / pageSize;
        if (totalCount % pageSize != 0) {
            totalPage += 1;
        }
        this.totalPage = totalPage;
        this.loading = false;
        int page = (Integer) executeRequest.getInExtends(HTTP_IN_PAGE);
        List<T> pageDatas = executeRequest.getOutExtends(HTTP_OUT_DATAS);
        // Removes duplicates inside the response, then items already in itemDatas, using equals,
        // except on a refresh's first page, which replaces itemDatas. For example, [a, a, b] with b
        // already listed gives [a]. The contains calls make this quadratic.
        if (distinct) {
            try {
                List<T> responseDatas = pageDatas;
                pageDatas = new ArrayList<T>();
                for (T t : responseDatas) {
                    if (!pageDatas.contains(t))
                        pageDatas.add(t);
                }
                List<T> removeDatas = new ArrayList<T>();
                for (T t : pageDatas) {
                    if (!(refresh && currentPage == 0) && itemDatas.contains(t)) {
                        removeDatas.add(t);
                    }
                }
                pageDatas.removeAll(removeDatas);
                executeRequest.putOutExtends(HTTP_OUT_DATAS, pageDatas);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // 已加载过的页：替换列表中对应位置的数据
        if (page <= currentPage) {
            if (refresh) {
                if (currentPage == 0)
                    itemDatas.clear();
            }
            int start = (page - 1) * pageSize;
            for (int i = start; i - start < pageDatas.size(); i++) {
                if (i < this.itemDatas.size()) {
                    this.itemDatas.set(i, pageDatas.get(i - start));
                }
            }
            // Tells onComplete not to append these items again.
            executeRequest.putInExtends(HTTP_IN_PROCESSED, true);
        }
    }

    /** 是否获取总数 */
    public boolean isLoadCount() {
        return false;
    }

    /**
     * 请求数据加密
     * 
     * @return
     */
    protected abstract boolean needEncrypt();

    /** 获取总数对应的标签 */
    protected abstract String getCountTag();

    /** 获取实体类对象 */
    protected abstract Class getItemClass();

    /** 是否使用缓存 */
    public abstract boolean needLoadCache();

    @Override
    public T getItem(int position) {
        // A position past the end gives null rather than throwing.
        return position >= this.itemDatas.size() ? null : this.itemDatas.get(position);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Writes only when caching is enabled and both key and result are present, using the platform
     * default charset. Any failure is printed and swallowed, so a failed write does not affect the
     * load.
     */
    private void saveCache(String key, String result) {
        try {
            if (needLoadCache() && key != null && result != null) {
                String savepath = getSavePath(key);
                try (FileOutputStream fos = new FileOutputStream(savepath)) {
                    fos.write(result.getBytes());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private String getSavePath(String key) {
        // The key is the full request URL, so each distinct query string gets its own file.
        return MzwConfig.getInstance(GlobalApplication.getContext()).getXmlSavePath() + SecurityUtils.getMd5(key);
    }

    /**
     * Pages are 1-based. currentPage counts pages appended to itemDatas, and toPage is the highest
     * page requested. A page is requested only if it is above toPage, so first() does nothing
     * until setRefresh or clear resets toPage to 0. A failed request sets toPage back to currentPage.
     */
    private synchronized void changePage(int page, boolean refresh) {
        if (!loading && (totalPage == 0 || page <= totalPage) && page > toPage) {
            // Cleared on every request, so prepare must put the subclass's parameters again each
            // time.
            params.clear();
            this.toPage = page;
            loading = true;
            GetExecuteRequest request = new GetExecuteRequest(url);
            request.setListener(this);
            putParam(PARAM_PAGENUM, page);
            putParam(PARAM_PAGESIZE, pageSize);

            try {
                String language = Locale.getDefault().getLanguage();
                // Any language whose lowercased code does not contain "zh" adds the PARAM_EN flag.
                if (!language.toLowerCase().contains("zh"))
                    putParam(PARAM_EN, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the page parameters are set, so a subclass can override them by putting
            // the same name.
            prepare(request);
            request.putInExtends(HTTP_IN_PAGE, page);
            // param is null only if params is empty; the URL then has no query string.
            String param = initParams(request);
            String realUrl = null;
            if (param == null) {
                realUrl = url;
            } else {
                realUrl = url + "?" + param;
            }
            // The key includes every parameter, device values too, so changing any of them uses a
            // different cache file.
            String key = realUrl;
            String saveFilePath = getSavePath(key);
            request.putInExtends(HTTP_IN_KEY, key);
            request.setUrl(realUrl);
            // The cache path passed to CacheLoadTask is the same file that saveCache writes for
            // this key.
            if (refresh) {
                HttpManager.execute(HTTP_TYPE_XML, request);
            } else {
                new CacheLoadTask(this, saveFilePath, getCountTag(), getItemClass(), request, this)
                        .execute();
            }
        }
    }

    /**
     * 获取普通参数
     * 
     * @return
     */
    private String initParams(GetExecuteRequest request) {
        // Device parameters are added into the shared params map only when params is non-empty and
        // generalParam is true. Encrypted output uses KEY_GET_REQUEST; otherwise the parameters
        // are converted as they are.
        String param = null;
        if (params != null && params.size() > 0) {
            if (generalParam) {
                initGeneralParams(params);
            }
            if (needEncrypt()) {
                param = NetworkUtils.encodeParams(KEY_GET_REQUEST, params);
            } else {
                param = NetworkUtils.convertParams(params);
            }
        }
        return param;
    }

    /**
     * 初始化常用参数
     * 
     * @param params
     */
    private void initGeneralParams(HashMap<String, Object> params) {
        try {
            MzwConfig config = MzwConfig.getInstance(GlobalApplication.getContext());
            // Brand and model are URL-encoded as UTF-8. The other values are put directly, not
            // through putParam, so numbers stay Integer objects.
            params.put(Params.MANUFACTURER, URLEncoder.encode(config.getBrand(), "UTF-8"));
            params.put(Params.MODEL, URLEncoder.encode(config.getModel(), "UTF-8"));
            params.put(Params.VERSION, config.getVersion());
            params.put(Params.SDK, config.getSdk());
            params.put(Params.CPU, config.getCpu());
            params.put(Params.DENSITY, config.getDensity());
            params.put(Params.SENSOR, config.getSensor());
            params.put(Params.CAMERA, config.getCamera());
        } catch (Throwable e) {
            // A failure skips every parameter after the one that threw; those already put stay in
            // the map.
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        itemDatas.clear();
        this.currentPage = 0;
        this.totalPage = 0;
        this.params.clear();
        this.loading = false;
        this.toPage = 0;
        this.adapter = null;
    }
}
