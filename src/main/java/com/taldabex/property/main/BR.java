/*
 * Holds a fixed table of int ids, one per name, with no behaviour. _all is 0, and the other 107
 * names take the consecutive values 0x1 through 0x6b in ASCII order of the names, so every
 * uppercase initial sorts ahead of every lowercase one. Every field is a static final int set from
 * a literal, which makes each a compile-time constant that Java copies into any class reading it.
 * Renumbering therefore means recompiling those readers, or they keep the old numbers.
 */
package com.taldabex.property.main;

public class BR {
 
    /**
     * _all takes 0, the one value no named entry uses, and it sits outside the ASCII sort: the
     * underscore falls after uppercase V, yet _all is placed before VM.
     */
    public static final int _all                        = 0;
    /**
     * VM opens the sequence at 0x1 because uppercase letters sort before lowercase ones; its
     * lowercase twin vm is a separate identifier and ends the table at 0x6b.
     */
    public static final int VM                                  = 0x1;
    public static final int bean                                = 0x2;
    /**
     * bookOrgVM precedes bookVM since uppercase O sorts before uppercase V at the first differing
     * character.
     */
    public static final int bookOrgVM                           = 0x3;
    public static final int bookVM                              = 0x4;
    public static final int chargeItem                          = 0x5;
    public static final int checkMainVM                         = 0x6;
    /**
     * checkOderDetailVM sorts before checkOrder because d comes before r at the seventh character.
     */
    public static final int checkOderDetailVM                   = 0x7;
    public static final int checkOrder                          = 0x8;
    /**
     * checkOrderVM follows checkOrder because a name sorts after any name that is its prefix, and
     * checkVM comes next since O sorts before V.
     */
    public static final int checkOrderVM                        = 0x9;
    public static final int checkVM                             = 0xa;
    public static final int closeViewModel                      = 0xb;
    public static final int collaborator                        = 0xc;
    public static final int communityName                       = 0xd;
    public static final int crmDetailVM                         = 0xe;
    public static final int crmMainVM                           = 0xf;
    public static final int crmMineVM                           = 0x10;
    public static final int customField                         = 0x11;
    public static final int customFieldVM                       = 0x12;
    public static final int dataCollectVM                       = 0x13;
    public static final int departmentVM                        = 0x14;
    public static final int detailVM                            = 0x15;
    public static final int doorVm                              = 0x16;
    public static final int editable                            = 0x17;
    public static final int employee                            = 0x18;
    public static final int emptyBean                           = 0x19;
    public static final int executeVM                           = 0x1a;
    public static final int feeVm                               = 0x1b;
    public static final int field                               = 0x1c;
    public static final int filtProViewModel                    = 0x1d;
    public static final int filterViewModel                     = 0x1e;
    public static final int findPsdLastViewModel                = 0x1f;
    public static final int findPsdViewModel                    = 0x20;
    public static final int finishTagVM                         = 0x21;
    public static final int finishVM                            = 0x22;
    public static final int fmMainVM                            = 0x23;
    public static final int fmScanOrderVM                       = 0x24;
    public static final int foldList                            = 0x25;
    public static final int footerBean                          = 0x26;
    public static final int headerViewModel                     = 0x27;
    public static final int history                             = 0x28;
    public static final int homeViewModel                       = 0x29;
    public static final int item                                = 0x2a;
    public static final int itemBean                            = 0x2b;
    public static final int locationViewModel                   = 0x2c;
    /**
     * login_viewModel keeps its underscore; its order against lookVM is decided at the third
     * character, where g sorts before o.
     */
    public static final int login_viewModel                     = 0x2d;
    public static final int lookVM                              = 0x2e;
    public static final int mainModel                           = 0x2f;
    public static final int materielVM                          = 0x30;
    public static final int meterDetailBean                     = 0x31;
    public static final int meterMainVM                         = 0x32;
    public static final int meterOrderDetailVM                  = 0x33;
    public static final int mineViewModel                       = 0x34;
    public static final int nodeVM                              = 0x35;
    public static final int operationDetailVM                   = 0x36;
    public static final int order                               = 0x37;
    public static final int orderBean                           = 0x38;
    public static final int orderInfo                           = 0x39;
    public static final int orderInfoVM                         = 0x3a;
    public static final int orderList                           = 0x3b;
    public static final int orgBean                             = 0x3c;
    public static final int personInfoVM                        = 0x3d;
    public static final int personViewModel                     = 0x3e;
    public static final int planBean                            = 0x3f;
    /**
     * The wider column spacing changes nothing in the values: counting on from 0x1, planOrderBean
     * is the 64th named entry, which is 0x40.
     */
    public static final int planOrderBean                = 0x40;
    public static final int pointDetailVM                = 0x41;
    public static final int pointMainVM                  = 0x42;
    public static final int pointScanOrderVM             = 0x43;
    public static final int pointVM                      = 0x44;
    public static final int qmMainVM                     = 0x45;
    public static final int qmOrderDetailVM              = 0x46;
    public static final int qmOrderVM                    = 0x47;
    public static final int record                       = 0x48;
    public static final int recordBean                   = 0x49;
    public static final int recordVM                     = 0x4a;
    /**
     * Keeping both the sort order and the consecutive numbering when adding a name means shifting
     * every later value by one, so regular would go from 0x4b to 0x4c if a name were inserted
     * ahead of it.
     */
    public static final int regular                      = 0x4b;
    public static final int relationSiteFmVM             = 0x4c;
    public static final int relationSiteVM               = 0x4d;
    public static final int replyVM                      = 0x4e;
    public static final int resetPsdViewModel            = 0x4f;
    public static final int roomBarViewModel             = 0x50;
    public static final int scOrderDetailVM              = 0x51;
    public static final int scOrderVM                    = 0x52;
    /**
     * scScanOrderVM sits between scOrderVM and scanOrderList because at the third character
     * uppercase O sorts before uppercase S, which sorts before lowercase a.
     */
    public static final int scScanOrderVM                = 0x53;
    public static final int scanOrderList                = 0x54;
    public static final int scanResultVM                 = 0x55;
    public static final int scanVM                       = 0x56;
    public static final int searchVM                     = 0x57;
    public static final int selectItemVM                 = 0x58;
    public static final int selectTemplateVM             = 0x59;
    public static final int settingViewModel             = 0x5a;
    public static final int signatureVm                  = 0x5b;
    public static final int spaceOrderItem               = 0x5c;
    public static final int specialOrderDetailVM         = 0x5d;
    public static final int specialOrderVM               = 0x5e;
    public static final int standBean                    = 0x5f;
    public static final int standard                     = 0x60;
    public static final int stepInfo                     = 0x61;
    public static final int syncBean                     = 0x62;
    public static final int testViewModel                = 0x63;
    public static final int toolbarViewModel             = 0x64;
    public static final int topViewBean                  = 0x65;
    public static final int treeBean                     = 0x66;
    public static final int undoneVM                     = 0x67;
    public static final int userViewModel                = 0x68;
    /**
     * view, viewModel and vm are three different names and so three different ids, 0x69, 0x6a and
     * 0x6b, even though vm matches VM at 0x1 apart from case.
     */
    public static final int view                         = 0x69;
    public static final int viewModel                    = 0x6a;
    /**
     * vm holds the largest value, 0x6b or 107, which equals the count of named entries because
     * numbering starts at 1.
     */
    public static final int vm                           = 0x6b;
}
