/*
 * Declares the app-specific push message permission name as a constant.
 */
package com.jalberen.business;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zdsb.business.permission.JPUSH_MESSAGE";
  }
}
