/*
 * Four builders produce the same request envelope: a root xtwl element with a head filled from
 * HeadModel and a body. The body holds optional paging, an optional repeated item block and one
 * element per map entry. The builders differ only in that item block: none, goodslist entries with
 * key and discount, the same with a defaulted discount plus a flag, or SKU info entries inside a
 * list wrapper. Each returns null when the head model or its user name or password is missing, and
 * otherwise the serialized dom4j document. When location is requested, the three fixed region
 * codes are written into the caller's own map, so they remain there after the call.
 */
package com.jalberen.business.common;

import com.jalberen.business.BuildConfig;
import com.jalberen.business.model.GoodSkuModel;
import com.jalberen.business.model.GoodsModel;
import com.jalberen.business.model.HeadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Stateless: every builder creates a new document per call, so calls do not affect each other.
 */
public class XmlUtils {
	// XML 字符串拼接规则
	public static String createXML(HeadModel headModel,
			Map<String, Object> bodyParams, boolean isHavaLocation,
			boolean isHaveParams, String fromNum, String toNum) {
		// Only username and password are checked; the other head fields are copied exactly as the
		// model returns them.
		if (headModel == null || headModel.getUserName() == null
				|| headModel.getUserPass() == null) {
			return null;
		}
		// The element order below (head before body, page before map entries) is the order in
		// which the children appear in the output.
		Document doc = DocumentHelper.createDocument();
		// root element
		Element rootEle = doc.addElement("xtwl");
		Element headEle = rootEle.addElement("head");
		Element bodyEle = rootEle.addElement("body");
		Element childEle = null;
		// --------------头结点---------------------
		Element nameEle = headEle.addElement("username");
		nameEle.setText(headModel.getUserName());
		Element passwordEle = headEle.addElement("password");
		passwordEle.setText(headModel.getUserPass());
		Element modularEle = headEle.addElement("modular");
		modularEle.setText(headModel.getModular());
		Element requestnameEle = headEle.addElement("requestname");
		requestnameEle.setText(headModel.getRequestName());
		Element timestampEle = headEle.addElement("timestamp");
		timestampEle.setText(headModel.getTimestamp());
		Element peoplenameEle = headEle.addElement("peoplename");
		peoplenameEle.setText(headModel.getPeoplename());
		Element versionsEle = headEle.addElement("versions");
		versionsEle.setText(headModel.getVersions());
		// --------------等点分隔---------------------
		if (isHaveParams)
			childEle = bodyEle.addElement("info");
		// Paging is added only for a non-empty fromNum, and toNum is not checked; fromNum "1" with
		// toNum "10" gives page containing fromnum 1 and tonum 10.
		if (fromNum != null && !fromNum.equals("")) {
			Element pageEle = bodyEle.addElement("page");
			Element fromNumEle = pageEle.addElement("fromnum");
			Element toNumEle = pageEle.addElement("tonum");
			fromNumEle.setText(fromNum);
			toNumEle.setText(toNum);
		}
		// --------------主体结点---------------------
		if (isHavaLocation) {
			// These puts change the caller's map, overwrite any entries with the same keys, and
			// fail if the map is unmodifiable; the integer codes become text through
			// String.valueOf.
			bodyParams.put("provice", BuildConfig.PROVICE_CODE);
			bodyParams.put("city", BuildConfig.CITY_CODE);
			bodyParams.put("area", BuildConfig.AREA_CODE);
		}
		// Each key becomes an element name, so keys must be valid XML names, and a null value
		// becomes the text "null". Output order follows the map's iteration order, so a
		// LinkedHashMap keeps insertion order. With isHaveParams true, an entry shopkey=5 becomes
		// body/info/shopkey with text 5; with it false, the element sits directly under body.
		Set<String> key = bodyParams.keySet();
		for (Iterator<String> it = key.iterator(); it.hasNext();) {
			String mapkey = it.next();
			Object o = bodyParams.get(mapkey);
			Element mapkeyEle = null;
			if (childEle != null) {
				mapkeyEle = childEle.addElement(mapkey);
			} else {
				mapkeyEle = bodyEle.addElement(mapkey);
			}
			mapkeyEle.setText(String.valueOf(o));
		}
		// Serializes the whole document, head and body together, into one string.
		return doc.asXML();
	}

