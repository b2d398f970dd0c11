package com.taldabex.commonlib;

/**
 * Bindable variable ids of the commonlib module. _all is 0 and the rest run from 1 in ASCII order
 * of name.
 */
public class BR {
  public static final int _all = 0;

  public static final int FooterBean = 1;

  public static final int OrderDetail = 2;

  public static final int auditViewModel = 3;

  public static final int closeViewModel = 4;

  public static final int customField = 5;

  public static final int emptyBean = 6;

  public static final int filtProViewModel = 7;

  public static final int filterViewModel = 8;

  public static final int orderList = 9;

  public static final int personViewModel = 10;

  public static final int recordBean = 11;

  public static final int stepInfo = 12;

  public static final int syncUploadBean = 13;

  public static final int topViewBean = 14;

  public static final int treeBean = 15;

  public static final int viewModel = 16;
}
