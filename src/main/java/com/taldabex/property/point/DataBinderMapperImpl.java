/*
 * Maps this module's layout resource ids, view tag strings and binding variable ids to the binding
 * classes in the databinding package. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 20. getDataBinder switches on that number and checks the root view's tag
 * against the one expected string before building the matching binding class. getLayoutId goes the
 * other way, from a tag string to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. All tables
 * are filled in static initializers when the class loads, and no method here changes them
 * afterwards.
 */
package com.taldabex.property.point;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.databinding.PointActivityMainBindingImpl;
import com.taldabex.property.point.databinding.PointActivityOrderDetailBindingImpl;
import com.taldabex.property.point.databinding.PointActivityOrderFinishBindingImpl;
import com.taldabex.property.point.databinding.PointActivityProblemRecordBindingImpl;
import com.taldabex.property.point.databinding.PointActivityScanOrderBindingImpl;
import com.taldabex.property.point.databinding.PointActivityStandardDetailBindingImpl;
import com.taldabex.property.point.databinding.PointActivityStandardUndoneBindingImpl;
import com.taldabex.property.point.databinding.PointActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.point.databinding.PointFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.point.databinding.PointFragmentOrderDetailBindingImpl;
import com.taldabex.property.point.databinding.PointFragmentOrderListBindingImpl;
import com.taldabex.property.point.databinding.PointFragmentScanOrderListBindingImpl;
import com.taldabex.property.point.databinding.PointIncludeOrderTopViewBindingImpl;
import com.taldabex.property.point.databinding.PointItemOrderInfoBindingImpl;
import com.taldabex.property.point.databinding.PointItemOrderListBindingImpl;
import com.taldabex.property.point.databinding.PointItemStandardDoneBindingImpl;
import com.taldabex.property.point.databinding.PointItemStandardUndoBindingImpl;
import com.taldabex.property.point.databinding.PointItemUnfoldOrderBindingImpl;
import com.taldabex.property.point.databinding.PointOrderInfoBindingImpl;
import com.taldabex.property.point.databinding.PointStepInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's twenty layouts. Adding a layout means touching four places that must
 * agree: a new local constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder with its tag literal, and the same tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run densely to 20, because 0 is the value SparseIntArray.get returns
   * for an absent key and getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_POINTACTIVITYMAIN = 1;

  private static final int LAYOUT_POINTACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_POINTACTIVITYORDERFINISH = 3;

  private static final int LAYOUT_POINTACTIVITYPROBLEMRECORD = 4;

  private static final int LAYOUT_POINTACTIVITYSCANORDER = 5;

  private static final int LAYOUT_POINTACTIVITYSTANDARDDETAIL = 6;

  private static final int LAYOUT_POINTACTIVITYSTANDARDUNDONE = 7;

  private static final int LAYOUT_POINTACTIVITYUNFOLDORDERLIST = 8;

  private static final int LAYOUT_POINTFRAGMENTOFFLINEORDERLIST = 9;

  private static final int LAYOUT_POINTFRAGMENTORDERDETAIL = 10;

  private static final int LAYOUT_POINTFRAGMENTORDERLIST = 11;

  private static final int LAYOUT_POINTFRAGMENTSCANORDERLIST = 12;

  private static final int LAYOUT_POINTINCLUDEORDERTOPVIEW = 13;

  private static final int LAYOUT_POINTITEMORDERINFO = 14;

  private static final int LAYOUT_POINTITEMORDERLIST = 15;

  private static final int LAYOUT_POINTITEMSTANDARDDONE = 16;

  private static final int LAYOUT_POINTITEMSTANDARDUNDO = 17;

  private static final int LAYOUT_POINTITEMUNFOLDORDER = 18;

  private static final int LAYOUT_POINTORDERINFO = 19;

  private static final int LAYOUT_POINTSTEPINFO = 20;

  /**
   * Sized for the twenty layouts registered below; keys are R.layout ids, values are the local
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once at class load, so the table is complete before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_main, LAYOUT_POINTACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_order_detail, LAYOUT_POINTACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_order_finish, LAYOUT_POINTACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_problem_record, LAYOUT_POINTACTIVITYPROBLEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_scan_order, LAYOUT_POINTACTIVITYSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_standard_detail, LAYOUT_POINTACTIVITYSTANDARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_standard_undone, LAYOUT_POINTACTIVITYSTANDARDUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_unfold_order_list, LAYOUT_POINTACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_fragment_offline_order_list, LAYOUT_POINTFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_fragment_order_detail, LAYOUT_POINTFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_fragment_order_list, LAYOUT_POINTFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_fragment_scan_order_list, LAYOUT_POINTFRAGMENTSCANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_include_order_top_view, LAYOUT_POINTINCLUDEORDERTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_item_order_info, LAYOUT_POINTITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_item_order_list, LAYOUT_POINTITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_item_standard_done, LAYOUT_POINTITEMSTANDARDDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_item_standard_undo, LAYOUT_POINTITEMSTANDARDUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_item_unfold_order, LAYOUT_POINTITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_order_info, LAYOUT_POINTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_step_info, LAYOUT_POINTSTEPINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below; a new list is built on every call,
    // so callers get their own copy.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Besides the androidx base adapters mapper, the mappers of three other packages are listed,
    // in the order added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so, for example, 13 gives "orderList"
    // while 99 gives null, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0. For example, R.layout.point_order_info maps to 19
    // (LAYOUT_POINTORDERINFO), while a layout from another package maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in this module pass; anything else skips all tag checks and falls
    // through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and checked for null before the switch, so an untagged root view
      // fails with a RuntimeException whatever layout it belongs to.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: every local id the table can produce has a case, and every
      // case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_POINTACTIVITYMAIN: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // non-String tag or a different string never matches and leads to the
          // IllegalArgumentException below, whose message includes the tag actually received.
          if ("layout/point_activity_main_0".equals(tag)) {
            return new PointActivityMainBindingImpl(component, view);
          }
          // A mismatched tag is rejected rather than ignored, so a view inflated from a different
          // layout cannot be bound with this binding class.
          throw new IllegalArgumentException("The tag for point_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYORDERDETAIL: {
          if ("layout/point_activity_order_detail_0".equals(tag)) {
            return new PointActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYORDERFINISH: {
          if ("layout/point_activity_order_finish_0".equals(tag)) {
            return new PointActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYPROBLEMRECORD: {
          if ("layout/point_activity_problem_record_0".equals(tag)) {
            return new PointActivityProblemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_problem_record is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYSCANORDER: {
          if ("layout/point_activity_scan_order_0".equals(tag)) {
            return new PointActivityScanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_scan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYSTANDARDDETAIL: {
          if ("layout/point_activity_standard_detail_0".equals(tag)) {
            return new PointActivityStandardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_standard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYSTANDARDUNDONE: {
          if ("layout/point_activity_standard_undone_0".equals(tag)) {
            return new PointActivityStandardUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_standard_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITYUNFOLDORDERLIST: {
          if ("layout/point_activity_unfold_order_list_0".equals(tag)) {
            return new PointActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTFRAGMENTOFFLINEORDERLIST: {
          if ("layout/point_fragment_offline_order_list_0".equals(tag)) {
            return new PointFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTFRAGMENTORDERDETAIL: {
          if ("layout/point_fragment_order_detail_0".equals(tag)) {
            return new PointFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTFRAGMENTORDERLIST: {
          if ("layout/point_fragment_order_list_0".equals(tag)) {
            return new PointFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTFRAGMENTSCANORDERLIST: {
          if ("layout/point_fragment_scan_order_list_0".equals(tag)) {
            return new PointFragmentScanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_fragment_scan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTINCLUDEORDERTOPVIEW: {
          if ("layout/point_include_order_top_view_0".equals(tag)) {
            return new PointIncludeOrderTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_include_order_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTITEMORDERINFO: {
          if ("layout/point_item_order_info_0".equals(tag)) {
            return new PointItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTITEMORDERLIST: {
          if ("layout/point_item_order_list_0".equals(tag)) {
            return new PointItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTITEMSTANDARDDONE: {
          if ("layout/point_item_standard_done_0".equals(tag)) {
            return new PointItemStandardDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_item_standard_done is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTITEMSTANDARDUNDO: {
          if ("layout/point_item_standard_undo_0".equals(tag)) {
            return new PointItemStandardUndoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_item_standard_undo is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTITEMUNFOLDORDER: {
          if ("layout/point_item_unfold_order_0".equals(tag)) {
            return new PointItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_item_unfold_order is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.point_order_info gives local id 19, which lands here; a tag of
        // "layout/point_order_info_0" builds PointOrderInfoBindingImpl, any other non-null tag
        // throws.
        case  LAYOUT_POINTORDERINFO: {
          if ("layout/point_order_info_0".equals(tag)) {
            return new PointOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSTEPINFO: {
          if ("layout/point_step_info_0".equals(tag)) {
            return new PointStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_step_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, letting a caller treat
    // null as "not handled here".
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the same result as an unknown tag, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings used in getDataBinder; a tag that differs in any character,
    // case included, finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw a
    // NullPointerException; a missing tag therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null at once instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so an unregistered layout id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids; keys run from 0 to 31 with no gaps, thirty-two
   * entries in all.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 32 equals the number of entries put below, one per id from 0 to 31.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted, so putting 1 before 0
      // still leaves 0 as the first key.
      sKeys.put(1, "VM");
      // Id 0 is mapped to "_all", so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "detailVM");
      sKeys.put(6, "editable");
      sKeys.put(7, "emptyBean");
      sKeys.put(8, "filtProViewModel");
      sKeys.put(9, "filterViewModel");
      sKeys.put(10, "footerBean");
      sKeys.put(11, "materielVM");
      sKeys.put(12, "orderBean");
      sKeys.put(13, "orderList");
      sKeys.put(14, "personViewModel");
      sKeys.put(15, "pointDetailVM");
      sKeys.put(16, "pointMainVM");
      sKeys.put(17, "pointScanOrderVM");
      sKeys.put(18, "pointVM");
      sKeys.put(19, "recordBean");
      sKeys.put(20, "recordVM");
      sKeys.put(21, "scanOrderList");
      sKeys.put(22, "spaceOrderItem");
      sKeys.put(23, "standard");
      sKeys.put(24, "stepInfo");
      sKeys.put(25, "syncBean");
      sKeys.put(26, "toolbarViewModel");
      sKeys.put(27, "topViewBean");
      sKeys.put(28, "treeBean");
      sKeys.put(29, "undoneVM");
      sKeys.put(30, "viewModel");
      // "vm" and "VM" are separate names under separate ids (31 and 1); lookups are by number, so
      // their differing case never collides.
      sKeys.put(31, "vm");
    }

    /**
     * The private constructor leaves the static table as the only way to use this class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId; its twenty keys must match the twenty tag
   * literals checked in getDataBinder one for one.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds exactly the twenty layouts of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead
     * of by layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the layout file name inside "layout/" with a "_0" suffix, the same form as the
      // literals in getDataBinder, so getLayoutId and getDataBinder agree on which tag belongs to
      // which layout.
      sKeys.put("layout/point_activity_main_0", com.taldabex.property.point.R.layout.point_activity_main);
      sKeys.put("layout/point_activity_order_detail_0", com.taldabex.property.point.R.layout.point_activity_order_detail);
      sKeys.put("layout/point_activity_order_finish_0", com.taldabex.property.point.R.layout.point_activity_order_finish);
      sKeys.put("layout/point_activity_problem_record_0", com.taldabex.property.point.R.layout.point_activity_problem_record);
      sKeys.put("layout/point_activity_scan_order_0", com.taldabex.property.point.R.layout.point_activity_scan_order);
      sKeys.put("layout/point_activity_standard_detail_0", com.taldabex.property.point.R.layout.point_activity_standard_detail);
      sKeys.put("layout/point_activity_standard_undone_0", com.taldabex.property.point.R.layout.point_activity_standard_undone);
      sKeys.put("layout/point_activity_unfold_order_list_0", com.taldabex.property.point.R.layout.point_activity_unfold_order_list);
      sKeys.put("layout/point_fragment_offline_order_list_0", com.taldabex.property.point.R.layout.point_fragment_offline_order_list);
      sKeys.put("layout/point_fragment_order_detail_0", com.taldabex.property.point.R.layout.point_fragment_order_detail);
      sKeys.put("layout/point_fragment_order_list_0", com.taldabex.property.point.R.layout.point_fragment_order_list);
      sKeys.put("layout/point_fragment_scan_order_list_0", com.taldabex.property.point.R.layout.point_fragment_scan_order_list);
      sKeys.put("layout/point_include_order_top_view_0", com.taldabex.property.point.R.layout.point_include_order_top_view);
      sKeys.put("layout/point_item_order_info_0", com.taldabex.property.point.R.layout.point_item_order_info);
      sKeys.put("layout/point_item_order_list_0", com.taldabex.property.point.R.layout.point_item_order_list);
      sKeys.put("layout/point_item_standard_done_0", com.taldabex.property.point.R.layout.point_item_standard_done);
      sKeys.put("layout/point_item_standard_undo_0", com.taldabex.property.point.R.layout.point_item_standard_undo);
      sKeys.put("layout/point_item_unfold_order_0", com.taldabex.property.point.R.layout.point_item_unfold_order);
      sKeys.put("layout/point_order_info_0", com.taldabex.property.point.R.layout.point_order_info);
      sKeys.put("layout/point_step_info_0", com.taldabex.property.point.R.layout.point_step_info);
    }

    /**
     * Private, as in InnerBrLookup, so only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
