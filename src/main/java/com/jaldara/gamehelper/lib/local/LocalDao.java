package com.jaldara.gamehelper.lib.local;

import java.util.List;

/**
 * LocalDaoManager builds implementations with newInstance(), so they need a public no-argument
 * constructor.
 */
public interface LocalDao<T> {
	
	/**
	 * 设置数据文件路径
	 * @param path
	 */
	public void setDBPath(String path);
	
	/**
	 * 关闭时
	 */
	public void close();
	
	/**
	 * 查询
	 * @param condition
	 * @return
	 */
	public T query(Object condition);
	
	/**
	 * 列表
	 * @return
	 */
	public List<T> list();
}
