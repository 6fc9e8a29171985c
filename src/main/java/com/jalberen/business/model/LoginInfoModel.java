package com.jalberen.business.model;

/**
 * 登录信息
 */
public class LoginInfoModel {
}