	// XML 字符串拼接规则
	public static String createXML(HeadModel headModel,
			Map<String, Object> bodyParams, boolean isHavaLocation,
			boolean isHaveParams, String fromNum, String toNum,
			ArrayList<GoodsModel> goodslist) {
		// Same head validation as the first overload: a missing model, user name or password
		// yields null before anything is built.
		if (headModel == null || headModel.getUserName() == null
				|| headModel.getUserPass() == null) {
			return null;
		}
		Document doc = DocumentHelper.createDocument();
		// root element
		Element rootEle = doc.addElement("xtwl");
		Element headEle = rootEle.addElement("head");
		Element bodyEle = rootEle.addElement("body");
		Element childEle = null;
		// --------------头结点---------------------
		Element nameEle = headEle.addElement("username");
		nameEle.setText(headModel.getUserName());
		Element passwordEle = headEle.addElement("password");
		passwordEle.setText(headModel.getUserPass());
		Element modularEle = headEle.addElement("modular");
		modularEle.setText(headModel.getModular());
		Element requestnameEle = headEle.addElement("requestname");
		requestnameEle.setText(headModel.getRequestName());
		Element timestampEle = headEle.addElement("timestamp");
		timestampEle.setText(headModel.getTimestamp());
		Element peoplenameEle = headEle.addElement("peoplename");
		peoplenameEle.setText(headModel.getPeoplename());
		Element versionsEle = headEle.addElement("versions");
		versionsEle.setText(headModel.getVersions());
		// --------------等点分隔---------------------
		if (isHaveParams)
			childEle = bodyEle.addElement("info");
		if (fromNum != null && !fromNum.equals("")) {
			Element pageEle = bodyEle.addElement("page");
			Element fromNumEle = pageEle.addElement("fromnum");
			Element toNumEle = pageEle.addElement("tonum");
			fromNumEle.setText(fromNum);
			toNumEle.setText(toNum);
		}
		// --------------主体结点---------------------
		if (goodslist != null) {
			for (int i = 0; i < goodslist.size(); i++) {
				// Each goods model gets its own goodslist element, so two models give two sibling
				// goodslist elements ahead of the map entries.
				Element goodslistEle = childEle.addElement("goodslist");
				GoodsModel goodsModel = goodslist.get(i);
				Element goodskeyEle = goodslistEle.addElement("goodskey");
				goodskeyEle.setText(goodsModel.getGoodskey());
				// The discount is copied as returned, with no default when it is null.
				Element discountEle = goodslistEle.addElement("discountruledetail");
				discountEle.setText(goodsModel.getDiscount());
			}
		}
		// --------------主体结点---------------------
		if (isHavaLocation) {
			bodyParams.put("provice", BuildConfig.PROVICE_CODE);
			bodyParams.put("city", BuildConfig.CITY_CODE);
			bodyParams.put("area", BuildConfig.AREA_CODE);
		}
		// Map entries are appended after the goods entries inside the same info element.
		Set<String> key = bodyParams.keySet();
		for (Iterator<String> it = key.iterator(); it.hasNext();) {
			String mapkey = it.next();
			Object o = bodyParams.get(mapkey);
			Element mapkeyEle = null;
			if (childEle != null) {
				mapkeyEle = childEle.addElement(mapkey);
			} else {
				mapkeyEle = bodyEle.addElement(mapkey);
			}
			mapkeyEle.setText(String.valueOf(o));
		}
		return doc.asXML();
	}

	// XML 字符串拼接规则
	public static String createXML2(HeadModel headModel,
			Map<String, Object> bodyParams, boolean isHavaLocation,
			boolean isHaveParams, String fromNum, String toNum,
			ArrayList<GoodsModel> goodslist) {
		if (headModel == null || headModel.getUserName() == null
				|| headModel.getUserPass() == null) {
			return null;
		}
		Document doc = DocumentHelper.createDocument();
		// root element
		Element rootEle = doc.addElement("xtwl");
		Element headEle = rootEle.addElement("head");
		Element bodyEle = rootEle.addElement("body");
		Element childEle = null;
		// --------------头结点---------------------
		Element nameEle = headEle.addElement("username");
		nameEle.setText(headModel.getUserName());
		Element passwordEle = headEle.addElement("password");
		passwordEle.setText(headModel.getUserPass());
		Element modularEle = headEle.addElement("modular");
		modularEle.setText(headModel.getModular());
		Element requestnameEle = headEle.addElement("requestname");
		requestnameEle.setText(headModel.getRequestName());
		Element timestampEle = headEle.addElement("timestamp");
		timestampEle.setText(headModel.getTimestamp());
		Element peoplenameEle = headEle.addElement("peoplename");
		peoplenameEle.setText(headModel.getPeoplename());
		Element versionsEle = headEle.addElement("versions");
		versionsEle.setText(headModel.getVersions());
		// --------------等点分隔---------------------
		if (isHaveParams)
			childEle = bodyEle.addElement("info");
		if (fromNum != null && !fromNum.equals("")) {
			Element pageEle = bodyEle.addElement("page");
			Element fromNumEle = pageEle.addElement("fromnum");
			Element toNumEle = pageEle.addElement("tonum");
			fromNumEle.setText(fromNum);
			toNumEle.setText(toNum);
		}
		// --------------主体结点---------------------
		if (goodslist != null) {
			for (int i = 0; i < goodslist.size(); i++) {
				Element goodslistEle = childEle.addElement("goodslist");
				GoodsModel goodsModel = goodslist.get(i);
				Element goodskeyEle = goodslistEle.addElement("goodskey");
				goodskeyEle.setText(goodsModel.getGoodskey());
				Element discountEle = goodslistEle.addElement("discountruledetail");
				// Unlike createXML, a null discount is written as "0", so the server always
				// receives a value.
				if (goodsModel.getDiscount() != null)
					discountEle.setText(goodsModel.getDiscount());
				else
					discountEle.setText("0");
					
				// The flag is written for every item without a null check.
				Element flagEle = goodslistEle.addElement("flag");
				flagEle.setText(goodsModel.getFlag());
			}
		}
		// --------------主体结点---------------------
		if (isHavaLocation) {
			bodyParams.put("provice", BuildConfig.PROVICE_CODE);
			bodyParams.put("city", BuildConfig.CITY_CODE);
			bodyParams.put("area", BuildConfig.AREA_CODE);
		}
		Set<String> key = bodyParams.keySet();
		for (Iterator<String> it = key.iterator(); it.hasNext();) {
			String mapkey = it.next();
			Object o = bodyParams.get(mapkey);
			Element mapkeyEle = null;
			if (childEle != null) {
				mapkeyEle = childEle.addElement(mapkey);
			} else {
				mapkeyEle = bodyEle.addElement(mapkey);
			}
			mapkeyEle.setText(String.valueOf(o));
		}
		return doc.asXML();
	}

