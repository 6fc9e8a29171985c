/*
 * Holds a goods key, a discount and a flag as strings. The tests show XmlUtils writing the
 * discount as discountruledetail, and createXML2 writing 0 when it is null.
 */
package com.jalberen.business.model;

/**
 * 商品折扣信息
 */
public class GoodsModel {
	// 商品key
	private String goodskey;
	// 折扣
	private String discount;
	// 标志
	private String flag;

	public String getGoodskey() {
		return goodskey;
	}

	public void setGoodskey(String goodskey) {
		this.goodskey = goodskey;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
