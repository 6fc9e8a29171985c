/*
 * Robolectric tests of application start-up. The runner builds CommonApplication from the manifest
 * and runs onCreate before each test. The tests check the toast, version name, cache directories,
 * request queue, IMEI push tag and crash handling that start-up sets up. The granted case changes
 * the permission and device id and then calls onCreate again by hand, so the second run sees them.
 */
package com.jalberen.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.jalberen.business.utils.XFJYUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * 启动测试：Robolectric 按清单创建 CommonApplication 并执行 onCreate
 */
@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {

	@Test
	public void startsWithPhoneStateDenied() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof CommonApplication);
		assertSame(app, CommonApplication.getInstance());
		// Without READ_PHONE_STATE granted, start-up shows this toast in place of reading the
		// IMEI.
		assertEquals("权限被禁止，推送异常", ShadowToast.getTextOfLatestToast());
		assertEquals("1.0", CommonApplication.VERSION_NAME);
		assertTrue(new File(XFJYUtils.IMAGE_CACHE_DIR).isDirectory());
		assertTrue(new File(XFJYUtils.FILE_CACHE_DIR).isDirectory());
		assertNotNull(CommonApplication.mQueue);
	}

	@Test
	public void startsWithPhoneStateGranted() {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("864230031234567");
		// Without registered media info the shadow MediaPlayer fails on its data source, so every
		// source is given empty info here.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo());
		app.onCreate();
		assertEquals("864230031234567", CommonApplication.IMEI);
		assertNotNull(CommonApplication.mp);
		// IMEI 作为推送标签注册
		assertTrue(ShadowLog.getLogsForTag("JPushInterface").stream()
				.anyMatch(log -> log.msg.contains("tags=[864230031234567]")));
	}

	@Test
	public void crashIsSavedAndHandedOn() throws Exception {
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		Throwable[] handed = new Throwable[1];
		// The recorder is installed before onCreate, so CrashHandler.init stores it as the
		// fallback and the test can see the exception handed on.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed[0] = e);
		try {
			RuntimeEnvironment.getApplication().onCreate();
			Thread thread = new Thread(() -> {
				throw new IllegalStateException("崩溃测试");
			});
			thread.start();
			thread.join();
		} finally {
			// Restored in finally so that a failed step does not leave the recorder or
			// CrashHandler installed for later tests.
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
		assertEquals("崩溃测试", handed[0].getMessage());
		boolean saved = false;
		for (File file : new File(XFJYUtils.FILE_CACHE_DIR).listFiles()) {
			saved |= Files.readString(file.toPath()).contains("IllegalStateException: 崩溃测试");
		}
		assertTrue(saved);
	}
}
