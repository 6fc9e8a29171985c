/*
 * 替身(stand-in)：RxPermissions 的替身，注册中心不提供该库。
 * 没有系统授权弹窗，以设备当前的授权状态代替用户的选择。
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {
	private final Context mContext;

	private RxPermissions(Context context) {
		mContext = context;
	}

	public static RxPermissions getInstance(Context context) {
		return new RxPermissions(context);
	}

	/**
	 * 所有权限都已授予时发出 true，否则发出 false
	 */
	public Observable<Boolean> request(String... permissions) {
		// Emits current grants at once; the real library prompts the user.
		for (String permission : permissions) {
			if (mContext.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				return Observable.just(false);
			}
		}
		return Observable.just(true);
	}
}
