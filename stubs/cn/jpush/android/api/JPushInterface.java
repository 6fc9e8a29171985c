/*
 * 替身(stand-in)：极光推送 Android 客户端 SDK 的替身，注册中心不提供该 SDK。
 * 推送服务在此无法连接，只把收到的参数写入日志，不做真正的推送注册。
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
	private static final String TAG = "JPushInterface";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	/**
	 * callback 为推送结果回调，调用方传 null
	 */
	public static void setAliasAndTags(Context context, String alias,
			Set<String> tags, Object callback) {
		// Only logs; the real SDK registers these with the push server.
		Log.i(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags);
	}
}
