/*
 * Connects the check module's layout resources to their generated binding classes for the data
 * binding runtime. getDataBinder turns a layout resource id into a local index 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId does the reverse, from
 * tag to resource id, through InnerLayoutIdLookup. convertBrIdToString turns a local variable id
 * into its name through InnerBrLookup, and collectDependencies lists four further mappers.
 */
package com.taldabex.property.check;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.check.databinding.CheckActivityMainBindingImpl;
import com.taldabex.property.check.databinding.CheckActivityOrderDetailBindingImpl;
import com.taldabex.property.check.databinding.CheckActivityOrderFinishBindingImpl;
import com.taldabex.property.check.databinding.CheckActivityProblemRecordBindingImpl;
import com.taldabex.property.check.databinding.CheckActivityStandardDetailBindingImpl;
import com.taldabex.property.check.databinding.CheckActivityStandardUndoneBindingImpl;
import com.taldabex.property.check.databinding.CheckActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.check.databinding.CheckFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.check.databinding.CheckFragmentOrderDetailBindingImpl;
import com.taldabex.property.check.databinding.CheckFragmentOrderListBindingImpl;
import com.taldabex.property.check.databinding.CheckItemOrderInfoBindingImpl;
import com.taldabex.property.check.databinding.CheckItemOrderListBindingImpl;
import com.taldabex.property.check.databinding.CheckItemStandardDetailBindingImpl;
import com.taldabex.property.check.databinding.CheckItemStandardUndoneBindingImpl;
import com.taldabex.property.check.databinding.CheckItemUnfoldOrderBindingImpl;
import com.taldabex.property.check.databinding.CheckOrderInfoBindingImpl;
import com.taldabex.property.check.databinding.CheckStepInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and filled in a static initializer, so each is built once on first
 * use and the methods here only read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout registered here".
   */
  private static final int LAYOUT_CHECKACTIVITYMAIN = 1;

  private static final int LAYOUT_CHECKACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_CHECKACTIVITYORDERFINISH = 3;

  private static final int LAYOUT_CHECKACTIVITYPROBLEMRECORD = 4;

  private static final int LAYOUT_CHECKACTIVITYSTANDARDDETAIL = 5;

  private static final int LAYOUT_CHECKACTIVITYSTANDARDUNDONE = 6;

  private static final int LAYOUT_CHECKACTIVITYUNFOLDORDERLIST = 7;

  private static final int LAYOUT_CHECKFRAGMENTOFFLINEORDERLIST = 8;

  private static final int LAYOUT_CHECKFRAGMENTORDERDETAIL = 9;

  private static final int LAYOUT_CHECKFRAGMENTORDERLIST = 10;

  private static final int LAYOUT_CHECKITEMORDERINFO = 11;

  private static final int LAYOUT_CHECKITEMORDERLIST = 12;

  private static final int LAYOUT_CHECKITEMSTANDARDDETAIL = 13;

  private static final int LAYOUT_CHECKITEMSTANDARDUNDONE = 14;

  private static final int LAYOUT_CHECKITEMUNFOLDORDER = 15;

  private static final int LAYOUT_CHECKORDERINFO = 16;

  private static final int LAYOUT_CHECKSTEPINFO = 17;

  /**
   * Capacity 17 matches the 17 puts below. Keys are R.layout resource ids and values are the local
   * indexes declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout left out of this block makes getDataBinder return null for it, even if its binding
    // class exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_main, LAYOUT_CHECKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_order_detail, LAYOUT_CHECKACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_order_finish, LAYOUT_CHECKACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_problem_record, LAYOUT_CHECKACTIVITYPROBLEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_standard_detail, LAYOUT_CHECKACTIVITYSTANDARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_standard_undone, LAYOUT_CHECKACTIVITYSTANDARDUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_unfold_order_list, LAYOUT_CHECKACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_offline_order_list, LAYOUT_CHECKFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_order_detail, LAYOUT_CHECKFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_order_list, LAYOUT_CHECKFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_order_info, LAYOUT_CHECKITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_order_list, LAYOUT_CHECKITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_standard_detail, LAYOUT_CHECKITEMSTANDARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_standard_undone, LAYOUT_CHECKITEMSTANDARDUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_unfold_order, LAYOUT_CHECKITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_order_info, LAYOUT_CHECKORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_step_info, LAYOUT_CHECKSTEPINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0. The > 0 test then skips to the null return, so other
    // mappers can handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker string data binding stores on a layout's root view. A view without
      // one cannot be matched, so a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0, the sole variant registered per layout. For
      // example, a view from check_activity_main must carry layout/check_activity_main_0, and any
      // other tag, such as one from a different layout, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKACTIVITYMAIN: {
          if ("layout/check_activity_main_0".equals(tag)) {
            return new CheckActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYORDERDETAIL: {
          if ("layout/check_activity_order_detail_0".equals(tag)) {
            return new CheckActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYORDERFINISH: {
          if ("layout/check_activity_order_finish_0".equals(tag)) {
            return new CheckActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYPROBLEMRECORD: {
          if ("layout/check_activity_problem_record_0".equals(tag)) {
            return new CheckActivityProblemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_problem_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYSTANDARDDETAIL: {
          if ("layout/check_activity_standard_detail_0".equals(tag)) {
            return new CheckActivityStandardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_standard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYSTANDARDUNDONE: {
          if ("layout/check_activity_standard_undone_0".equals(tag)) {
            return new CheckActivityStandardUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_standard_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYUNFOLDORDERLIST: {
          if ("layout/check_activity_unfold_order_list_0".equals(tag)) {
            return new CheckActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTOFFLINEORDERLIST: {
          if ("layout/check_fragment_offline_order_list_0".equals(tag)) {
            return new CheckFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTORDERDETAIL: {
          if ("layout/check_fragment_order_detail_0".equals(tag)) {
            return new CheckFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTORDERLIST: {
          if ("layout/check_fragment_order_list_0".equals(tag)) {
            return new CheckFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMORDERINFO: {
          if ("layout/check_item_order_info_0".equals(tag)) {
            return new CheckItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMORDERLIST: {
          if ("layout/check_item_order_list_0".equals(tag)) {
            return new CheckItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMSTANDARDDETAIL: {
          if ("layout/check_item_standard_detail_0".equals(tag)) {
            return new CheckItemStandardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_standard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMSTANDARDUNDONE: {
          if ("layout/check_item_standard_undone_0".equals(tag)) {
            return new CheckItemStandardUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_standard_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMUNFOLDORDER: {
          if ("layout/check_item_unfold_order_0".equals(tag)) {
            return new CheckItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKORDERINFO: {
          if ("layout/check_order_info_0".equals(tag)) {
            return new CheckOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKSTEPINFO: {
          if ("layout/check_step_info_0".equals(tag)) {
            return new CheckStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_step_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0, meaning the resource id is not one of the 17
    // registered here; all indexes 1 to 17 have a case that returns or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views, keyed by the first view's tag. The
   * switch has no cases, so after a passing tag check the result is null for every id. A
   * registered id whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index or
    // null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matches the exact string only. For example, layout/check_step_info_0 returns
    // R.layout.check_step_info, while the same name ending in _1 returns 0 because the map has no
    // such key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 28, since SparseArray.get yields null for a missing key.
   * For example, 27 gives "viewModel" and 29 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The four mappers returned here cover layouts and variable ids defined outside this module.
   * getDataBinder returning null for an unknown id leaves those cases to them. The list capacity
   * of 4 matches the four adds.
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
   * Local table from variable id to name, holding 29 entries numbered 0 to 28. Like BR, it puts
   * _all at 0 and the uppercase VM before lowercase names, but it lists only 29 names and numbers
   * them separately from BR's constants.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "checkMainVM");
      sKeys.put(3, "checkOderDetailVM");
      sKeys.put(4, "checkOrder");
      sKeys.put(5, "checkOrderVM");
      sKeys.put(6, "closeViewModel");
      sKeys.put(7, "customField");
      sKeys.put(8, "departmentVM");
      sKeys.put(9, "detailVM");
      sKeys.put(10, "emptyBean");
      sKeys.put(11, "filtProViewModel");
      sKeys.put(12, "filterViewModel");
      sKeys.put(13, "footerBean");
      sKeys.put(14, "materielVM");
      sKeys.put(15, "orderBean");
      sKeys.put(16, "orderList");
      sKeys.put(17, "personViewModel");
      sKeys.put(18, "recordBean");
      sKeys.put(19, "recordVM");
      sKeys.put(20, "standard");
      sKeys.put(21, "stepInfo");
      sKeys.put(22, "syncBean");
      sKeys.put(23, "toolbarViewModel");
      sKeys.put(24, "topViewBean");
      sKeys.put(25, "treeBean");
      sKeys.put(26, "undoneVM");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "vm");
    }

    /**
     * The private constructor stops instantiation. The static block runs when sKeys is first
     * accessed, so the first convertBrIdToString call builds the table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to R.layout id, holding the same 17 tags that getDataBinder checks.
   * Within this class only getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/check_activity_main_0", R.layout.check_activity_main);
      sKeys.put("layout/check_activity_order_detail_0", R.layout.check_activity_order_detail);
      sKeys.put("layout/check_activity_order_finish_0", R.layout.check_activity_order_finish);
      sKeys.put("layout/check_activity_problem_record_0", R.layout.check_activity_problem_record);
      sKeys.put("layout/check_activity_standard_detail_0", R.layout.check_activity_standard_detail);
      sKeys.put("layout/check_activity_standard_undone_0", R.layout.check_activity_standard_undone);
      sKeys.put("layout/check_activity_unfold_order_list_0", R.layout.check_activity_unfold_order_list);
      sKeys.put("layout/check_fragment_offline_order_list_0", R.layout.check_fragment_offline_order_list);
      sKeys.put("layout/check_fragment_order_detail_0", R.layout.check_fragment_order_detail);
      sKeys.put("layout/check_fragment_order_list_0", R.layout.check_fragment_order_list);
      sKeys.put("layout/check_item_order_info_0", R.layout.check_item_order_info);
      sKeys.put("layout/check_item_order_list_0", R.layout.check_item_order_list);
      sKeys.put("layout/check_item_standard_detail_0", R.layout.check_item_standard_detail);
      sKeys.put("layout/check_item_standard_undone_0", R.layout.check_item_standard_undone);
      sKeys.put("layout/check_item_unfold_order_0", R.layout.check_item_unfold_order);
      sKeys.put("layout/check_order_info_0", R.layout.check_order_info);
      sKeys.put("layout/check_step_info_0", R.layout.check_step_info);
    }

    /**
     * Private constructor; the map is filled when sKeys is first accessed, so the first
     * getLayoutId call with a non-null tag builds it.
     */
    private InnerLayoutIdLookup() {}
  }
}
