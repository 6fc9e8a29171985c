/*
 * Static helpers around Android system services: reading the device id, showing a short toast and
 * reporting the active network.
 */
package com.jalberen.business.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * 常用工具方法
 */
public class Tools {

	/**
	 * 获取手机IMEI
	 */
	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/**
	 * 显示短提示
	 */
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 获取网络状态，无连接网络返回-1，否则返回网络类型
	 */
	public static int getNetWrokState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// -1 covers both no active network and one that is not yet connected; otherwise the
		// ConnectivityManager type constant is returned, for example TYPE_WIFI (1).
		if (info == null || !info.isConnected()) {
			return -1;
		}
		return info.getType();
	}
}
