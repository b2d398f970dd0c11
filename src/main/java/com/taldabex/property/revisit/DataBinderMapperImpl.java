/*
 * Maps the seven rv_ layouts to their binding implementations and translates between layout tags,
 * resource ids and variable names. getDataBinder turns a resource id into a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag against the expected
 * layout/<name>_0 string and constructs the matching Impl. getLayoutId does the reverse, tag to
 * resource id, through InnerLayoutIdLookup. InnerBrLookup serves convertBrIdToString, and
 * collectDependencies lists four further mappers for layouts and ids outside this set.
 */
package com.taldabex.property.revisit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.qm.R;
import com.taldabex.property.revisit.databinding.RvActivityExecuteBindingImpl;
import com.taldabex.property.revisit.databinding.RvActivityMainBindingImpl;
import com.taldabex.property.revisit.databinding.RvActivityOrderDetailBindingImpl;
import com.taldabex.property.revisit.databinding.RvActivityQuestionDetailBindingImpl;
import com.taldabex.property.revisit.databinding.RvFragmemtOrderListBindingImpl;
import com.taldabex.property.revisit.databinding.RvItemDetailChildBindingImpl;
import com.taldabex.property.revisit.databinding.RvItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 means "not
   * a layout of this mapper" in both getDataBinder overloads.
   */
  private static final int LAYOUT_RVACTIVITYEXECUTE = 1;

  private static final int LAYOUT_RVACTIVITYMAIN = 2;

  private static final int LAYOUT_RVACTIVITYORDERDETAIL = 3;

  private static final int LAYOUT_RVACTIVITYQUESTIONDETAIL = 4;

  private static final int LAYOUT_RVFRAGMEMTORDERLIST = 5;

  private static final int LAYOUT_RVITEMDETAILCHILD = 6;

  private static final int LAYOUT_RVITEMORDERLIST = 7;

  /**
   * Keyed by the resource id from com.taldabex.property.qm.R. The value picks the switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_activity_execute, LAYOUT_RVACTIVITYEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_activity_main, LAYOUT_RVACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_activity_order_detail, LAYOUT_RVACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_activity_question_detail, LAYOUT_RVACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fragmemt_order_list, LAYOUT_RVFRAGMEMTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_detail_child, LAYOUT_RVITEMDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_order_list, LAYOUT_RVITEMORDERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an unlisted layout id gets 0, skips the block and returns null without the
    // view's tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // With no tag, the layout version cannot be confirmed, so this throws rather than returning
      // null as it does for an unknown layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RVACTIVITYEXECUTE: {
          // The tag must match exactly; a listed layout id with any other tag, such as a different
          // numeric suffix, throws IllegalArgumentException naming the layout and the tag
          // received.
          if ("layout/rv_activity_execute_0".equals(tag)) {
            return new RvActivityExecuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_activity_execute is invalid. Received: " + tag);
        }
        case  LAYOUT_RVACTIVITYMAIN: {
          if ("layout/rv_activity_main_0".equals(tag)) {
            return new RvActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RVACTIVITYORDERDETAIL: {
          if ("layout/rv_activity_order_detail_0".equals(tag)) {
            return new RvActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVACTIVITYQUESTIONDETAIL: {
          if ("layout/rv_activity_question_detail_0".equals(tag)) {
            return new RvActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVFRAGMEMTORDERLIST: {
          if ("layout/rv_fragmemt_order_list_0".equals(tag)) {
            return new RvFragmemtOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_fragmemt_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMDETAILCHILD: {
          if ("layout/rv_item_detail_child_0".equals(tag)) {
            return new RvItemDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERLIST: {
          if ("layout/rv_item_order_list_0".equals(tag)) {
            return new RvItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every case value 1 to 7 either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case builds a binding here, so after the check
      // the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/rv_activity_main_0" yields R.layout.rv_activity_main, while
    // "layout/rv_activity_main_1" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, so any id outside 0 to 21 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 22 covers ids 0 through 21, one name each.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "bean");
      sKeys.put(3, "closeViewModel");
      sKeys.put(4, "customField");
      sKeys.put(5, "departmentVM");
      sKeys.put(6, "emptyBean");
      sKeys.put(7, "filtProViewModel");
      sKeys.put(8, "filterViewModel");
      sKeys.put(9, "footerBean");
      sKeys.put(10, "materielVM");
      sKeys.put(11, "orderList");
      sKeys.put(12, "personViewModel");
      sKeys.put(13, "recordBean");
      sKeys.put(14, "regular");
      sKeys.put(15, "stepInfo");
      sKeys.put(16, "syncBean");
      sKeys.put(17, "toolbarViewModel");
      sKeys.put(18, "topViewBean");
      sKeys.put(19, "treeBean");
      sKeys.put(20, "view");
      sKeys.put(21, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead, so the tags
     * getLayoutId accepts are the strings getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/rv_activity_execute_0", R.layout.rv_activity_execute);
      sKeys.put("layout/rv_activity_main_0", R.layout.rv_activity_main);
      sKeys.put("layout/rv_activity_order_detail_0", R.layout.rv_activity_order_detail);
      sKeys.put("layout/rv_activity_question_detail_0", R.layout.rv_activity_question_detail);
      sKeys.put("layout/rv_fragmemt_order_list_0", R.layout.rv_fragmemt_order_list);
      sKeys.put("layout/rv_item_detail_child_0", R.layout.rv_item_detail_child);
      sKeys.put("layout/rv_item_order_list_0", R.layout.rv_item_order_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
