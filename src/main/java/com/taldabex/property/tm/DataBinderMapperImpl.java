/*
 * Maps the tm module's three layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local code from 1 to 3, checks that the view's tag equals that layout's
 * expected tag string, and builds the matching Impl; layouts it does not know return null.
 * getLayoutId goes the other way, from tag string to layout id, convertBrIdToString turns a
 * variable id into its name, and collectDependencies lists the library mappers.
 */
package com.taldabex.property.tm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.tm.databinding.TmActivityMainBindingImpl;
import com.taldabex.property.tm.databinding.TmFragmentOrderListBindingImpl;
import com.taldabex.property.tm.databinding.TmItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TMACTIVITYMAIN = 1;

  private static final int LAYOUT_TMFRAGMENTORDERLIST = 2;

  private static final int LAYOUT_TMITEMORDERLIST = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1: 0
   * means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm_activity_main, LAYOUT_TMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm_fragment_order_list, LAYOUT_TMFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm_item_order_list, LAYOUT_TMITEMORDERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.tm_item_order_list looks up to 3, and the view tag must then be
    // "layout/tm_item_order_list_0".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TMACTIVITYMAIN: {
          if ("layout/tm_activity_main_0".equals(tag)) {
            return new TmActivityMainBindingImpl(component, view);
          }
          // A tag that belongs to another layout throws IllegalArgumentException and reports the
          // tag it received.
          throw new IllegalArgumentException("The tag for tm_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TMFRAGMENTORDERLIST: {
          if ("layout/tm_fragment_order_list_0".equals(tag)) {
            return new TmFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TMITEMORDERLIST: {
          if ("layout/tm_item_order_list_0".equals(tag)) {
            return new TmItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_item_order_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // For layouts with several roots, only the first view's tag is checked; no binding is built,
    // and the method returns null either way.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0; otherwise the Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 19 map to names in character order, and the capacity 20 covers all of them.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "emptyBean");
      sKeys.put(6, "filtProViewModel");
      sKeys.put(7, "filterViewModel");
      sKeys.put(8, "footerBean");
      sKeys.put(9, "item");
      sKeys.put(10, "materielVM");
      sKeys.put(11, "orderList");
      sKeys.put(12, "personViewModel");
      sKeys.put(13, "recordBean");
      sKeys.put(14, "stepInfo");
      sKeys.put(15, "syncBean");
      sKeys.put(16, "toolbarViewModel");
      sKeys.put(17, "topViewBean");
      sKeys.put(18, "treeBean");
      sKeys.put(19, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tm_activity_main_0", com.taldabex.property.tm.R.layout.tm_activity_main);
      sKeys.put("layout/tm_fragment_order_list_0", com.taldabex.property.tm.R.layout.tm_fragment_order_list);
      sKeys.put("layout/tm_item_order_list_0", com.taldabex.property.tm.R.layout.tm_item_order_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
