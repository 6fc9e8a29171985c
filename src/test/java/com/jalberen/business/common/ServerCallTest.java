/*
 * Robolectric tests of CommonApplication's HTTP calls, URL builders, date format and activity
 * transitions. Each test starts a MockWebServer and points the http.proxyHost and http.proxyPort
 * system properties at it. Requests to any plain HTTP address then reach the server, and the
 * recorded request line carries the full URL the code chose. tearDown clears the properties and
 * stops the server.
 */
package com.jalberen.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.jalberen.business.BuildConfig;
import com.jalberen.business.R;
import com.jalberen.business.utils.XFJYUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * 服务器请求与页面跳转：本机 MockWebServer 作为 HTTP 代理，记录代码所选的地址
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {
	private static final String XML = "<xtwl><head/><body/></xtwl>";
	private MockWebServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = new MockWebServer();
		server.start();
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() throws Exception {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.shutdown();
	}

	// 以 flag 调用 getInfo，返回服务器收到的请求行
	private String postedTo(int flag) throws Exception {
		// Each call consumes one queued response, so one is enqueued per flag; echoing the flag in
		// the body proves the response text is returned unchanged.
		server.enqueue(new MockResponse().setBody("<xtwl>" + flag + "</xtwl>"));
		assertEquals("<xtwl>" + flag + "</xtwl>", CommonApplication.getInfo(app, XML, flag));
		// takeRequest blocks until a request has been recorded, so a getInfo call that sent
		// nothing would hang here rather than fail.
		RecordedRequest request = server.takeRequest();
		assertEquals("application/xml; charset=utf-8", request.getHeader("Content-Type"));
		assertEquals(XML, request.getBody().readUtf8());
		return request.getRequestLine();
	}

	@Test
	public void getInfoPostsToTheInterfaceOfItsFlag() throws Exception {
		// Index flag-1 holds the expected address for that flag. Flags 3 and 6 both go to the
		// order interface, and flags 8 and 10 both go to the register interface, so ten flags map
		// onto eight addresses.
		String[] urls = { BuildConfig.WEBSERVICE_WRITE_URL, BuildConfig.WEBSERVICE_READ_URL,
				BuildConfig.WEBSERVICE_ORDER_URL, BuildConfig.WEBSERVICE_SMS_URL, XFJYUtils.NOTICE_URL1,
				BuildConfig.WEBSERVICE_ORDER_URL, BuildConfig.WEBSERVICE_LOGISTICS_URL,
				XFJYUtils.WEBSERVICE_REGISTER_URL, XFJYUtils.WEBSERVICE_BIND_URL,
				XFJYUtils.WEBSERVICE_REGISTER_URL };
		for (int flag = 1; flag <= urls.length; flag++) {
			assertEquals("POST " + urls[flag - 1] + " HTTP/1.1", postedTo(flag));
		}
	}

	@Test
	public void getInfoWithoutNetworkSendsNothing() throws Exception {
		// With no active network, getInfo returns the string "-1" and the server records zero
		// requests, so the check happens before any connection is made.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertEquals("-1", CommonApplication.getInfo(app, XML, 1));
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void getJsonReturnsTheBody() throws Exception {
		server.enqueue(new MockResponse().setBody("{\"code\":0}"));
		assertEquals("{\"code\":0}", CommonApplication.getJson(XFJYUtils.queryParameterUrl()));
		assertEquals("GET " + XFJYUtils.queryParameterUrl() + " HTTP/1.1",
				server.takeRequest().getRequestLine());
	}

	@Test
	public void getJsonGivesEmptyOnErrorStatus() {
		server.enqueue(new MockResponse().setResponseCode(500).setBody("error"));
		// A 500 status gives an empty string, not the error body.
		assertEquals("", CommonApplication.getJson(XFJYUtils.queryMainPageInfo("token1")));
	}

	@Test
	public void urlsCarryTheirArguments() {
		// Arguments are joined as path segments, and the path ends in .html.
		assertTrue(XFJYUtils.queryMainPageInfo("token1").endsWith("/u_shop/queryShopHomeInfo/token1.html"));
		assertTrue(XFJYUtils.queryServerTime("2").endsWith("/u_server/queryServerTime/2.html"));
		assertTrue(XFJYUtils.userLogoutUrl("u1", "s1").endsWith("/logoff/u1/s1.html"));
	}

	@Test
	public void formatDateTimeGivesMinutes() {
		assertTrue(CommonApplication.formatDateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
	}

	@Test
	public void startsActivitiesWithSlideAnim() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		Intent intent = new Intent(activity, Activity.class);
		CommonApplication.startActvityWithAnim(activity, intent);
		assertEquals(intent.getComponent(), shadow.getNextStartedActivity().getComponent());
		// Both helpers start the activity and then set the push_left_in and push_left_out
		// transition; the result variant also passes request code 7 through.
		assertEquals(R.anim.push_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_left_out, shadow.getPendingTransitionExitAnimationResourceId());
		CommonApplication.startActvityResultWithAnim(activity, intent, 7);
		assertEquals(7, shadow.getNextStartedActivityForResult().requestCode);
	}
}
