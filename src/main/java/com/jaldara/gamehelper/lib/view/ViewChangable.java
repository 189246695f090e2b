package com.jaldara.gamehelper.lib.view;

import android.view.View;

import com.jaldara.gamehelper.lib.content.ViewContent;

/**
 * Host side of a ViewContentChanger: supplies the content container id and is notified after each
 * page switch.
 */
public interface  ViewChangable{
	/**
	 * 以pageId加入一个view
	 * @param pageId
	 * @param view
	 */
	void addView(int pageId,ViewContent view);
	
	/**
	 * 改变当前页面
	 * @param pageId
	 */
	void changeView(int pageId);
	
	/**
	 * 获取用来显示内容的ViewGroup的id
	 * @return 
	 */
	int getContentViewId();
	
	/**
	 * 当页面发生改变时响应
	 * @param viewGroup　根视图
	 * @param pageId　页面id
	 */
	void onChange(View viewGroup,int pageId);
	
}
