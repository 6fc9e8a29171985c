/*
 * Holds the string fields that XmlUtils writes into the head element of each request, and the
 * tests show userName and userPass coming out as username and password. The tests also show the
 * builders returning null, not XML, for a null model, a null user name or a null password, so both
 * must be set before a request is built.
 */
package com.jalberen.business.model;

/**
 * 请求报文头部信息
 */
public class HeadModel {
	// 用户名
	private String userName;
	// 密码
	private String userPass;
	// 模块名
	private String modular;
	// 接口名
	private String requestName;
	// 时间戳
	private String timestamp;
	// 操作人
	private String peoplename;
	// 版本号
	private String versions;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPass() {
		return userPass;
	}

	public void setUserPass(String userPass) {
		this.userPass = userPass;
	}

	public String getModular() {
		return modular;
	}

	public void setModular(String modular) {
		this.modular = modular;
	}

	public String getRequestName() {
		return requestName;
	}

	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPeoplename() {
		return peoplename;
	}

	public void setPeoplename(String peoplename) {
		this.peoplename = peoplename;
	}

	public String getVersions() {
		return versions;
	}

	public void setVersions(String versions) {
		this.versions = versions;
	}
}
