package com.jaldara.game.cheat;

import java.io.BufferedReader;
import java.io.PrintStream;

public class CheatNative {
	
	static {
		// Loads the native library "mzwcode" once, when this class is first used. Until something
		// assigns them, the static fields below stay null.
		System.loadLibrary("mzwcode");
	}

	public static String PREVIOUS_LINE = null;
	
	public static Process PROCESS = null;
	
	public static BufferedReader BR = null;
	
	public static PrintStream PS = null;

}
