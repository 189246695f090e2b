package com.jaldara.game.cheat;

import android.app.Activity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class CheatNativeByJava {

	public static Process process = null;

	private static BufferedReader reader = null;

	private static BufferedReader error = null;

	public static PrintStream ps = null;

	private static String PREVIOUS_LINE = null;

	private final static String PATTERN = "[0-9]+>";

	public static void addFilter() {
		try {
			ps.println("lregions");
			ps.flush();
			String line = null;
			StringBuilder sb = new StringBuilder();
			int i = -1;
			Log.i("test", reader.readLine() + " 1");
			while ((line = reader.readLine()) != null) {
				i++;
				Log.i("test", line + " --");
				if ((line.contains("/") || line.contains("zero"))
						&& !line.endsWith("heap")) {
					sb.append(i + ",");
				}
				// A line containing "0>" is the tool's prompt and ends the listing.
				if (line.contains("0>")) {
					break;
				}
			}
			ps.println("dregions" + sb);
			Log.i("test", "dregions" + sb + "2");
			ps.flush();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns -1 when /data/local/tmp/mzw.code already exists, without copying again. Otherwise it
	 * returns the result of execute(), or -2 on any failure.
	 */
	public static int init(Activity activity) {
		try {
			Log.i("test", "try to init");
			File file = new File("/data/local/tmp/mzw.code");
			if (file != null && file.exists()) {
				return -1;
			}

			File local = new File(activity.getFilesDir(), "mzw.code");
			try (InputStream is = activity.getAssets().open("mzw.code");
					FileOutputStream fos = new FileOutputStream(local)) {
				byte[] buff = new byte[1024];
				int len = -1;
				while ((len = is.read(buff)) != -1) {
					fos.write(buff, 0, len);
					System.out.println(buff.toString() + "---------------mingling");
				}
			}

			// The copy into /data/local/tmp and the chmod both run through su. The path is
			// single-quoted so spaces in it survive the shell.
			return execute("cat '" + local.getAbsolutePath()
					+ "' > /data/local/tmp/mzw.code && chmod 755 /data/local/tmp/mzw.code");
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * Runs one command in a fresh su shell. It returns -1 when the shell exits with 0, and -2 on
	 * any other exit value or an exception.
	 */
	private static int execute(String command) {
		PrintStream shellIn = null;
		try {
			Process shell = Runtime.getRuntime().exec("su");
			shellIn = new PrintStream(shell.getOutputStream());
			shellIn.println(command);
			// Without "exit", the shell would stay open and waitFor() would block.
			shellIn.println("exit");
			shellIn.flush();
			shell.waitFor();
			final int exitValue = shell.exitValue();
			if (exitValue == 0) {
				return -1;
			} else {
				return -2;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (shellIn != null) {
				try {
					shellIn.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
		return -2;
	}

	/**
	 * Sends a value to search for and waits for a prompt such as "12>", which means 12 matches.
	 * The whole trimmed line must match PATTERN. It returns 0 when the stream ends, no prompt
	 * arrives or anything throws.
	 */
	public static int search(int value) {
		String line = null;
		try {
			Log.i("test", "search " + value);
			ps.println(value + "");
			ps.flush();
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				Log.i("test", (line.matches(PATTERN) + ""));
				Log.i("test", line);
				if (line.matches(PATTERN)) {
					break;
				}
			}
			if (line.matches(PATTERN)) {
				// The prompt is remembered so that set() can tell when the tool has finished.
				PREVIOUS_LINE = line;
				int matchCount=Integer.valueOf(line.substring(0, line.indexOf(">")));
				Log.i("test", "matchCount:" + matchCount);
				return matchCount;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * The first "exit" goes to the tool started in attach(), the second to the su shell around it.
	 * Only then does waitFor() return.
	 */
	public static void close() {
		try {

			Log.i("test", "close");
			ps.println("exit");
			ps.flush();
			ps.println("exit");
			ps.flush();
			process.waitFor();
			final int exitValue = process.exitValue();
			Log.i("test", "exitValue:" + exitValue);

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (ps != null) {
				try {
					ps.close();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (error != null) {
				try {
					error.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Returns -1 once the tool prints the same prompt as the last search. It returns -2 if the
	 * stream ends or anything throws.
	 */
	public static int set(int newValue) {

		String line = null;
		try {
			Log.i("test", "set " + newValue);
			ps.println("set " + newValue);
			ps.flush();
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				Log.i("test", "line:" + line);
				Log.i("test", "PREVIOUS_LINE:" + PREVIOUS_LINE);
				Log.i("test", "eq:" + line.equals(PREVIOUS_LINE));
				if (line.equals(PREVIOUS_LINE)) {
					return -1;
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * Starts a su shell kept open in the static fields, which the other methods use. It then
	 * launches the tool on pid and reads until the first "0>" prompt. The pid is returned even if
	 * the stream ended first. It returns 0 on an exception, after closing the streams.
	 */
	public static int attach(int pid) {
		String line = null;
		try {
			Log.i("test", "attach " + pid);
			process = Runtime.getRuntime().exec("su");

			ps = new PrintStream(process.getOutputStream());
			reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));

			error = new BufferedReader(new InputStreamReader(
					process.getErrorStream()));

			ps.println("/data/local/tmp/mzw.code --pid " + pid);

			ps.flush();
			while ((line = reader.readLine()) != null) {
				if (line.contains("0>")) {
					break;
				}
			}
			Log.i("test", line + "");
			return pid;

		} catch (Throwable e) {

			e.printStackTrace();
			if (ps != null) {
				try {
					ps.close();

				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			if (error != null) {
				try {
					error.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}

		return 0;
	}

}
