/*
 * The same kind of id table for this module, with bindable names sorted by character code and
 * numbered 1 to 24. An id only has meaning in its own module's table: filtProViewModel is 6 here
 * but 7 in the enterprise table, because that table also holds emptyViewModel.
 */
package com.taldabex.fire;

public class BR {
  /**
   * _all is 0 in both tables, so a change notice sent with it refreshes every bound property.
   */
  public static final int _all = 0;

  public static final int VM = 1;

  public static final int closeViewModel = 2;

  public static final int customField = 3;

  public static final int departmentVM = 4;

  public static final int emptyBean = 5;

  public static final int filtProViewModel = 6;

  public static final int filterViewModel = 7;

  public static final int fireOrderInfo = 8;

  public static final int footerBean = 9;

  public static final int materielVM = 10;

  public static final int offlineViewModel = 11;

  public static final int orderBean = 12;

  public static final int orderList = 13;

  public static final int personViewModel = 14;

  public static final int planBean = 15;

  public static final int planOrderBean = 16;

  public static final int recordBean = 17;

  public static final int stepInfo = 18;

  public static final int syncBean = 19;

  public static final int toolbarViewModel = 20;

  public static final int topViewBean = 21;

  public static final int treeBean = 22;

  public static final int viewModel = 23;

  public static final int vm = 24;
}
