/*
 * Sets up process-wide state at startup and offers static helpers for server calls and screen
 * transitions. onCreate stores the instance, builds the shared Volley queue, loads the new-order
 * sound and registers the crash handler. It then asks for the phone-state permission; once
 * granted, it reads the IMEI and registers it as a push tag. Last, it records the version name and
 * creates the cache directories. getInfo picks an endpoint from an integer flag and posts an XML
 * body synchronously through the shared OkHttp client, while getJson does a plain GET. Of the
 * public static strings, only IMEI and VERSION_NAME are assigned here.
 */
package com.jalberen.business.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.jalberen.business.BuildConfig;
import com.jalberen.business.R;
import com.jalberen.business.utils.Tools;
import com.jalberen.business.utils.XFJYUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.functions.Action1;

/**
 * Application全局管理
 */
public class CommonApplication extends Application {
	// 默认超时时间
	private static final int TIME_OUT = 1000 * 10;
	// 默认超时时间
	private static final int CONNECT_TIME_OUT = 1000 * 10;
	// 默认超时时间
	private static final int WRITE_TIME_OUT = 1000 * 10;
	// 系统版本名称
	public static String VERSION_NAME = "";
	// 服务器名称
	public static String SERVER_NAME = "";
	// 服务器密码
	public static String SERVER_PASS = "";
	// 商家ID
	public static String SHOP_KEY = "";
	// 用户id
	public static String USER_KEY = "";
	// 商家身份识别码(从服务器获取)
	public static String SECRER_KEY = "";
	// 商家绑定手机的唯一识别码
	public static String IMEI = "";
	// 是否上班状态
	public static String BUSINESS_STATUS = "";
	// 一个全局的Volley RequestQueue
	public static RequestQueue mQueue;
	// 一个全局的MediaPlayer
	public static MediaPlayer mp;
	/**
	 * Assigned in onCreate, so getInstance returns the running application once the system has
	 * created it; it only constructs its own object if called before that.
	 */
	private static CommonApplication instance;
	/**
	 * This class only stores and returns this handler and never posts to it itself.
	 */
	private Handler refreshOrderHandler;
	/**
	 * One shared formatter with minute precision serves every formatDateTime call.
	 */
	private static SimpleDateFormat mDateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	private void initRequestQueue() {
		mQueue = Volley.newRequestQueue(getApplicationContext());
	}

