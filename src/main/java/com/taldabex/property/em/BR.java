/*
 * Maps binding variable and property names to int ids: _all is 0, and the remaining names follow
 * with consecutive values 1 to 107. Names are sorted in character-code order, which is why the
 * upper-case VM comes before bean. The binding classes compare against these numbers, so the
 * meaning of a value depends on where its name falls in that order.
 */
package com.taldabex.property.em;

/**
 * Holds no state. Every member is a compile-time int constant, so any code that reads one has the
 * value copied in when it is compiled.
 */
public class BR {
  /**
   * Id 0 stands for a change to the whole object, not to one named property.
   */
  public static final int _all = 0;

  /**
   * VM and vm (107) differ only in case yet are separate ids, so a layout's exact spelling decides
   * which one is set.
   */
  public static final int VM = 1;

  public static final int bean = 2;

  public static final int bookOrgVM = 3;

  public static final int bookVM = 4;

  public static final int chargeItem = 5;

  public static final int checkMainVM = 6;

  public static final int checkOderDetailVM = 7;

  public static final int checkOrder = 8;

  public static final int checkOrderVM = 9;

  public static final int checkVM = 10;

  public static final int closeViewModel = 11;

  public static final int collaborator = 12;

  public static final int communityName = 13;

  public static final int crmDetailVM = 14;

  public static final int crmMainVM = 15;

  public static final int crmMineVM = 16;

  public static final int customField = 17;

  public static final int customFieldVM = 18;

  public static final int dataCollectVM = 19;

  public static final int departmentVM = 20;

  public static final int detailVM = 21;

  public static final int doorVm = 22;

  public static final int editable = 23;

  public static final int employee = 24;

  public static final int emptyBean = 25;

  public static final int executeVM = 26;

  public static final int feeVm = 27;

  public static final int field = 28;

  public static final int filtProViewModel = 29;

  public static final int filterViewModel = 30;

  public static final int findPsdLastViewModel = 31;

  public static final int findPsdViewModel = 32;

  public static final int finishTagVM = 33;

  public static final int finishVM = 34;

  public static final int fmMainVM = 35;

  public static final int fmScanOrderVM = 36;

  public static final int foldList = 37;

  public static final int footerBean = 38;

  public static final int headerViewModel = 39;

  public static final int history = 40;

  public static final int homeViewModel = 41;

  public static final int item = 42;

  public static final int itemBean = 43;

  public static final int locationViewModel = 44;

  /**
   * login_viewModel is a different id from viewModel (106); a binding that accepts one does not
   * accept the other.
   */
  public static final int login_viewModel = 45;

  public static final int lookVM = 46;

  public static final int mainModel = 47;

  public static final int materielVM = 48;

  public static final int meterDetailBean = 49;

  public static final int meterMainVM = 50;

  public static final int meterOrderDetailVM = 51;

  public static final int mineViewModel = 52;

  public static final int nodeVM = 53;

  public static final int operationDetailVM = 54;

  public static final int order = 55;

  public static final int orderBean = 56;

  public static final int orderInfo = 57;

  public static final int orderInfoVM = 58;

  public static final int orderList = 59;

  public static final int orgBean = 60;

  public static final int personInfoVM = 61;

  public static final int personViewModel = 62;

  public static final int planBean = 63;

  public static final int planOrderBean = 64;

  public static final int pointDetailVM = 65;

  public static final int pointMainVM = 66;

  public static final int pointScanOrderVM = 67;

  public static final int pointVM = 68;

  public static final int qmMainVM = 69;

  public static final int qmOrderDetailVM = 70;

  public static final int qmOrderVM = 71;

  public static final int record = 72;

  public static final int recordBean = 73;

  public static final int recordVM = 74;

  public static final int regular = 75;

  public static final int relationSiteFmVM = 76;

  public static final int relationSiteVM = 77;

  public static final int replyVM = 78;

  public static final int resetPsdViewModel = 79;

  public static final int roomBarViewModel = 80;

  public static final int scOrderDetailVM = 81;

  public static final int scOrderVM = 82;

  public static final int scScanOrderVM = 83;

  public static final int scanOrderList = 84;

  public static final int scanResultVM = 85;

  public static final int scanVM = 86;

  public static final int searchVM = 87;

  public static final int selectItemVM = 88;

  public static final int selectTemplateVM = 89;

  public static final int settingViewModel = 90;

  public static final int signatureVm = 91;

  public static final int spaceOrderItem = 92;

  public static final int specialOrderDetailVM = 93;

  public static final int specialOrderVM = 94;

  public static final int standBean = 95;

  public static final int standard = 96;

  public static final int stepInfo = 97;

  public static final int syncBean = 98;

  /**
   * ActicityTBindingImpl.setVariable compares against this literal 99 to accept its TestViewModel.
   */
  public static final int testViewModel = 99;

  public static final int toolbarViewModel = 100;

  public static final int topViewBean = 101;

  public static final int treeBean = 102;

  public static final int undoneVM = 103;

  public static final int userViewModel = 104;

  public static final int view = 105;

  /**
   * ActivityLoginBindingImpl.setVariable compares against this literal 106; any other id returns
   * false there.
   */
  public static final int viewModel = 106;

  /**
   * This is the highest id. Because setVariable methods use the literal numbers 99 and 106,
   * changing those values would need matching changes in those checks.
   */
  public static final int vm = 107;
}
