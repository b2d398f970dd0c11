/*
 * Integer ids for the bindable variables and properties of this module, the keys used by a data
 * binding's setVariable and by property change notices. The names are sorted by character code, so
 * uppercase VM comes before closeViewModel, and they are numbered from 1 up to 23.
 */
package com.taldabex.enterprise;

public class BR {
  /**
   * 0 stands for every property at once rather than for any one name.
   */
  public static final int _all = 0;

  public static final int VM = 1;

  public static final int closeViewModel = 2;

  public static final int customField = 3;

  public static final int departmentVM = 4;

  public static final int emptyBean = 5;

  public static final int emptyViewModel = 6;

  public static final int filtProViewModel = 7;

  public static final int filterViewModel = 8;

  public static final int footerBean = 9;

  public static final int materielVM = 10;

  public static final int orderBean = 11;

  public static final int orderList = 12;

  public static final int personViewModel = 13;

  public static final int planBean = 14;

  public static final int planOrderBean = 15;

  public static final int recordBean = 16;

  public static final int stepInfo = 17;

  public static final int syncBean = 18;

  public static final int toolbarViewModel = 19;

  public static final int topViewBean = 20;

  public static final int treeBean = 21;

  public static final int viewModel = 22;

  public static final int vm = 23;
}