	public static CommonApplication getInstance() {
		if (instance == null) {
			instance = new CommonApplication();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		initRequestQueue();
		// MediaPlayer.create returns null when the resource cannot be prepared, so mp can be null.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.newordertwo);
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册crashHandler
		crashHandler.init(getApplicationContext());
		// 申请读取手机状态权限
		RxPermissions.getInstance(getApplicationContext())
				.request("android.permission.READ_PHONE_STATE")
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean aBoolean) {
						// The callback may arrive after onCreate has returned, so IMEI stays ""
						// until permission is granted, and push is never initialised if it is
						// denied.
						if (aBoolean) {
							// 获取IMEI
							IMEI = Tools.getImei(CommonApplication.this);
							// 初始化极光推送
							JPushInterface.setDebugMode(false);
							JPushInterface.init(CommonApplication.this);
							// The alias is passed as null and the IMEI is the only tag, so the
							// push server can target this handset by that identifier.
							Set<String> tags = new HashSet<String>();
							tags.add(IMEI);
							JPushInterface.setAliasAndTags(getApplicationContext(), null, tags, null);
						}else {
							Tools.showToast(getApplicationContext(),"权限被禁止，推送异常");
						}
					}
				});
		// Read after the permission request is issued; it does not wait for the permission answer.
		VERSION_NAME = getVersionName();
		initDirs();// 初始化目录
	}

	/**
	 * The exists check skips directories already present, and mkdirs also creates any missing
	 * parent directories.
	 */
	public void initDirs() {
		// 初始化图片缓存目录
		if (!new File(XFJYUtils.IMAGE_CACHE_DIR).exists()) {
			new File(XFJYUtils.IMAGE_CACHE_DIR).mkdirs();
		}
		// 初始化文件缓存目录
		if (!new File(XFJYUtils.FILE_CACHE_DIR).exists()) {
			new File(XFJYUtils.FILE_CACHE_DIR).mkdirs();
		}
	}

	/**
	 * 获取版本名
	 */
	public String getVersionName() {
		String versionName = "";
		// If the package lookup fails, the error is logged and "" is returned instead of throwing.
		try {
			PackageManager pm = getPackageManager();
			PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("NameNotFoundException", e.getMessage());
		}
		return versionName;
	}

	/**
	 * Despite the field name, this is application/xml, and getInfo sends every request body with
	 * it.
	 */
	public static final MediaType JSON = MediaType
			.parse("application/xml; charset=utf-8");
	// 创建一个全局的okhttpClient
	public static OkHttpClient client = new OkHttpClient.Builder()
			.readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
			.writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
			.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS).build();

	/**
	 * 发送post请求，用于获取服务器数据
	 * 
	 * @param context
	 *            上下文
	 * @param requestStr
	 *            xml格式请求报文
	 * @param interfaceFlag
	 *            接口标志
	 */
	public static String getInfo(Context context, String requestStr,
			int interfaceFlag) throws IOException{
		// 请求接口地址
		String urlStr = "";
		// Returns the string "-1" instead of throwing when no network is reported, so callers must
		// test for it before treating the result as a server reply.
		if (Tools.getNetWrokState(context) == -1) {// 无连接网络,返回
			return "-1";
		}
		// Flags 3 and 6 share the order URL, and 8 and 10 share the register URL; any flag outside
		// 1 to 10 leaves urlStr as "".
		switch (interfaceFlag) {
		case 1:// 写入接口
			urlStr = BuildConfig.WEBSERVICE_WRITE_URL;
			break;
		case 2:// 读取接口
			urlStr = BuildConfig.WEBSERVICE_READ_URL;
			break;
		case 3:// 抢单接口
			urlStr = BuildConfig.WEBSERVICE_ORDER_URL;
			break;
		case 4:// 短信接口
			urlStr = BuildConfig.WEBSERVICE_SMS_URL;
			break;
		case 5:// 商家新订单推送商品列表接口
			urlStr = XFJYUtils.NOTICE_URL1;
			break;
		case 6:// 商家新订单推送订单信息和客人信息接口
			urlStr = BuildConfig.WEBSERVICE_ORDER_URL;
			break;
		case 7:// 物流接口
			urlStr = BuildConfig.WEBSERVICE_LOGISTICS_URL;
			break;
		case 8:// 注册获取短信验证码接口
			urlStr = XFJYUtils.WEBSERVICE_REGISTER_URL;
			break;
		case 9:// 绑定接口
			urlStr = XFJYUtils.WEBSERVICE_BIND_URL;
			break;
		case 10:// 注册接口
			urlStr = XFJYUtils.WEBSERVICE_REGISTER_URL;
			break;
		}
			
			RequestBody body = RequestBody.create(JSON, requestStr);
			Request request = new Request.Builder().url(urlStr).post(body)
					.build();
			// execute blocks the calling thread until a reply arrives or a 10-second limit
			// expires, so this must run off the Android main thread.
			Response response = client.newCall(request).execute();
			// The body is returned whatever the HTTP status, so an error page comes back as text;
			// IOException propagates to the caller.
			return response.body().string();
	}

	/**
	 * Returns the body only for a successful status; any other status or an IOException yields "",
	 * so "" cannot be told apart from an empty reply.
	 */
	public static String getJson(String path) {
		Response response;
		try {
			Request request = new Request.Builder().url(path).build();
			response = client.newCall(request).execute();
			if(response.isSuccessful()){
				return response.body().string();
			}
			// Closing releases the connection when the body was not read.
			response.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 自定义打开Activity动画
	 */
	public static void startActvityWithAnim(Activity context, Intent intent) {
		// overridePendingTransition applies to the transition just started, so it has to follow
		// startActivity.
		context.startActivity(intent);
		context.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}

	/**
	 * 定义一个通用的获取时间格式
	 */
	public static String formatDateTime() {
		// Uses the shared minute-precision pattern, so calls within the same minute return equal
		// strings.
		return mDateFormat.format(new Date(System.currentTimeMillis()));
	}

	public Handler getRefreshOrderHandler() {
		return refreshOrderHandler;
	}

	public void setRefreshOrderHandler(Handler refreshOrderHandler) {
		this.refreshOrderHandler = refreshOrderHandler;
	}

	/**
	 * 自定义打开Activityforresult动画
	 */
	public static void startActvityResultWithAnim(Activity context, Intent intent,
			int requestCode) {
		// Same ordering as startActvityWithAnim: the animation override must come right after the
		// start call.
		context.startActivityForResult(intent, requestCode);
		context.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
}
