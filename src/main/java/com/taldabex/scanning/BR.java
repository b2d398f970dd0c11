/*
 * Gives each name a fixed int id: 0 for _all, then 1 to 35 in ASCII order of the names. The six
 * names starting with an uppercase letter therefore come first, and names differing only in case,
 * such as LookVM (2) and lookVM (16), get separate ids.
 */
package com.taldabex.scanning;

public class BR {
  public static final int _all = 0;

  public static final int DataCollectVM = 1;

  public static final int LookVM = 2;

  public static final int RelationSiteFmVM = 3;

  public static final int RelationSiteVM = 4;

  public static final int ScanResultVM = 5;

  public static final int VM = 6;

  /**
   * The lowercase block starts here at 7 and runs without gaps to vm at 35, the highest id.
   */
  public static final int closeViewModel = 7;

  public static final int customField = 8;

  public static final int dataCollectVM = 9;

  public static final int dataCollectViewModel = 10;

  public static final int departmentVM = 11;

  public static final int emptyBean = 12;

  public static final int filtProViewModel = 13;

  public static final int filterViewModel = 14;

  public static final int footerBean = 15;

  public static final int lookVM = 16;

  public static final int lookViewModel = 17;

  public static final int materielVM = 18;

  public static final int orderList = 19;

  public static final int personViewModel = 20;

  public static final int recordBean = 21;

  public static final int relationSiteFmVM = 22;

  public static final int relationSiteVM = 23;

  public static final int relationSiteViewModel = 24;

  public static final int scanResultVM = 25;

  public static final int scanVM = 26;

  public static final int selectItemVM = 27;

  public static final int selectTemplateVM = 28;

  public static final int stepInfo = 29;

  public static final int syncBean = 30;

  public static final int toolbarViewModel = 31;

  public static final int topViewBean = 32;

  public static final int treeBean = 33;

  public static final int viewModel = 34;

  public static final int vm = 35;
}
