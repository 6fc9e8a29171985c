/*
 * Holds app-wide static state and string constants. These are a shared login model,
 * external-storage directory paths, fixed service URLs, plain request-name strings, and four
 * methods that build URLs by string concatenation. ROOT_DIR joins the external storage path with
 * BuildConfig.APP_DIR and adds no separator, and the two cache paths append names directly. So the
 * paths are well formed only if APP_DIR begins and ends with a slash. Every field except the three
 * paths is non-final, so any code can reassign it at runtime.
 */
package com.jalberen.business.utils;

import android.os.Environment;

import com.jalberen.business.BuildConfig;
import com.jalberen.business.model.LoginInfoModel;

/**
 * 工具类
 */
public class XFJYUtils {

	/**
	 * A single instance created at class load. Every caller reads and writes the same object until
	 * the field is reassigned.
	 */
	public static LoginInfoModel loginInfoModel = new LoginInfoModel();
	// 存儲根目录
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + BuildConfig.APP_DIR;

	// 存儲图片缓存目录
	public static final String IMAGE_CACHE_DIR = ROOT_DIR + "imageCache/";
	// 存儲文件缓存目录
	public static final String FILE_CACHE_DIR = ROOT_DIR + "fileCache/";
	
    /**
     * A complete URL on port 6080, unlike the port-5080 push URLs and port-3080 interface URLs
     * below.
     */
    public static String NOTICE_URL1 = "http://api2.service.example:6080/xtwl_orders_interface/callBackAppAipay";

	
    /**
     * 设备推送页面
     */

    public static String WEBSERVICE_REGISTER_URL = "http://api2.service.example:5080/xtwl_push_manage/device/register.xml";

    /**
     * The last path segments of the register and bind URLs match REGISTER_INFO and BIND_INFO
     * further down. Their parent segment "device" matches REGISTER_MODULAY.
     */
    public static String WEBSERVICE_BIND_URL = "http://api2.service.example:5080/xtwl_push_manage/device/bind.xml";

    /**
     * A value reused elsewhere is not shared: COMMENT_MODULAY holds the same "order" text but is a
     * separate field.
     */
    public static String COMMENT_MODULAY = "order";
	
	public static String CONSULT_MODULAY = "information";
	// 查询咨询列表信息
    public static String CONSULT_LIST_INFO = "queryAppConsultList";

	/**
	 * A lowercase field name whose value equals the name.
	 */
	public static String printerdata = "printerdata";
    /**
     * 结算
     */
    public static String SETTLE = "settle";
    /**
     * ACTIVITY_MODULAR and the request names after it share the "activity" group.
     */
    public static String ACTIVITY_MODULAR = "activity";
	public static String CLOSE_ACTIVITY = "closureActivity";
	public static String JOIN_ACTIVITY = "attendActivity";
	public static String UPDATE_ACTIVITY_RULE = "updateActivityRule";
	public static String CANCEL_ACTIVITY = "deleteActivity";
	public static String ACTIVITY_DETAIL_INFO = "queryActivityInfo";
	public static String ACTIVITY_RULE_INFO = "queryActivityRule";

	// 该模块是我的待处理里所有内容
	public static String WAIT_DEAL_MODULAY = "logistics";

	/**
	 * 获取未处理订单数量
	 */
	public static String GET_NODEAL_ORDER_NUM = "queryNodealNumInfo";
	/**
	 * 活动类型列表
	 */
	public static String ACTIVITY_TYPE_INFO = "queryActivityTypeList";
    /**
     * These names are plain strings and are never combined inside this class.
     */
    public static String SURE_SETTLE ="updateAgreeSettle";
    public static String QUERY_SETTLE_LIST = "querySettlement";
    public static String ACTIVITY_LIST = "queryAppActivityList";
    public static String QUERY_HISTORY_DATA = "queryBillHistory";
    public static String QUERY_ACCOUNT_DATA = "queryBillOutList";
    public static String QUERY_ALREADY_SETTLE_DATA = "queryBillAlreadyList";
    public static String QUERY_SETTLEING_DATA = "queryBillReadyList";
    public static String QUERY_WAIT_SETTLE_DATA = "queryBillNowList";
    /**
     * "u_shop" is the same segment that queryMainPageInfo puts into its URL before
     * "queryShopHomeInfo".
     */
    public static String U_SHOP_MODULAY = "u_shop";
    public static String SHOP_MODULAY = "shop";
    public static String U_GOODS_MODULAY = "u_goods";
    public static  String SHOP_KEY_INFO = "u_QueryShopKeyInfo";
    public static  String GET_SHOP_GOODS_INFO = "queryGoodsInfoList";
    public static  String UPDATE_SHOP_INFO = "u_UpdateShopInfo";
    public static String INTERFACE_QUERY_SHOP_INFO = "u_QueryShopInfo";
    public static String QUERY_MESSAGE_TYPE_MODULAR = "message";
    public static String ORDER_FLOW_MODULAY = "orderflow";
    public static String UPDATE_STOCK_MODULAY = "updateStock";
    public static String DELETE_CONSULT_MESSAGE = "delConsultInfo";
    /**
     * GOOD_ON_SALE and GOODS_ON_SALE hold different values, so the two names are not
     * interchangeable.
     */
    public static String GOOD_ON_SALE = "u_GoodsOnSale";
    public static String GOODS_ON_SALE = "u_UpdateGoodsOnSale";
    public static String ADD_GOOD_RECOMM = "u_AddShopRecomm";
    public static String INTERFACE_ADD_MESSAGE = "u_AddCusMsg";
    public static String INTERFACE_SHOP_RETURN_ORDERLIST = "queryPcRefundOrderList";
    public static String ORDER_DETAIL_INFO = "queryOrderDetail";
    public static String ORDER_FLOW_INFO = "l_OrderFlowList";
    public static String DELETE_SYSTEM_MESSAGE = "delMessage";
    public static String QUERY_SYSTEM_MESSAGE_LIST = "queryFunctionTypeList";
    public static String DELETE_GOOD_RECOMM = "u_DeleteShopRecomm";

