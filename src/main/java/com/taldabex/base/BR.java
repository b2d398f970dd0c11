package com.taldabex.base;

/**
 * Bindable variable ids of the base module. _all is 0 and the rest run from 1 in ASCII order of
 * name.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int titleBar = 2;
}