	// XML 字符串拼接规则
	public static String createXML1(HeadModel headModel,
			Map<String, Object> bodyParams, boolean isHavaLocation,
			boolean isHaveParams, String fromNum, String toNum,
			ArrayList<GoodSkuModel> goodSkuModels) {
		// Same head validation as the other builders.
		if (headModel == null || headModel.getUserName() == null
				|| headModel.getUserPass() == null) {
			return null;
		}
		Document doc = DocumentHelper.createDocument();
		// root element
		Element rootEle = doc.addElement("xtwl");
		Element headEle = rootEle.addElement("head");
		Element bodyEle = rootEle.addElement("body");
		Element childEle = null;
		// --------------头结点---------------------
		Element nameEle = headEle.addElement("username");
		nameEle.setText(headModel.getUserName());
		Element passwordEle = headEle.addElement("password");
		passwordEle.setText(headModel.getUserPass());
		Element modularEle = headEle.addElement("modular");
		modularEle.setText(headModel.getModular());
		Element requestnameEle = headEle.addElement("requestname");
		requestnameEle.setText(headModel.getRequestName());
		Element timestampEle = headEle.addElement("timestamp");
		timestampEle.setText(headModel.getTimestamp());
		Element peoplenameEle = headEle.addElement("peoplename");
		peoplenameEle.setText(headModel.getPeoplename());
		Element versionsEle = headEle.addElement("versions");
		versionsEle.setText(headModel.getVersions());
		// --------------等点分隔---------------------
		if (isHaveParams)
			childEle = bodyEle.addElement("list");
		if (fromNum != null && !fromNum.equals("")) {
			Element pageEle = bodyEle.addElement("page");
			Element fromNumEle = pageEle.addElement("fromnum");
			Element toNumEle = pageEle.addElement("tonum");
			fromNumEle.setText(fromNum);
			toNumEle.setText(toNum);
		}
		// --------------主体结点---------------------
		if (goodSkuModels != null) {
			for (int i = 0; i < goodSkuModels.size(); i++) {
				Element infoEle = childEle.addElement("info");
				GoodSkuModel goodSkuModel = goodSkuModels.get(i);
				Element goodskeyEle = infoEle.addElement("goodskey");
				goodskeyEle.setText(goodSkuModel.getGoodskey());
				Element skukeyEle = infoEle.addElement("skukey");
				skukeyEle.setText(goodSkuModel.getSkukey());
				Element stocknumberEle = infoEle.addElement("stocknumber");
				// The stocknumber element takes its value from getSkustock.
				stocknumberEle.setText(goodSkuModel.getSkustock());
				Element priceEle = infoEle.addElement("price");
				// The price is copied as text exactly as the model holds it, with no number
				// formatting.
				priceEle.setText(goodSkuModel.getPrice());
			}
		}
		// --------------主体结点---------------------
		if (isHavaLocation) {
			bodyParams.put("provice", BuildConfig.PROVICE_CODE);
			bodyParams.put("city", BuildConfig.CITY_CODE);
			bodyParams.put("area", BuildConfig.AREA_CODE);
		}
		Set<String> key = bodyParams.keySet();
		for (Iterator<String> it = key.iterator(); it.hasNext();) {
			String mapkey = it.next();
			Object o = bodyParams.get(mapkey);
			Element mapkeyEle = null;
			// In this builder, map entries sit directly under list, next to the info elements,
			// rather than inside any info element.
			if (childEle != null) {
				mapkeyEle = childEle.addElement(mapkey);
			} else {
				mapkeyEle = bodyEle.addElement(mapkey);
			}
			mapkeyEle.setText(String.valueOf(o));
		}
		return doc.asXML();
	}

}
