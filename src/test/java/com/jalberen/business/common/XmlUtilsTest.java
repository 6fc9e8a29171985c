/*
 * Plain JUnit tests, without Robolectric, of the XmlUtils request builders. Each builder makes XML
 * from a HeadModel and a parameter map, and the tests parse it with dom4j to check where each
 * value lands. body() checks the username and password in the head of every parsed request and
 * returns the body element. The boolean and page arguments decide whether an info wrapper,
 * location codes and a page range appear.
 */
package com.jalberen.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalberen.business.BuildConfig;
import com.jalberen.business.model.GoodSkuModel;
import com.jalberen.business.model.GoodsModel;
import com.jalberen.business.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

/**
 * 请求报文拼接
 */
public class XmlUtilsTest {

	private static HeadModel head() {
		HeadModel head = new HeadModel();
		head.setUserName("shop1");
		head.setUserPass("pass1");
		head.setModular("u_shop");
		head.setRequestName("u_QueryShopInfo");
		head.setTimestamp("2026-12-16 18:00");
		head.setPeoplename("shop1");
		head.setVersions("1.0");
		return head;
	}

	private static Map<String, Object> params() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("shopkey", "k1");
		return params;
	}

	private static GoodsModel goods(String key, String discount) {
		GoodsModel goods = new GoodsModel();
		goods.setGoodskey(key);
		goods.setDiscount(discount);
		goods.setFlag("1");
		return goods;
	}

	private static Element body(String xml) throws Exception {
		Element root = DocumentHelper.parseText(xml).getRootElement();
		assertEquals("shop1", root.element("head").elementText("username"));
		assertEquals("pass1", root.element("head").elementText("password"));
		return root.element("body");
	}

	@Test
	public void createXmlWrapsParamsWithPageAndLocation() throws Exception {
		Element info = body(XmlUtils.createXML(head(), params(), true, true, "1", "10")).element("info");
		assertEquals("k1", info.elementText("shopkey"));
		// Location codes come from BuildConfig, not from the parameter map, and are written as
		// decimal strings.
		assertEquals(String.valueOf(BuildConfig.PROVICE_CODE), info.elementText("provice"));
		assertEquals(String.valueOf(BuildConfig.CITY_CODE), info.elementText("city"));
		assertEquals(String.valueOf(BuildConfig.AREA_CODE), info.elementText("area"));
		// page is a sibling of info under body, not a child of it.
		Element page = info.getParent().element("page");
		assertEquals("1", page.elementText("fromnum"));
		assertEquals("10", page.elementText("tonum"));
	}

	@Test
	public void createXmlWithoutInfoPageOrLocation() throws Exception {
		// With both flags false and the page strings empty or null, the map entries sit directly
		// in body and nothing else is added, hence the single child.
		Element body = body(XmlUtils.createXML(head(), params(), false, false, "", null));
		assertEquals("k1", body.elementText("shopkey"));
		assertEquals(1, body.elements().size());
	}

	@Test
	public void headWithoutUserOrPasswordGivesNull() {
		HeadModel noPass = head();
		noPass.setUserPass(null);
		HeadModel noName = head();
		noName.setUserName(null);
		// A null head, a null password or a null user name each make the builder return null in
		// place of XML. Both createXML overloads, createXML1 and createXML2 are covered.
		assertNull(XmlUtils.createXML(null, params(), false, false, null, null));
		assertNull(XmlUtils.createXML(noPass, params(), false, true, null, null, null));
		assertNull(XmlUtils.createXML2(noName, params(), false, true, null, null, null));
		assertNull(XmlUtils.createXML1(noPass, params(), false, true, null, null, null));
	}

	@Test
	public void createXmlListsGoodsDiscounts() throws Exception {
		ArrayList<GoodsModel> list = new ArrayList<GoodsModel>();
		list.add(goods("g1", "0.8"));
		list.add(goods("g2", "0.5"));
		// Each GoodsModel becomes its own goodslist element under info, in list order, with its
		// discount written as discountruledetail.
		List<Element> goods = body(XmlUtils.createXML(head(), params(), false, true, null, null, list))
				.element("info").elements("goodslist");
		assertEquals(2, goods.size());
		assertEquals("g2", goods.get(1).elementText("goodskey"));
		assertEquals("0.5", goods.get(1).elementText("discountruledetail"));
	}

	@Test
	public void createXml2DefaultsDiscountToZero() throws Exception {
		ArrayList<GoodsModel> list = new ArrayList<GoodsModel>();
		list.add(goods("g1", null));
		Element goods = body(XmlUtils.createXML2(head(), params(), false, true, null, null, list))
				.element("info").element("goodslist");
		// createXML2 writes 0 for a null discount and also writes the flag.
		assertEquals("0", goods.elementText("discountruledetail"));
		assertEquals("1", goods.elementText("flag"));
	}

	@Test
	public void createXml1ListsSkus() throws Exception {
		GoodSkuModel sku = new GoodSkuModel();
		sku.setGoodskey("g1");
		sku.setSkukey("s1");
		sku.setSkustock("5");
		sku.setPrice("9.9");
		ArrayList<GoodSkuModel> list = new ArrayList<GoodSkuModel>();
		list.add(sku);
		// createXML1 nests each SKU as an info element inside a list element under body, and
		// skustock is renamed to stocknumber.
		Element info = body(XmlUtils.createXML1(head(), params(), false, true, null, null, list))
				.element("list").element("info");
		assertEquals("g1", info.elementText("goodskey"));
		assertEquals("s1", info.elementText("skukey"));
		assertEquals("5", info.elementText("stocknumber"));
		assertEquals("9.9", info.elementText("price"));
	}
}
