/*
 * Switches a RelativeLayout between loading, error, content and optional empty children, found by
 * resource id, plus a separate item-level loading and error pair. The show methods pass one
 * visibility per main view to toggleView, which on first use looks the children up through init,
 * and then set the ProgressBar inside the loading view. Ids changed through the setters take
 * effect only if set before that first lookup, and the item views exist only after it.
 */
package com.jaldara.gamehelper.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jaldara.gamehelper.R;

public class DataView extends RelativeLayout {

    public DataView(Context context) {
        super(context);
    }

    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Read only when an error view is shown: true makes its retry button visible and gives it
     * retryOnClickListener; false leaves the button as the layout has it.
     */
    private boolean showRetry;

    private ProgressBar loadingPro;

    protected View errorView;
    protected View loadingView;

    protected View emptyView;
    protected View contentView;

    /**
     * Attached only when showErrorView or showItemErrorView runs, so a listener set later reaches
     * the button on the next such call.
     */
    private OnClickListener retryOnClickListener;

    public OnClickListener getRetryOnClickListener() {
        return retryOnClickListener;
    }

    public void setRetryOnClickListener(OnClickListener retryOnClickListener) {
        this.retryOnClickListener = retryOnClickListener;
    }

    public boolean isShowRetry() {
        return showRetry;
    }

    public void setShowRetry(boolean showRetry) {
        this.showRetry = showRetry;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public View getErrorView() {
        return errorView;
    }

    public void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public int getErrorId() {
        return errorId;
    }

    public void setErrorId(int errorId) {
        this.errorId = errorId;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getLoadingid() {
        return loadingid;
    }

    public void setLoadingid(int loadingid) {
        this.loadingid = loadingid;
    }

    /**
     * Default child ids; a changed id matters only for views still null when init runs, and
     * emptyid has no setter here.
     */
    protected int errorId = R.id.mzw_data_error, dataId = R.id.mzw_data_content, loadingid = R.id.mzw_data_loading,
            emptyid = R.id.mzw_data_empty, errorItemId = R.id.mzw_data_item_error,
            loadingItemId = R.id.mzw_data_item_loading;

    /**
     * Filled only by init, so the item methods change nothing until a main show method has run
     * once.
     */
    protected View item_loadingView, item_errorView;

    public int getLoadingItemId() {
        return loadingItemId;
    }

    public void setLoadingItemId(int loadingItemId) {
        this.loadingItemId = loadingItemId;
    }

    public int getErrorItemId() {
        return errorItemId;
    }

    public void setErrorItemId(int errorItemId) {
        this.errorItemId = errorItemId;
    }

    /**
     * The loading, error and content views must exist as descendants by the time this runs, since
     * toggleView sets their visibility without a null check.
     */
    private void init() {
        if (loadingView == null)
            loadingView = findViewById(loadingid);
        if (errorView == null)
            errorView = findViewById(errorId);
        if (contentView == null)
            contentView = findViewById(dataId);
        try {
            emptyView = findViewById(emptyid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The item views are optional and null-checked; hiding everything here is overridden at
        // once by the toggleView call that invoked init.
        try {
            item_loadingView = findViewById(loadingItemId);
            item_errorView = findViewById(errorItemId);
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            if (item_loadingView != null) {
                item_loadingView.setVisibility(View.GONE);
            }
            if (item_errorView != null) {
                item_errorView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示加载条
     */
    public void showLoadingView() {
        toggleView(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        try {
            View view = getLoadingView();
            // The progress bar is looked up inside the loading view on every call; if it is
            // missing the exception is printed and the visibilities already set stay.
            loadingPro = (ProgressBar) view.findViewById(R.id.mzw_loading_progress);
            loadingPro.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示错误提示页面
     */
    public void showErrorView() {
        // The retry button is set up before the toggle so it is ready when the error view appears;
        // a layout without the button id skips this.
        if (showRetry && errorView != null) {
            View btnView = errorView.findViewById(R.id.mzw_error_retrybtn);
            if (btnView != null) {
                btnView.setVisibility(View.VISIBLE);
                btnView.setOnClickListener(retryOnClickListener);
            }
        }
        toggleView(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        try {
            View view = getLoadingView();
            loadingPro = (ProgressBar) view.findViewById(R.id.mzw_loading_progress);
            loadingPro.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示空的提示界面
     */
    public void showEmptyView() {
        toggleView(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        try {
            View view = getLoadingView();
            loadingPro = (ProgressBar) view.findViewById(R.id.mzw_loading_progress);
            loadingPro.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示内容界面
     */
    public void showContentView() {
        toggleView(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        try {
            View view = getLoadingView();
            loadingPro = (ProgressBar) view.findViewById(R.id.mzw_loading_progress);
            loadingPro.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleView(int loadValue, int errorValue, int contentValue, int emptyValue) {
        // init runs while any of the three views is missing, and keeps those set by their setters.
        if (loadingView == null || errorView == null || contentView == null) {
            init();
        }
        loadingView.setVisibility(loadValue);
        errorView.setVisibility(errorValue);
        contentView.setVisibility(contentValue);
        try {
            // The empty view is optional: a layout without the empty id leaves emptyValue unused.
            if (emptyView != null) {
                emptyView.setVisibility(emptyValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike toggleView this never calls init, so before the first main show call both item fields
     * are null and nothing changes.
     */
    private void toggleItemView(int loadValue, int errorValue) {
        if (item_loadingView != null) {
            item_loadingView.setVisibility(loadValue);
        }
        if (item_errorView != null) {
            item_errorView.setVisibility(errorValue);
        }
    }

    /**
     * 显示错误提示页面
     */
    public void showItemErrorView() {
        if (showRetry && item_errorView != null) {
            View btnView = item_errorView.findViewById(R.id.mzw_item_error_retrybtn);
            if (btnView != null) {
                btnView.setVisibility(View.VISIBLE);
                btnView.setOnClickListener(retryOnClickListener);
            }
        }
        toggleItemView(View.GONE, View.VISIBLE);
    }

    /**
     * 显示loading条目
     */
    public void showItemLoadingView() {
        // Shows the ProgressBar inside the main loading view without changing the loading view's
        // own visibility.
        toggleItemView(View.VISIBLE, View.GONE);
        try {
            View view = getLoadingView();
            loadingPro = (ProgressBar) view.findViewById(R.id.mzw_loading_progress);
            loadingPro.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 显示内容View
     */
    public void showItemView() {
        // showContentView runs first and performs the lookup if needed, so the item views are
        // found before they are hidden here.
        showContentView();
        toggleItemView(View.GONE, View.GONE);
        try {
            View view = getLoadingView();
            loadingPro = (ProgressBar) view.findViewById(R.id.mzw_loading_progress);
            loadingPro.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
