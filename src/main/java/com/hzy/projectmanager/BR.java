/*
 * Constant ids for data-binding variables, with _all as 0 and the named ones numbered 1 through 4.
 */
package com.hzy.projectmanager;

public class BR {
  public static final int _all = 0;

  public static final int aty = 1;

  public static final int fmt = 2;

  public static final int view = 3;

  public static final int vm = 4;
}
