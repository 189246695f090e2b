package com.jaldara.gamehelper.lib.dao;

import android.widget.BaseAdapter;

/**
 * 获取列表数据
 * 
 * 
 */
public interface ItemDao<T> {
    /**
     * 请求的条目数
     * 
     * @return 总数
     */
    int getTotalCount();

    /**
     * 获取第一页
     */
    void first();

    /**
     * 获取第一页
     * 
     * @param refresh
     *            true 从网络下载 false 读取缓存
     */
    void first(boolean refresh);

    /**
     * 当前条目的总数
     * 
     * @return 当前数据集合的条目
     */
    int getCount();

    /**
     * 获取下一页
     */
    void next();

    /**
     * 获取对应的条目
     * 
     * @param position
     *            位置
     * @return 条目数据
     */
    T getItem(int position);

    /**
     * 获取下一页
     * 
     * @param refresh
     *            true 网络下载
     */
    void next(boolean refresh);

    /**
     * 是否获取总条数
     * 
     * @return true 表示获取总条数
     */
    boolean isLoadCount();

    /**
     * 清空数据列表的引用
     */
    void clear();

    /**
     * 绑定数据列表
     * 
     * @param adapter
     *            数据列表
     */
    void setAdapter(BaseAdapter adapter);

    /**
     * 每页的条目数
     * 
     * @param pageSize
     *            条目总数
     */
    void setPageSize(int pageSize);

    /**
     * 设置请求的URL
     * 
     * @param url
     *            URL地址
     */
    void setUrl(String url);

    /**
     * 设置当前页
     * 
     * @param currentPage
     *            当前页
     */
    void setCurrentPage(int currentPage);
    
    /**
     * 设置是否刷新
     */
    void setRefresh(boolean refresh);
}
