/*
 * Callback whose onKilled tells its implementer that a process has closed.
 */
package com.jaldara.gamehelper.memorymanager;

public interface ProcessListener {


	/**
	 * 进程已经关闭的状态时
	 */
	public void onKilled();
}
