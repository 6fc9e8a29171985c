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

public class XmlUtils {
	// XML 字符串拼接规则
	public static String createXML(HeadModel headModel,
			Map<String, Object> bodyParams, boolean isHavaLocation,
			boolean isHaveParams, String fromNum, String toNum) {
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
	public static String createXML(HeadModel headModel,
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
				Element plistEle = childEle.addElement("goodslist");
				GoodsModel goodsModel = goodslist.get(i);
				Element pInfoEle = plistEle.addElement("goodskey");
				pInfoEle.setText(goodsModel.getGoodskey());
				Element Pele = plistEle.addElement("discountruledetail");
				Pele.setText(goodsModel.getDiscount());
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
				Element plistEle = childEle.addElement("goodslist");
				GoodsModel goodsModel = goodslist.get(i);
				Element pInfoEle = plistEle.addElement("goodskey");
				pInfoEle.setText(goodsModel.getGoodskey());
				Element Pele = plistEle.addElement("discountruledetail");
				if (goodsModel.getDiscount() != null)
					Pele.setText(goodsModel.getDiscount());
				else
					Pele.setText("0");
					
				Element Pele1 = plistEle.addElement("flag");
				Pele1.setText(goodsModel.getFlag());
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
				Element plistEle = childEle.addElement("info");
				GoodSkuModel goodSkuModel = goodSkuModels.get(i);
				Element pInfoEle = plistEle.addElement("goodskey");
				pInfoEle.setText(goodSkuModel.getGoodskey());
				Element Pele = plistEle.addElement("skukey");
				Pele.setText(goodSkuModel.getSkukey());
				Element Pele1 = plistEle.addElement("stocknumber");
				Pele1.setText(goodSkuModel.getSkustock());
				Element Pele2 = plistEle.addElement("price");
				Pele2.setText(goodSkuModel.getPrice());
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

}
