/*
 * Holds one goods specification: goods key, spec key, stock and price, all as strings. The tests
 * show XmlUtils.createXML1 writing them as goodskey, skukey, stocknumber and price elements.
 */
package com.jalberen.business.model;

/**
 * 商品规格(SKU)库存与价格
 */
public class GoodSkuModel {
	// 商品key
	private String goodskey;
	// 规格key
	private String skukey;
	// 库存
	private String skustock;
	// 价格
	private String price;

	public String getGoodskey() {
		return goodskey;
	}

	public void setGoodskey(String goodskey) {
		this.goodskey = goodskey;
	}

	public String getSkukey() {
		return skukey;
	}

	public void setSkukey(String skukey) {
		this.skukey = skukey;
	}

	public String getSkustock() {
		return skustock;
	}

	public void setSkustock(String skustock) {
		this.skustock = skustock;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
