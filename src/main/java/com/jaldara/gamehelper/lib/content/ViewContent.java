package com.jaldara.gamehelper.lib.content;

import android.view.View;

/**
 * 栏目/子栏目 内容<br>
 * 
 * 
 */
public interface ViewContent {
    /**
     * 初始化数据内容
     */
    void init();

    /**
     * 是否初始化过
     * @return  true 已初始化    false 未初始化
     */
    boolean isInited();
    
    /**
     * 是否可见
     * @return  true 可见  false 未显示
     */
    boolean isVisible();
    
    /**
     * 获取对应的view
     * @return
     */
    View getView();
    
    /**
     * 刷新view数据
     * @param loadByNetwork   是否从网络获取
     */
    void refresh(boolean loadByNetwork);
    
    /**
     * 显示该view
     */
    void show();
    
    /**
     * 不显示该View
     */
    void dismiss();
}
