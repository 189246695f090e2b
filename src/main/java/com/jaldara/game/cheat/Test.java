package com.jaldara.game.cheat;

import android.util.Log;

public class Test {
	
	/**
	 * A null obj is logged as "null".
	 */
	public static void test(Object obj){
		Log.i("test", obj+"");
	}

}
