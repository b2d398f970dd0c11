/*
 * Turns the enterprise module's twenty layout resource ids and root-view tags into data-binding
 * objects. layoutIdMap maps a resource id to a local constant from 1 to 20. The single-view
 * getDataBinder switches on that constant, checks that the root view's tag is the matching
 * "layout/<name>_0" string, and builds that layout's binding class. LayoutTagMap does the reverse
 * for getLayoutId, going from a tag string to a resource id, and BindingNameMap maps numeric
 * binding-variable ids to their names. collectDependencies returns the mappers of four other
 * modules and libraries so the data binding library can consult them as well.
 */
package com.taldabex.enterprise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.enterprise.databinding.EnterpriseAcSubmitBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseActivityMainBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseActivityOrderDetailBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseActivityOrderFinishBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseActivityScrapLogItemBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseActivityUnfoldOrderListBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseFrOrderInfoBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseFrStepInfoBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseFragmentOfflineOrderListBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseFragmentOrderDetailBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseFragmentOrderListBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseFragmentScanOrderListBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseItemOrderListBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseItemPopLayoutBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseItemSpaceOrderList2BindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseItemSpaceOrderListBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseItemUnfoldOrderBindingImpl;
import com.taldabex.enterprise.databinding.EnterpriseItemUnfoldSpaceOrderBindingImpl;
import com.taldabex.enterprise.databinding.EpAcClsBindingImpl;
import com.taldabex.enterprise.databinding.EpAcLedgerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout does not belong to this module. Each of the twenty constants is
   * distinct and is used both as a map value and as a switch case label.
   */
  private static final int LAYOUT_ENTERPRISEACSUBMIT = 1;

  private static final int LAYOUT_ENTERPRISEACTIVITYMAIN = 2;

  private static final int LAYOUT_ENTERPRISEACTIVITYORDERDETAIL = 3;


  private static final int LAYOUT_ENTERPRISEACTIVITYORDERFINISH = 4;


  private static final int LAYOUT_ENTERPRISEACTIVITYSCRAPLOGITEM = 5;


  private static final int LAYOUT_ENTERPRISEACTIVITYUNFOLDORDERLIST = 6;


  private static final int LAYOUT_ENTERPRISEFRORDERINFO = 7;


  private static final int LAYOUT_ENTERPRISEFRSTEPINFO = 8;


  private static final int LAYOUT_ENTERPRISEFRAGMENTOFFLINEORDERLIST = 9;


  private static final int LAYOUT_ENTERPRISEFRAGMENTORDERDETAIL = 10;


  private static final int LAYOUT_ENTERPRISEFRAGMENTORDERLIST = 11;


  private static final int LAYOUT_ENTERPRISEFRAGMENTSCANORDERLIST = 12;


  private static final int LAYOUT_ENTERPRISEITEMORDERLIST = 13;


  private static final int LAYOUT_ENTERPRISEITEMPOPLAYOUT = 14;


  private static final int LAYOUT_ENTERPRISEITEMSPACEORDERLIST = 15;


  private static final int LAYOUT_ENTERPRISEITEMSPACEORDERLIST2 = 16;


  private static final int LAYOUT_ENTERPRISEITEMUNFOLDORDER = 17;


  private static final int LAYOUT_ENTERPRISEITEMUNFOLDSPACEORDER = 18;


  private static final int LAYOUT_EPACCLS = 19;


  private static final int LAYOUT_EPACLEDGER = 20;

  /**
   * The initial capacity of 20 equals the number of layouts, and the static block fills the map
   * once when the class loads. Keys are R.layout resource ids, which are arbitrary ints rather
   * than a dense range, so a sparse map is used instead of an array.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(20);

  static {
    // A new layout needs four matching pieces: a constant, an entry here, a case in getDataBinder
    // and a tag entry in LayoutTagMap. If the entry here is missing, getDataBinder returns null
    // for that layout even when its case exists.
    layoutIdMap.put(R.layout.enterprise_ac_submit, LAYOUT_ENTERPRISEACSUBMIT);
    layoutIdMap.put(R.layout.enterprise_activity_main, LAYOUT_ENTERPRISEACTIVITYMAIN);
    layoutIdMap.put(R.layout.enterprise_activity_order_detail, LAYOUT_ENTERPRISEACTIVITYORDERDETAIL);
    layoutIdMap.put(R.layout.enterprise_activity_order_finish, LAYOUT_ENTERPRISEACTIVITYORDERFINISH);
    layoutIdMap.put(R.layout.enterprise_activity_scrap_log_item, LAYOUT_ENTERPRISEACTIVITYSCRAPLOGITEM);
    layoutIdMap.put(R.layout.enterprise_activity_unfold_order_list, LAYOUT_ENTERPRISEACTIVITYUNFOLDORDERLIST);
    layoutIdMap.put(R.layout.enterprise_fr_order_info, LAYOUT_ENTERPRISEFRORDERINFO);
    layoutIdMap.put(R.layout.enterprise_fr_step_info, LAYOUT_ENTERPRISEFRSTEPINFO);
    layoutIdMap.put(R.layout.enterprise_fragment_offline_order_list, LAYOUT_ENTERPRISEFRAGMENTOFFLINEORDERLIST);
    layoutIdMap.put(R.layout.enterprise_fragment_order_detail, LAYOUT_ENTERPRISEFRAGMENTORDERDETAIL);
    layoutIdMap.put(R.layout.enterprise_fragment_order_list, LAYOUT_ENTERPRISEFRAGMENTORDERLIST);
    layoutIdMap.put(R.layout.enterprise_fragment_scan_order_list, LAYOUT_ENTERPRISEFRAGMENTSCANORDERLIST);
    layoutIdMap.put(R.layout.enterprise_item_order_list, LAYOUT_ENTERPRISEITEMORDERLIST);
    layoutIdMap.put(R.layout.enterprise_item_pop_layout, LAYOUT_ENTERPRISEITEMPOPLAYOUT);
    layoutIdMap.put(R.layout.enterprise_item_space_order_list, LAYOUT_ENTERPRISEITEMSPACEORDERLIST);
    layoutIdMap.put(R.layout.enterprise_item_space_order_list2, LAYOUT_ENTERPRISEITEMSPACEORDERLIST2);
    layoutIdMap.put(R.layout.enterprise_item_unfold_order, LAYOUT_ENTERPRISEITEMUNFOLDORDER);
    layoutIdMap.put(R.layout.enterprise_item_unfold_space_order, LAYOUT_ENTERPRISEITEMUNFOLDSPACEORDER);
    layoutIdMap.put(R.layout.ep_ac_cls, LAYOUT_EPACCLS);
    layoutIdMap.put(R.layout.ep_ac_ledger, LAYOUT_EPACLEDGER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the four mappers added below. The list is built fresh on every
    // call, so each call returns new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 0x16 gives
    // null rather than throwing.
    return BindingNameMap.idToBindingName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in layoutIdMap, so it reads as 0, skips the switch
    // and falls through to the null at the end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The check happens only after the layout is known to belong here, so views from other
      // modules are never rejected for lacking a tag. For a known layout, a missing tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENTERPRISEACSUBMIT: {
          // Calling equals on the literal means a non-String tag simply fails to match instead of
          // throwing ClassCastException. For example, a view of this layout tagged
          // "layout/enterprise_ac_submit_1" reaches the IllegalArgumentException below. Every
          // other case follows this same pattern with its own tag.
          if("layout/enterprise_ac_submit_0".equals(tag)) {
            return new EnterpriseAcSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_ac_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEACTIVITYMAIN: {
          if("layout/enterprise_activity_main_0".equals(tag)) {
            return new EnterpriseActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEACTIVITYORDERDETAIL: {
          if("layout/enterprise_activity_order_detail_0".equals(tag)) {
            return new EnterpriseActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEACTIVITYORDERFINISH: {
          if("layout/enterprise_activity_order_finish_0".equals(tag)) {
            return new EnterpriseActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEACTIVITYSCRAPLOGITEM: {
          if("layout/enterprise_activity_scrap_log_item_0".equals(tag)) {
            return new EnterpriseActivityScrapLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_activity_scrap_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEACTIVITYUNFOLDORDERLIST: {
          if("layout/enterprise_activity_unfold_order_list_0".equals(tag)) {
            return new EnterpriseActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEFRORDERINFO: {
          if("layout/enterprise_fr_order_info_0".equals(tag)) {
            return new EnterpriseFrOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_fr_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEFRSTEPINFO: {
          if("layout/enterprise_fr_step_info_0".equals(tag)) {
            return new EnterpriseFrStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_fr_step_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEFRAGMENTOFFLINEORDERLIST: {
          // The tag strings must stay identical to the keys in LayoutTagMap, or getLayoutId and
          // this check would disagree about the same view.
          if("layout/enterprise_fragment_offline_order_list_0".equals(tag)) {
            return new EnterpriseFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEFRAGMENTORDERDETAIL: {
          if("layout/enterprise_fragment_order_detail_0".equals(tag)) {
            return new EnterpriseFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEFRAGMENTORDERLIST: {
          if("layout/enterprise_fragment_order_list_0".equals(tag)) {
            return new EnterpriseFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEFRAGMENTSCANORDERLIST: {
          if("layout/enterprise_fragment_scan_order_list_0".equals(tag)) {
            return new EnterpriseFragmentScanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_fragment_scan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEITEMORDERLIST: {
          if("layout/enterprise_item_order_list_0".equals(tag)) {
            return new EnterpriseItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEITEMPOPLAYOUT: {
          if("layout/enterprise_item_pop_layout_0".equals(tag)) {
            return new EnterpriseItemPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_item_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEITEMSPACEORDERLIST: {
          if("layout/enterprise_item_space_order_list_0".equals(tag)) {
            return new EnterpriseItemSpaceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_item_space_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEITEMSPACEORDERLIST2: {
          if("layout/enterprise_item_space_order_list2_0".equals(tag)) {
            return new EnterpriseItemSpaceOrderList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_item_space_order_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEITEMUNFOLDORDER: {
          if("layout/enterprise_item_unfold_order_0".equals(tag)) {
            return new EnterpriseItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISEITEMUNFOLDSPACEORDER: {
          if("layout/enterprise_item_unfold_space_order_0".equals(tag)) {
            return new EnterpriseItemUnfoldSpaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_item_unfold_space_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EPACCLS: {
          if("layout/ep_ac_cls_0".equals(tag)) {
            return new EpAcClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ep_ac_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_EPACLEDGER: {
          if("layout/ep_ac_ledger_0".equals(tag)) {
            return new EpAcLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ep_ac_ledger is invalid. Received: " + tag);
        }
        // Every value layoutIdMap holds has a case above, so this branch is reached only if a map
        // entry is added without a matching case, and the method then returns null.
        default:
          break;
      }
    }
    // Reached for layouts outside this module and for the default branch; callers get null rather
    // than an exception in both situations.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "not found" value used for an unmatched tag, so callers have
    // a single result to test for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check on the Integer avoids a NullPointerException from auto-unboxing when a tag is
    // not in the map. For example, "layout/ep_ac_ledger_0" returns R.layout.ep_ac_ledger, while
    // "layout/other_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Resolves the layout the same way as the single-view overload and, for a known layout,
    // requires a tag on the first view. No switch follows, so after that check this method returns
    // null for every layout id.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds one name for each binding-variable id from 0 to 0x16, which is 23 entries and matches
   * the initial capacity. It is read only through convertBrIdToString.
   */
  public static class BindingNameMap {
    public static final SparseArray<String> idToBindingName = new SparseArray<>(23);
    static {
      idToBindingName.put(0x1, "VM");
      // Id 0 is inserted after 0x1, but SparseArray keeps its keys sorted, so insertion order has
      // no effect on lookups.
      idToBindingName.put(0,  "_all");
      idToBindingName.put(0x2, "closeViewModel");
      idToBindingName.put(0x3, "customField");
      idToBindingName.put(0x4, "departmentVM");
      idToBindingName.put(0x5, "emptyBean");
      idToBindingName.put(0x6, "filtProViewModel");
      idToBindingName.put(0x7, "filterViewModel");
      idToBindingName.put(0x8, "footerBean");
      idToBindingName.put(0x9, "materielVM");
      idToBindingName.put(0xa, "orderBean");
      idToBindingName.put(0xb, "orderList");
      idToBindingName.put(0xc, "personViewModel");
      idToBindingName.put(0xd, "planBean");
      idToBindingName.put(0xe, "planOrderBean");
      idToBindingName.put(0xf, "recordBean");
      idToBindingName.put(0x10, "stepInfo");
      // The ids run without gaps from 0x1 to 0x16. A new entry must use an unused id, because put
      // replaces the existing name for a repeated key.
      idToBindingName.put(0x11, "syncBean");
      idToBindingName.put(0x12, "toolbarViewModel");
      idToBindingName.put(0x13, "topViewBean");
      idToBindingName.put(0x14, "treeBean");
      idToBindingName.put(0x15, "viewModel");
      idToBindingName.put(0x16, "vm");
    }

    /**
     * The private constructor prevents instances, so the class serves only as a holder for the
     * static map that the static block fills.
     */
    private BindingNameMap() {}
  }

  /**
   * This map is the inverse of the tag checks in getDataBinder: each key here equals the tag
   * literal of one switch case. Example trace: getLayoutId("layout/enterprise_ac_submit_0")
   * returns R.layout.enterprise_ac_submit, layoutIdMap turns that into 1, and case 1 accepts the
   * same tag and builds EnterpriseAcSubmitBindingImpl.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(20);
    static {
      // Only the "_0" form of each tag is present, so a tag with any other suffix makes
      // getLayoutId return 0.
      tagToLayoutId.put("layout/enterprise_ac_submit_0", R.layout.enterprise_ac_submit);
      tagToLayoutId.put("layout/enterprise_activity_main_0", R.layout.enterprise_activity_main);
      tagToLayoutId.put("layout/enterprise_activity_order_detail_0", R.layout.enterprise_activity_order_detail);
      tagToLayoutId.put("layout/enterprise_activity_order_finish_0", R.layout.enterprise_activity_order_finish);
      tagToLayoutId.put("layout/enterprise_activity_scrap_log_item_0", R.layout.enterprise_activity_scrap_log_item);
      tagToLayoutId.put("layout/enterprise_activity_unfold_order_list_0", R.layout.enterprise_activity_unfold_order_list);
      tagToLayoutId.put("layout/enterprise_fr_order_info_0", R.layout.enterprise_fr_order_info);
      tagToLayoutId.put("layout/enterprise_fr_step_info_0", R.layout.enterprise_fr_step_info);
      tagToLayoutId.put("layout/enterprise_fragment_offline_order_list_0", R.layout.enterprise_fragment_offline_order_list);
      tagToLayoutId.put("layout/enterprise_fragment_order_detail_0", R.layout.enterprise_fragment_order_detail);
      tagToLayoutId.put("layout/enterprise_fragment_order_list_0", R.layout.enterprise_fragment_order_list);
      tagToLayoutId.put("layout/enterprise_fragment_scan_order_list_0", R.layout.enterprise_fragment_scan_order_list);
      tagToLayoutId.put("layout/enterprise_item_order_list_0", R.layout.enterprise_item_order_list);
      tagToLayoutId.put("layout/enterprise_item_pop_layout_0", R.layout.enterprise_item_pop_layout);
      tagToLayoutId.put("layout/enterprise_item_space_order_list_0", R.layout.enterprise_item_space_order_list);
      tagToLayoutId.put("layout/enterprise_item_space_order_list2_0", R.layout.enterprise_item_space_order_list2);
      tagToLayoutId.put("layout/enterprise_item_unfold_order_0", R.layout.enterprise_item_unfold_order);
      tagToLayoutId.put("layout/enterprise_item_unfold_space_order_0", R.layout.enterprise_item_unfold_space_order);
      tagToLayoutId.put("layout/ep_ac_cls_0", R.layout.ep_ac_cls);
      // Twenty entries, one for each layout in layoutIdMap, matching the HashMap's initial
      // capacity of 20.
      tagToLayoutId.put("layout/ep_ac_ledger_0", R.layout.ep_ac_ledger);
    }

    /**
     * The private constructor keeps this a static-only holder, like BindingNameMap, so
     * tagToLayoutId is reached only through the class name.
     */
    private LayoutTagMap() {}
  }
}
