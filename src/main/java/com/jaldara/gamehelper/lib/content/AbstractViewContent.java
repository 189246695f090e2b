/*
 * Base panel whose root view is inflated from a layout in the constructor. init calls the
 * subclass's onCreate and then marks the panel as initialised. show and dismiss call the onResume
 * and onStop hooks before switching the root between VISIBLE and GONE. The lifecycle hooks and
 * refresh do nothing unless a subclass overrides them.
 */
package com.jaldara.gamehelper.lib.content;

import android.app.Activity;
import android.view.View;

/**
 * 基本栏目内容处理
 * 
 */
public abstract class AbstractViewContent implements ViewContent {
    protected boolean inited;
    protected View view;
    protected Activity activity;

    /** 父节点 */
    protected AbstractContentViewContent parent;

    public void setParent(AbstractContentViewContent parent) {
        this.parent = parent;
    }

    /**
     * 构造函数
     * 
     * @param layoutId
     *            layout节点
     * @param activity
     *            活动页面
     */
    public AbstractViewContent(int layoutId, Activity activity) {
        // Inflated with no parent, so the view is not attached anywhere until a caller adds
        // getView() to a container.
        this.view = activity.getLayoutInflater().inflate(layoutId, null);
        this.activity = activity;
    }

    @Override
    public boolean isVisible() {
        // INVISIBLE and GONE both count as not visible.
        return view.getVisibility() == View.VISIBLE;
    }

    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public View getView() {
        return view;
    }

    public void onStop(View view, Activity activity) {
    }

    public void onResume(View view, Activity activity) {
    }

    public void onDestroy() {
    }

    protected abstract void onCreate(View view, Activity activity);

    protected View findView(int viewId) {
        return view.findViewById(viewId);
    }

    @Override
    public void init() {
        // inited is not checked first, so every call runs onCreate again; callers use isInited to
        // avoid that.
        onCreate(view, activity);
        this.inited = true;
    }
    
    /**
     * 是否初始化过
     * @return  true 已初始化    false 未初始化
     */
    public boolean isInited(){
        return inited;
    }

    @Override
    public void refresh(boolean loadByNetwork) {

    }

    /**
     * 显示view
     */
    public void show() {
        // The hook runs while the view is still hidden; in dismiss, onStop likewise runs while the
        // view is still visible.
        onResume(view, activity);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 不显示该View
     */
    public void dismiss() {
        onStop(view, activity);
        view.setVisibility(View.GONE);
    }
}
