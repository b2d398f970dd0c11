/*
 * Connects this module's two binding layouts to their binding classes and lists the mappers of
 * other modules whose layouts can also be bound. A layout resource id is first mapped to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * expected string before the matching binding is built. InnerLayoutIdLookup turns such a tag back
 * into a resource id, and InnerBrLookup turns a BR id back into its variable name. Unknown layouts
 * give null, unknown tags in getLayoutId give 0, and unknown BR ids give null.
 */
package com.taldabex.property;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.databinding.ActicityTBindingImpl;
import com.taldabex.property.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTICITYT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * Sized for exactly the two entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_t, LAYOUT_ACTICITYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 24 equals the number of mappers added; the list keeps the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    result.add(new com.taldabex.enterprise.DataBinderMapperImpl());
    result.add(new com.taldabex.fire.DataBinderMapperImpl());
    result.add(new com.taldabex.property.check.DataBinderMapperImpl());
    result.add(new com.taldabex.property.crm.DataBinderMapperImpl());
    result.add(new com.taldabex.property.em.DataBinderMapperImpl());
    result.add(new com.taldabex.property.fm.DataBinderMapperImpl());
    result.add(new com.taldabex.property.login.DataBinderMapperImpl());
    result.add(new com.taldabex.property.main.DataBinderMapperImpl());
    result.add(new com.taldabex.property.meter.DataBinderMapperImpl());
    result.add(new com.taldabex.property.mine.DataBinderMapperImpl());
    result.add(new com.taldabex.property.open.DataBinderMapperImpl());
    result.add(new com.taldabex.property.phonebook.DataBinderMapperImpl());
    result.add(new com.taldabex.property.point.DataBinderMapperImpl());
    result.add(new com.taldabex.property.qddoor.DataBinderMapperImpl());
    result.add(new com.taldabex.property.qm.DataBinderMapperImpl());
    result.add(new com.taldabex.property.revisit.DataBinderMapperImpl());
    result.add(new com.taldabex.property.sc.DataBinderMapperImpl());
    result.add(new com.taldabex.property.special.DataBinderMapperImpl());
    result.add(new com.taldabex.property.tm.DataBinderMapperImpl());
    result.add(new com.taldabex.scanning.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 107, since SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id outside this module the lookup gives 0, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout plus a variant suffix; a missing tag throws a
      // RuntimeException, while a tag for another layout throws an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only 1 and 2 can reach the switch, as those are the only values stored in the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTICITYT: {
          // For example, acticity_t with the tag "layout/acticity_t_0" yields an
          // ActicityTBindingImpl, while the tag "layout/activity_login_0" on that layout is
          // rejected.
          if ("layout/acticity_t_0".equals(tag)) {
            return new ActicityTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_t is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the map, which is returned as 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the array variant, null or empty views leave nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither local layout is bound here: after the tag check a known layout still reaches return
    // null, and a root without a tag throws first.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same two tags getDataBinder accepts, so getLayoutId("layout/activity_login_0")
     * returns R.layout.activity_login.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/acticity_t_0", com.taldabex.property.R.layout.acticity_t);
      sKeys.put("layout/activity_login_0", com.taldabex.property.R.layout.activity_login);
    }

    /**
     * Only the static table is used; the private constructor means no instance is made.
     */
    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Capacity 108 covers ids 0 through 107, matching the BR constants one for one.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(108);

    static {
      // These entries repeat BR's numbering; an id changed in BR but not here makes
      // convertBrIdToString return the wrong name or null.
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "bean");
      sKeys.put(3, "bookOrgVM");
      sKeys.put(4, "bookVM");
      sKeys.put(5, "chargeItem");
      sKeys.put(6, "checkMainVM");
      sKeys.put(7, "checkOderDetailVM");
      sKeys.put(8, "checkOrder");
      sKeys.put(9, "checkOrderVM");
      sKeys.put(10, "checkVM");
      sKeys.put(11, "closeViewModel");
      sKeys.put(12, "collaborator");
      sKeys.put(13, "communityName");
      sKeys.put(14, "crmDetailVM");
      sKeys.put(15, "crmMainVM");
      sKeys.put(16, "crmMineVM");
      sKeys.put(17, "customField");
      sKeys.put(18, "customFieldVM");
      sKeys.put(19, "dataCollectVM");
      sKeys.put(20, "departmentVM");
      sKeys.put(21, "detailVM");
      sKeys.put(22, "doorVm");
      sKeys.put(23, "editable");
      sKeys.put(24, "employee");
      sKeys.put(25, "emptyBean");
      sKeys.put(26, "executeVM");
      sKeys.put(27, "feeVm");
      sKeys.put(28, "field");
      sKeys.put(29, "filtProViewModel");
      sKeys.put(30, "filterViewModel");
      sKeys.put(31, "findPsdLastViewModel");
      sKeys.put(32, "findPsdViewModel");
      sKeys.put(33, "finishTagVM");
      sKeys.put(34, "finishVM");
      sKeys.put(35, "fmMainVM");
      sKeys.put(36, "fmScanOrderVM");
      sKeys.put(37, "foldList");
      sKeys.put(38, "footerBean");
      sKeys.put(39, "headerViewModel");
      sKeys.put(40, "history");
      sKeys.put(41, "homeViewModel");
      sKeys.put(42, "item");
      sKeys.put(43, "itemBean");
      sKeys.put(44, "locationViewModel");
      sKeys.put(45, "login_viewModel");
      sKeys.put(46, "lookVM");
      sKeys.put(47, "mainModel");
      sKeys.put(48, "materielVM");
      sKeys.put(49, "meterDetailBean");
      sKeys.put(50, "meterMainVM");
      sKeys.put(51, "meterOrderDetailVM");
      sKeys.put(52, "mineViewModel");
      sKeys.put(53, "nodeVM");
      sKeys.put(54, "operationDetailVM");
      sKeys.put(55, "order");
      sKeys.put(56, "orderBean");
      sKeys.put(57, "orderInfo");
      sKeys.put(58, "orderInfoVM");
      sKeys.put(59, "orderList");
      sKeys.put(60, "orgBean");
      sKeys.put(61, "personInfoVM");
      sKeys.put(62, "personViewModel");
      sKeys.put(63, "planBean");
      sKeys.put(64, "planOrderBean");
      sKeys.put(65, "pointDetailVM");
      sKeys.put(66, "pointMainVM");
      sKeys.put(67, "pointScanOrderVM");
      sKeys.put(68, "pointVM");
      sKeys.put(69, "qmMainVM");
      sKeys.put(70, "qmOrderDetailVM");
      sKeys.put(71, "qmOrderVM");
      sKeys.put(72, "record");
      sKeys.put(73, "recordBean");
      sKeys.put(74, "recordVM");
      sKeys.put(75, "regular");
      sKeys.put(76, "relationSiteFmVM");
      sKeys.put(77, "relationSiteVM");
      sKeys.put(78, "replyVM");
      sKeys.put(79, "resetPsdViewModel");
      sKeys.put(80, "roomBarViewModel");
      sKeys.put(81, "scOrderDetailVM");
      sKeys.put(82, "scOrderVM");
      sKeys.put(83, "scScanOrderVM");
      sKeys.put(84, "scanOrderList");
      sKeys.put(85, "scanResultVM");
      sKeys.put(86, "scanVM");
      sKeys.put(87, "searchVM");
      sKeys.put(88, "selectItemVM");
      sKeys.put(89, "selectTemplateVM");
      sKeys.put(90, "settingViewModel");
      sKeys.put(91, "signatureVm");
      sKeys.put(92, "spaceOrderItem");
      sKeys.put(93, "specialOrderDetailVM");
      sKeys.put(94, "specialOrderVM");
      sKeys.put(95, "standBean");
      sKeys.put(96, "standard");
      sKeys.put(97, "stepInfo");
      sKeys.put(98, "syncBean");
      sKeys.put(99, "testViewModel");
      sKeys.put(100, "toolbarViewModel");
      sKeys.put(101, "topViewBean");
      sKeys.put(102, "treeBean");
      sKeys.put(103, "undoneVM");
      sKeys.put(104, "userViewModel");
      sKeys.put(105, "view");
      sKeys.put(106, "viewModel");
      sKeys.put(107, "vm");
    }

    private InnerBrLookup() {
    }
  }
}
