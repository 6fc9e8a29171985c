/*
 * Installs a process-wide handler for uncaught exceptions. The handler writes the time, the
 * version name and the stack trace to a new log file in the file cache directory, then passes the
 * exception on to whatever handler was the default when init ran. Crashes are only caught after
 * init has been called, and getInstance lazily creates one shared instance.
 */
package com.jalberen.business.common;

import android.content.Context;
import android.util.Log;

import com.jalberen.business.utils.XFJYUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 全局未捕获异常处理，将崩溃信息写入文件缓存目录
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	// 系统默认的异常处理
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context) {
		// 已注册时不再把自己当作默认处理
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			// The check against this stops a second init from storing this handler as its own
			// fallback, which would make uncaughtException call itself without end.
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		saveCrashInfo(ex);
		// 交给系统默认的处理
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 保存时间、版本和异常堆栈到文件
	 */
	private void saveCrashInfo(Throwable ex) {
		File dir = new File(XFJYUtils.FILE_CACHE_DIR);
		dir.mkdirs();
		File file = new File(dir, "crash-" + System.currentTimeMillis() + ".log");
		try {
			PrintWriter pw = new PrintWriter(new FileWriter(file));
			pw.println(CommonApplication.formatDateTime());
			pw.println(CommonApplication.VERSION_NAME);
			ex.printStackTrace(pw);
			pw.close();
		} catch (IOException e) {
			Log.e("CrashHandler", e.getMessage());
		}
	}
}
