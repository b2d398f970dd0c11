/*
 * Resolves this module's 20 data-binding layouts to their binding classes and translates between
 * layout tags, layout resource ids and binding-variable names. getDataBinder turns a resource id
 * into a local id 1–20 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the
 * exact string expected for that layout, and only then constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads names from InnerBrLookup. Every table is static and filled once by a
 * static initializer when its class is initialized, and the methods here only read them;
 * collectDependencies supplies four further mappers.
 */
package com.taldabex.property.sc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.sc.databinding.ScActivityMainBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityOrderDetailBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityOrderFinishBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityProblemRecordBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityScanOrderBindingImpl;
import com.taldabex.property.sc.databinding.ScActivitySelectPointBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityStandardDetailBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityStandardUndoneBindingImpl;
import com.taldabex.property.sc.databinding.ScActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.sc.databinding.ScFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.sc.databinding.ScFragmentOrderDetailBindingImpl;
import com.taldabex.property.sc.databinding.ScFragmentOrderListBindingImpl;
import com.taldabex.property.sc.databinding.ScFragmentScanOrderListBindingImpl;
import com.taldabex.property.sc.databinding.ScItemOrderInfoBindingImpl;
import com.taldabex.property.sc.databinding.ScItemOrderListBindingImpl;
import com.taldabex.property.sc.databinding.ScItemSelectPointBindingImpl;
import com.taldabex.property.sc.databinding.ScItemSequenceOrderInfoBindingImpl;
import com.taldabex.property.sc.databinding.ScItemUnfoldOrderBindingImpl;
import com.taldabex.property.sc.databinding.ScOrderInfoBindingImpl;
import com.taldabex.property.sc.databinding.ScStepInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Ids handed in by callers are Android layout resource ids; the LAYOUT_* constants below are local
 * ids used only inside this class to pick a switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_SCACTIVITYMAIN = 1;

  private static final int LAYOUT_SCACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_SCACTIVITYORDERFINISH = 3;

  private static final int LAYOUT_SCACTIVITYPROBLEMRECORD = 4;

  private static final int LAYOUT_SCACTIVITYSCANORDER = 5;

  private static final int LAYOUT_SCACTIVITYSELECTPOINT = 6;

  private static final int LAYOUT_SCACTIVITYSTANDARDDETAIL = 7;

  private static final int LAYOUT_SCACTIVITYSTANDARDUNDONE = 8;

  private static final int LAYOUT_SCACTIVITYUNFOLDORDERLIST = 9;

  private static final int LAYOUT_SCFRAGMENTOFFLINEORDERLIST = 10;

  private static final int LAYOUT_SCFRAGMENTORDERDETAIL = 11;

  private static final int LAYOUT_SCFRAGMENTORDERLIST = 12;

  private static final int LAYOUT_SCFRAGMENTSCANORDERLIST = 13;

  private static final int LAYOUT_SCITEMORDERINFO = 14;

  private static final int LAYOUT_SCITEMORDERLIST = 15;

  private static final int LAYOUT_SCITEMSELECTPOINT = 16;

  private static final int LAYOUT_SCITEMSEQUENCEORDERINFO = 17;

  private static final int LAYOUT_SCITEMUNFOLDORDER = 18;

  private static final int LAYOUT_SCORDERINFO = 19;

  private static final int LAYOUT_SCSTEPINFO = 20;

  /**
   * Maps a layout resource id to its local id 1–20; sized for exactly the 20 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are the resource ids from R.layout and values the matching local ids; the static block
    // runs once at class initialization, before any method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_main, LAYOUT_SCACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_order_detail, LAYOUT_SCACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_order_finish, LAYOUT_SCACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_problem_record, LAYOUT_SCACTIVITYPROBLEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_scan_order, LAYOUT_SCACTIVITYSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_select_point, LAYOUT_SCACTIVITYSELECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_standard_detail, LAYOUT_SCACTIVITYSTANDARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_standard_undone, LAYOUT_SCACTIVITYSTANDARDUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_activity_unfold_order_list, LAYOUT_SCACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_fragment_offline_order_list, LAYOUT_SCFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_fragment_order_detail, LAYOUT_SCFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_fragment_order_list, LAYOUT_SCFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_fragment_scan_order_list, LAYOUT_SCFRAGMENTSCANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_item_order_info, LAYOUT_SCITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_item_order_list, LAYOUT_SCITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_item_select_point, LAYOUT_SCITEMSELECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_item_sequence_order_info, LAYOUT_SCITEMSEQUENCEORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_item_unfold_order, LAYOUT_SCITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_order_info, LAYOUT_SCORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.sc.R.layout.sc_step_info, LAYOUT_SCSTEPINFO);
  }

  /**
   * Builds a new list of four other mappers on every call, with the initial capacity matching that
   * count; this class itself answers only for its own 20 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local id, checks the root view's tag and constructs the binding for that layout;
   * for example R.layout.sc_step_info maps to 20, and a view tagged "layout/sc_step_info_0" yields
   * a new ScStepInfoBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 from the SparseIntArray, which skips the whole block
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from some other layout may lack a tag
      // without error.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not a miss: this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string compared with equals, so the tag must match the
      // layout name plus the "_0" ending character for character.
      switch(localizedLayoutId) {
        // Every case follows the same pattern; a layout needs its LAYOUT_* constant, an
        // INTERNAL_LAYOUT_ID_LOOKUP entry, a case here and a matching tag in InnerLayoutIdLookup,
        // or one direction of lookup fails.
        case  LAYOUT_SCACTIVITYMAIN: {
          if ("layout/sc_activity_main_0".equals(tag)) {
            return new ScActivityMainBindingImpl(component, view);
          }
          // A tag for a different layout, such as "layout/sc_order_info_0" on the sc_activity_main
          // case, lands here, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for sc_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYORDERDETAIL: {
          if ("layout/sc_activity_order_detail_0".equals(tag)) {
            return new ScActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYORDERFINISH: {
          if ("layout/sc_activity_order_finish_0".equals(tag)) {
            return new ScActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYPROBLEMRECORD: {
          if ("layout/sc_activity_problem_record_0".equals(tag)) {
            return new ScActivityProblemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_problem_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYSCANORDER: {
          if ("layout/sc_activity_scan_order_0".equals(tag)) {
            return new ScActivityScanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_scan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYSELECTPOINT: {
          if ("layout/sc_activity_select_point_0".equals(tag)) {
            return new ScActivitySelectPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_select_point is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYSTANDARDDETAIL: {
          if ("layout/sc_activity_standard_detail_0".equals(tag)) {
            return new ScActivityStandardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_standard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYSTANDARDUNDONE: {
          if ("layout/sc_activity_standard_undone_0".equals(tag)) {
            return new ScActivityStandardUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_standard_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_SCACTIVITYUNFOLDORDERLIST: {
          if ("layout/sc_activity_unfold_order_list_0".equals(tag)) {
            return new ScActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTOFFLINEORDERLIST: {
          if ("layout/sc_fragment_offline_order_list_0".equals(tag)) {
            return new ScFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTORDERDETAIL: {
          if ("layout/sc_fragment_order_detail_0".equals(tag)) {
            return new ScFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTORDERLIST: {
          if ("layout/sc_fragment_order_list_0".equals(tag)) {
            return new ScFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTSCANORDERLIST: {
          if ("layout/sc_fragment_scan_order_list_0".equals(tag)) {
            return new ScFragmentScanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_scan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMORDERINFO: {
          if ("layout/sc_item_order_info_0".equals(tag)) {
            return new ScItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMORDERLIST: {
          if ("layout/sc_item_order_list_0".equals(tag)) {
            return new ScItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMSELECTPOINT: {
          if ("layout/sc_item_select_point_0".equals(tag)) {
            return new ScItemSelectPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_select_point is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMSEQUENCEORDERINFO: {
          if ("layout/sc_item_sequence_order_info_0".equals(tag)) {
            return new ScItemSequenceOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_sequence_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SCITEMUNFOLDORDER: {
          if ("layout/sc_item_unfold_order_0".equals(tag)) {
            return new ScItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SCORDERINFO: {
          if ("layout/sc_order_info_0".equals(tag)) {
            return new ScOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSTEPINFO: {
          if ("layout/sc_step_info_0".equals(tag)) {
            return new ScStepInfoBindingImpl(component, view);
          }
          // Last case; the lookup table only holds values 1–20, all covered above, so no default
          // branch is needed for ids that come from it.
          throw new IllegalArgumentException("The tag for sc_step_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Variant taking several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any layout id this mapper knows, a tagged first view
      // still falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id; null and unknown tags both give 0,
   * so "layout/sc_order_info_0" gives R.layout.sc_order_info while "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required: unboxing a missing (null) Integer straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local binding-variable id, or null when the id has no entry;
   * for example 30 gives "vm" and 31 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds this module's 31 binding-variable names keyed 0–30 in their own numbering: only _all and
   * VM share ids with BR, so id 11 reads "orderBean" here while BR.closeViewModel is 11.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Putting 1 before 0 has no effect on lookups, since SparseArray keeps its keys sorted
      // whatever the insertion order.
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "detailVM");
      sKeys.put(6, "emptyBean");
      sKeys.put(7, "filtProViewModel");
      sKeys.put(8, "filterViewModel");
      sKeys.put(9, "footerBean");
      sKeys.put(10, "materielVM");
      sKeys.put(11, "orderBean");
      sKeys.put(12, "orderList");
      sKeys.put(13, "personViewModel");
      sKeys.put(14, "pointVM");
      sKeys.put(15, "qmMainVM");
      sKeys.put(16, "recordBean");
      sKeys.put(17, "recordVM");
      sKeys.put(18, "scOrderDetailVM");
      sKeys.put(19, "scOrderVM");
      sKeys.put(20, "scScanOrderVM");
      sKeys.put(21, "scanOrderList");
      sKeys.put(22, "standBean");
      sKeys.put(23, "stepInfo");
      sKeys.put(24, "syncBean");
      sKeys.put(25, "toolbarViewModel");
      sKeys.put(26, "topViewBean");
      sKeys.put(27, "treeBean");
      sKeys.put(28, "undoneVM");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "vm");
    }

    /**
     * Private constructor: the class is only a holder for the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each of the 20 layout tags to its R.layout id, the inverse of the tag checks in
   * getDataBinder; both must list the same tag strings for a layout to resolve both ways.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 20 rounds up to 32 buckets, and with the 0.75 load factor the resize
     * threshold is 24, so the 20 puts never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
      // compares the view tag against.
      sKeys.put("layout/sc_activity_main_0", com.taldabex.property.sc.R.layout.sc_activity_main);
      sKeys.put("layout/sc_activity_order_detail_0", com.taldabex.property.sc.R.layout.sc_activity_order_detail);
      sKeys.put("layout/sc_activity_order_finish_0", com.taldabex.property.sc.R.layout.sc_activity_order_finish);
      sKeys.put("layout/sc_activity_problem_record_0", com.taldabex.property.sc.R.layout.sc_activity_problem_record);
      sKeys.put("layout/sc_activity_scan_order_0", com.taldabex.property.sc.R.layout.sc_activity_scan_order);
      sKeys.put("layout/sc_activity_select_point_0", com.taldabex.property.sc.R.layout.sc_activity_select_point);
      sKeys.put("layout/sc_activity_standard_detail_0", com.taldabex.property.sc.R.layout.sc_activity_standard_detail);
      sKeys.put("layout/sc_activity_standard_undone_0", com.taldabex.property.sc.R.layout.sc_activity_standard_undone);
      sKeys.put("layout/sc_activity_unfold_order_list_0", com.taldabex.property.sc.R.layout.sc_activity_unfold_order_list);
      sKeys.put("layout/sc_fragment_offline_order_list_0", com.taldabex.property.sc.R.layout.sc_fragment_offline_order_list);
      sKeys.put("layout/sc_fragment_order_detail_0", com.taldabex.property.sc.R.layout.sc_fragment_order_detail);
      sKeys.put("layout/sc_fragment_order_list_0", com.taldabex.property.sc.R.layout.sc_fragment_order_list);
      sKeys.put("layout/sc_fragment_scan_order_list_0", com.taldabex.property.sc.R.layout.sc_fragment_scan_order_list);
      sKeys.put("layout/sc_item_order_info_0", com.taldabex.property.sc.R.layout.sc_item_order_info);
      sKeys.put("layout/sc_item_order_list_0", com.taldabex.property.sc.R.layout.sc_item_order_list);
      sKeys.put("layout/sc_item_select_point_0", com.taldabex.property.sc.R.layout.sc_item_select_point);
      sKeys.put("layout/sc_item_sequence_order_info_0", com.taldabex.property.sc.R.layout.sc_item_sequence_order_info);
      sKeys.put("layout/sc_item_unfold_order_0", com.taldabex.property.sc.R.layout.sc_item_unfold_order);
      sKeys.put("layout/sc_order_info_0", com.taldabex.property.sc.R.layout.sc_order_info);
      sKeys.put("layout/sc_step_info_0", com.taldabex.property.sc.R.layout.sc_step_info);
    }

    /**
     * Private constructor: only the static sKeys map is used, never an instance.
     */
    private InnerLayoutIdLookup() {}
  }
}
