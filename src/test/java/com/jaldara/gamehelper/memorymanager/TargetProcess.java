/*
 * Backs each fake game with a python3 process that keeps one C int and talks over its standard
 * streams: a line starting with set stores a new value, and every line is answered with the
 * current value. The constructor blocks until the process prints ready, and value() and change()
 * each write one line and read one answer, so calls from one thread stay in step. runInFront only
 * registers the targets with Robolectric's package and activity managers, and waitUntil polls
 * while running the main looper.
 */
package com.jaldara.gamehelper.memorymanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** A real Linux process holding one 4-byte int in memory, playing a running game. */
public class TargetProcess {
	/**
	 * ctypes.c_int keeps the value as a 4-byte C int in the process's memory; any line other than
	 * set, such as get, only prints it.
	 */
	private static final String PROGRAM = "import ctypes, sys\n"
			+ "v = ctypes.c_int(int(sys.argv[1]))\n"
			+ "print('ready', flush=True)\n"
			+ "for line in sys.stdin:\n"
			+ "    if line.startswith('set '):\n"
			+ "        v.value = int(line[4:])\n"
			+ "    print(v.value, flush=True)\n";

	final Process process;
	final String packageName;
	private final PrintStream in;
	private final BufferedReader out;

	TargetProcess(String packageName, int value) throws Exception {
		this.packageName = packageName;
		process = new ProcessBuilder("/usr/bin/python3", "-c", PROGRAM, String.valueOf(value)).start();
		in = new PrintStream(process.getOutputStream(), true);
		out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		// Consumes the ready line so the first value() reads a number.
		out.readLine();
	}

	int pid() {
		return (int) process.pid();
	}

	/** Reads the value back from the process's own memory. */
	int value() throws Exception {
		in.println("get");
		return Integer.parseInt(out.readLine().trim());
	}

	/** The game itself changes its value. */
	void change(int value) throws Exception {
		in.println("set " + value);
		// The echoed value is read and dropped so the next value() reads its own answer.
		out.readLine();
	}

	/** Installs the targets as apps, runs them as processes, and puts the first in front. */
	static void runInFront(TargetProcess... targets) {
		Context context = RuntimeEnvironment.getApplication();
		List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
		for (TargetProcess target : targets) {
			PackageInfo info = new PackageInfo();
			info.packageName = target.packageName;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = target.packageName;
			info.applicationInfo.processName = target.packageName;
			info.applicationInfo.nonLocalizedLabel = target.packageName;
			shadowOf(context.getPackageManager()).installPackage(info);
			// Each running-process entry carries the target's real pid, so attaching to that app
			// reaches the Python process.
			processes.add(new ActivityManager.RunningAppProcessInfo(target.packageName, target.pid(), null));
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// Only the first target's package becomes the top activity.
		task.topActivity = new ComponentName(targets[0].packageName, "Game");
		List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
		tasks.add(task);
		shadowOf(am).setTasks(tasks);
		shadowOf(am).setProcesses(processes);
	}

	/** Runs the main looper until the condition holds, for 30 s at most. */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One more looper pass after the condition holds runs any work posted meanwhile.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