	//打印接口


    public static  String queryPrinterDate = "queryPrinterDate";


	public static String queryPrintDevinceInfo = "queryPrintDevinceInfo";
	public static String UPDATE_BATCH_INFO = "newUpdateDeliveryInfo";
    public static String QUERY_MESSAGE_TYPE_LIST = "queryFunctionList";

    public static  String updatePrintStu = "updatePrintStu";

	
   public static String IS_HAVE_RETURN_GOODS = "queryOrderRefundSta";
   public static String INTERFACE_PC_ORDERLIST = "newQueryPcOrderList";
   public static String INTERFACE_SEND_SMS = "sendSmsVerifyCode";
   public static String INTERFACE_SEND_SMS_MODULAR = "sms";
   public static String QUERY_SYSTEM_MESSAGE_DETAIL = "queryMessageInfo";
    public static String PHONE_LOGIN = "phoneLogin";
   public static String LOGIN_MODULAR = "login";
   public static String INTERFACE_USER_LOGIN = "userLogin";
   public static String GOOD_SKU_LIST = "queryGoodsSkuListInfo";
   public static String GOOD_SKU_MODULAR = "u_shopsku";
   public static String REFUND_MODULAY = "refund";
   public static String INTERFACE_REFUND_DETAIL = "getRefundDetail";
   public static String UPDATE_REFUND_INFO = "newUpdateRefundInfo";
   public static String SHOP_RECEIVE_INFO = "updateReceiverRefundInfo";
   public static String INTERFACE_USER_CENTER_MODULAY = "usercenter";
   public static String INTERFACE_USER_UPDATE_PASS = "updatePW";
   public static String INTERFACE_RESET_PASS_MODULAY = "pc_interface";
   public static String PC_RESET_PASS = "pCResetPassword";
   public static String CHANGE_MESSAGE_STATUS = "checkMessage";
   public static String UPDATE_GOOD_SKU = "u_UpdateSkuBatch";
   /**
    * "device" together with "register" or "bind" gives the same path pieces that appear in the
    * push URLs above.
    */
   public static String REGISTER_MODULAY = "device";
    public static String REGISTER_INFO = "register";
    public static String BIND_INFO = "bind";
   public static String INTERFACE_VERSION_MODULAY = "version";
   public static String INTERFACE_QUERY_VERSION_DETAIL = "queryVersionBean";
   /**
    * Takes no input and returns a fixed URL on a different host from the other URL builders.
    */
   public static String queryParameterUrl() {
	   return "http://api1.service.example:5080/xtwl_cache_interface/parameter/queryParameter.html";
   }

	/**
	 * 查询我的页面信息
	 */
	public static String queryMainPageInfo(String token) {
	   // The token becomes a path segment with no encoding. For example, "abc" gives
	   // ".../queryShopHomeInfo/abc.html", and a null token gives ".../null.html".
	   return "http://api1.service.example:3080/xtwl_interface_json/u_shop/queryShopHomeInfo/" + token + ".html";
   }


	/**
	 * 查询服务器时间
	 */
	public static String queryServerTime(String type) {
		// The type is placed in the path as-is. For example, "1" ends the URL with
		// "queryServerTime/1.html".
		return "http://api1.service.example:3080/xtwl_interface_json/u_server/queryServerTime/" + type + ".html";
	}


	/**
	 * Joins both keys as consecutive path segments. For example, userKey "u1" and secretKey "s1"
	 * give ".../logoff/u1/s1.html". A null for either one becomes the text "null".
	 */
	public static String userLogoutUrl(String userKey, String secretKey) {
	   return "http://api1.service.example:3080/xtwl_interface_json/logoff/" + userKey + "/" + secretKey + ".html";
   }

   


}
