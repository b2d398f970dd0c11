/*
 * Maps this module's data-binding layouts to the binding classes that serve them. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant.
 * getDataBinder then switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding implementation. getLayoutId runs
 * the other way, turning such a tag back into a resource id through InnerLayoutIdLookup, while
 * convertBrIdToString names bindable property ids through InnerBrLookup. collectDependencies hands
 * the runtime the mappers of the modules this one depends on.
 */
package com.taldabex.property.em;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.em.databinding.EmActivityMainBindingImpl;
import com.taldabex.property.em.databinding.EmActivityMaintenanceItemBindingImpl;
import com.taldabex.property.em.databinding.EmActivityOrderDetailBindingImpl;
import com.taldabex.property.em.databinding.EmActivityOrderFinishBindingImpl;
import com.taldabex.property.em.databinding.EmActivityScanOrderBindingImpl;
import com.taldabex.property.em.databinding.EmActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.em.databinding.EmFrOrderInfoBindingImpl;
import com.taldabex.property.em.databinding.EmFrStepInfoBindingImpl;
import com.taldabex.property.em.databinding.EmFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.em.databinding.EmFragmentOrderDetailBindingImpl;
import com.taldabex.property.em.databinding.EmFragmentOrderListBindingImpl;
import com.taldabex.property.em.databinding.EmFragmentScanOrderListBindingImpl;
import com.taldabex.property.em.databinding.EmItemOrderListBindingImpl;
import com.taldabex.property.em.databinding.EmItemPopLayoutBindingImpl;
import com.taldabex.property.em.databinding.EmItemSpaceOrderList2BindingImpl;
import com.taldabex.property.em.databinding.EmItemSpaceOrderListBindingImpl;
import com.taldabex.property.em.databinding.EmItemUnfoldOrderBindingImpl;
import com.taldabex.property.em.databinding.EmItemUnfoldSpaceOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once when the class loads, so any
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * lets getDataBinder read 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_EMACTIVITYMAIN = 1;

  private static final int LAYOUT_EMACTIVITYMAINTENANCEITEM = 2;

  private static final int LAYOUT_EMACTIVITYORDERDETAIL = 3;

  private static final int LAYOUT_EMACTIVITYORDERFINISH = 4;

  private static final int LAYOUT_EMACTIVITYSCANORDER = 5;

  private static final int LAYOUT_EMACTIVITYUNFOLDORDERLIST = 6;

  private static final int LAYOUT_EMFRORDERINFO = 7;

  private static final int LAYOUT_EMFRSTEPINFO = 8;

  private static final int LAYOUT_EMFRAGMENTOFFLINEORDERLIST = 9;

  private static final int LAYOUT_EMFRAGMENTORDERDETAIL = 10;

  private static final int LAYOUT_EMFRAGMENTORDERLIST = 11;

  private static final int LAYOUT_EMFRAGMENTSCANORDERLIST = 12;

  private static final int LAYOUT_EMITEMORDERLIST = 13;

  private static final int LAYOUT_EMITEMPOPLAYOUT = 14;

  private static final int LAYOUT_EMITEMSPACEORDERLIST = 15;

  private static final int LAYOUT_EMITEMSPACEORDERLIST2 = 16;

  private static final int LAYOUT_EMITEMUNFOLDORDER = 17;

  private static final int LAYOUT_EMITEMUNFOLDSPACEORDER = 18;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The capacity of 18 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout needs four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_main, LAYOUT_EMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_maintenance_item, LAYOUT_EMACTIVITYMAINTENANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_order_detail, LAYOUT_EMACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_order_finish, LAYOUT_EMACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_scan_order, LAYOUT_EMACTIVITYSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_unfold_order_list, LAYOUT_EMACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fr_order_info, LAYOUT_EMFRORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fr_step_info, LAYOUT_EMFRSTEPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fragment_offline_order_list, LAYOUT_EMFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fragment_order_detail, LAYOUT_EMFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fragment_order_list, LAYOUT_EMFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fragment_scan_order_list, LAYOUT_EMFRAGMENTSCANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_item_order_list, LAYOUT_EMITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_item_pop_layout, LAYOUT_EMITEMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_item_space_order_list, LAYOUT_EMITEMSPACEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_item_space_order_list2, LAYOUT_EMITEMSPACEORDERLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_item_unfold_order, LAYOUT_EMITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_item_unfold_space_order, LAYOUT_EMITEMUNFOLDSPACEORDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below. Each call builds fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.em_item_pop_layout yields 14 and reaches the
    // LAYOUT_EMITEMPOPLAYOUT case. A resource id from another module yields 0 and skips straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views of this module's layouts reach the tag check. A missing tag ends in a
      // RuntimeException, not a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. An exact string match on the tag builds the binding,
      // and any other tag throws IllegalArgumentException with the layout name and the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_EMACTIVITYMAIN: {
          // Calling equals on the literal keeps the comparison working for a tag of any type. A
          // non-String tag never matches, so it throws below.
          if ("layout/em_activity_main_0".equals(tag)) {
            return new EmActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYMAINTENANCEITEM: {
          if ("layout/em_activity_maintenance_item_0".equals(tag)) {
            return new EmActivityMaintenanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_maintenance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYORDERDETAIL: {
          if ("layout/em_activity_order_detail_0".equals(tag)) {
            return new EmActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYORDERFINISH: {
          if ("layout/em_activity_order_finish_0".equals(tag)) {
            return new EmActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYSCANORDER: {
          if ("layout/em_activity_scan_order_0".equals(tag)) {
            return new EmActivityScanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_scan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYUNFOLDORDERLIST: {
          if ("layout/em_activity_unfold_order_list_0".equals(tag)) {
            return new EmActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRORDERINFO: {
          if ("layout/em_fr_order_info_0".equals(tag)) {
            return new EmFrOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fr_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRSTEPINFO: {
          if ("layout/em_fr_step_info_0".equals(tag)) {
            return new EmFrStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fr_step_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRAGMENTOFFLINEORDERLIST: {
          if ("layout/em_fragment_offline_order_list_0".equals(tag)) {
            return new EmFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRAGMENTORDERDETAIL: {
          if ("layout/em_fragment_order_detail_0".equals(tag)) {
            return new EmFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRAGMENTORDERLIST: {
          if ("layout/em_fragment_order_list_0".equals(tag)) {
            return new EmFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRAGMENTSCANORDERLIST: {
          if ("layout/em_fragment_scan_order_list_0".equals(tag)) {
            return new EmFragmentScanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fragment_scan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMITEMORDERLIST: {
          if ("layout/em_item_order_list_0".equals(tag)) {
            return new EmItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMITEMPOPLAYOUT: {
          if ("layout/em_item_pop_layout_0".equals(tag)) {
            return new EmItemPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_item_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMITEMSPACEORDERLIST: {
          if ("layout/em_item_space_order_list_0".equals(tag)) {
            return new EmItemSpaceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_item_space_order_list is invalid. Received: " + tag);
        }
        // Note the trailing 2 in this layout name. The tag must end in "list2_0", not "list_0", or
        // this case throws.
        case  LAYOUT_EMITEMSPACEORDERLIST2: {
          if ("layout/em_item_space_order_list2_0".equals(tag)) {
            return new EmItemSpaceOrderList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_item_space_order_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMITEMUNFOLDORDER: {
          if ("layout/em_item_unfold_order_0".equals(tag)) {
            return new EmItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EMITEMUNFOLDSPACEORDER: {
          if ("layout/em_item_unfold_space_order_0".equals(tag)) {
            return new EmItemUnfoldSpaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_item_unfold_space_order is invalid. Received: " + tag);
        }
      }
    }
    // Returned for every layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. It marks the layout
    // as not belonging to this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/em_item_pop_layout_0" returns R.layout.em_item_pop_layout. A tag
    // without the "layout/" prefix or the "_0" suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early for a null or empty array guarantees that views[0] below exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // The lookup and the zero test work as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Even a known layout whose first view carries a tag falls through
      // to the null return after passing the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 28 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps bindable property ids to their names. Id 0 is the "_all" entry, and the other names take
   * ids 1 to 28.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 29 covers the ids 0 to 28 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // The puts run in name order, not id order; that is why id 1 comes before 0 here.
      // SparseArray keeps its keys sorted whatever order they are inserted in.
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "detailVM");
      sKeys.put(6, "emptyBean");
      sKeys.put(7, "filtProViewModel");
      sKeys.put(8, "filterViewModel");
      sKeys.put(9, "fmMainVM");
      sKeys.put(10, "fmScanOrderVM");
      sKeys.put(11, "footerBean");
      sKeys.put(12, "materielVM");
      sKeys.put(13, "operationDetailVM");
      sKeys.put(14, "orderBean");
      sKeys.put(15, "orderInfoVM");
      sKeys.put(16, "orderList");
      sKeys.put(17, "personViewModel");
      sKeys.put(18, "planBean");
      sKeys.put(19, "planOrderBean");
      sKeys.put(20, "recordBean");
      sKeys.put(21, "scanOrderList");
      sKeys.put(22, "stepInfo");
      sKeys.put(23, "syncBean");
      sKeys.put(24, "toolbarViewModel");
      sKeys.put(25, "topViewBean");
      sKeys.put(26, "treeBean");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "vm");
    }

    /**
     * The private constructor blocks instantiation, so only the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * The inverse of the tag checks in getDataBinder: it maps each expected tag string to its layout
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap sized for the 18 layouts. It is shared, public and static, so any write to it
     * changes what getLayoutId returns for every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must be the same string that the matching case in getDataBinder compares against.
      // Otherwise getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/em_activity_main_0", R.layout.em_activity_main);
      sKeys.put("layout/em_activity_maintenance_item_0", R.layout.em_activity_maintenance_item);
      sKeys.put("layout/em_activity_order_detail_0", R.layout.em_activity_order_detail);
      sKeys.put("layout/em_activity_order_finish_0", R.layout.em_activity_order_finish);
      sKeys.put("layout/em_activity_scan_order_0", R.layout.em_activity_scan_order);
      sKeys.put("layout/em_activity_unfold_order_list_0", R.layout.em_activity_unfold_order_list);
      sKeys.put("layout/em_fr_order_info_0", R.layout.em_fr_order_info);
      sKeys.put("layout/em_fr_step_info_0", R.layout.em_fr_step_info);
      sKeys.put("layout/em_fragment_offline_order_list_0", R.layout.em_fragment_offline_order_list);
      sKeys.put("layout/em_fragment_order_detail_0", R.layout.em_fragment_order_detail);
      sKeys.put("layout/em_fragment_order_list_0", R.layout.em_fragment_order_list);
      sKeys.put("layout/em_fragment_scan_order_list_0", R.layout.em_fragment_scan_order_list);
      sKeys.put("layout/em_item_order_list_0", R.layout.em_item_order_list);
      sKeys.put("layout/em_item_pop_layout_0", R.layout.em_item_pop_layout);
      sKeys.put("layout/em_item_space_order_list_0", R.layout.em_item_space_order_list);
      // This key keeps the "list2_0" form, matching the LAYOUT_EMITEMSPACEORDERLIST2 case.
      sKeys.put("layout/em_item_space_order_list2_0", R.layout.em_item_space_order_list2);
      sKeys.put("layout/em_item_unfold_order_0", R.layout.em_item_unfold_order);
      sKeys.put("layout/em_item_unfold_space_order_0", R.layout.em_item_unfold_space_order);
    }

    /**
     * The private constructor blocks instantiation. Lookups go through the static sKeys map alone.
     */
    private InnerLayoutIdLookup() {}
  }
}
