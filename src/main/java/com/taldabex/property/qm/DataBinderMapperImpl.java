/*
 * Maps the fourteen qm layouts to their binding classes and translates between tags, layout ids
 * and binding-property names. A view's layout resource id is first narrowed to a local number from
 * 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the one tag
 * expected for that layout before the matching binding is built. getLayoutId runs the other way,
 * from tag to resource id, and convertBrIdToString turns a property number into its name through
 * InnerBrLookup. collectDependencies lists four further mappers from other packages.
 */
package com.taldabex.property.qm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.qm.databinding.QmActivityMainBindingImpl;
import com.taldabex.property.qm.databinding.QmActivityOderDetailBindingImpl;
import com.taldabex.property.qm.databinding.QmActivityOderFinishBindingImpl;
import com.taldabex.property.qm.databinding.QmActivityStandardDetailBindingImpl;
import com.taldabex.property.qm.databinding.QmActivityStandardUndoneBindingImpl;
import com.taldabex.property.qm.databinding.QmActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.qm.databinding.QmFragmentOderDetailBindingImpl;
import com.taldabex.property.qm.databinding.QmFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.qm.databinding.QmFragmentOrderListBindingImpl;
import com.taldabex.property.qm.databinding.QmItemOrderInfoBindingImpl;
import com.taldabex.property.qm.databinding.QmItemOrderListBindingImpl;
import com.taldabex.property.qm.databinding.QmItemUnfoldOrderBindingImpl;
import com.taldabex.property.qm.databinding.QmOrderInfoBindingImpl;
import com.taldabex.property.qm.databinding.QmStepInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands
   * for a layout not handled here.
   */
  private static final int LAYOUT_QMACTIVITYMAIN = 1;

  private static final int LAYOUT_QMACTIVITYODERDETAIL = 2;

  private static final int LAYOUT_QMACTIVITYODERFINISH = 3;

  private static final int LAYOUT_QMACTIVITYSTANDARDDETAIL = 4;

  private static final int LAYOUT_QMACTIVITYSTANDARDUNDONE = 5;

  private static final int LAYOUT_QMACTIVITYUNFOLDORDERLIST = 6;

  private static final int LAYOUT_QMFRAGMENTODERDETAIL = 7;

  private static final int LAYOUT_QMFRAGMENTOFFLINEORDERLIST = 8;

  private static final int LAYOUT_QMFRAGMENTORDERLIST = 9;

  private static final int LAYOUT_QMITEMORDERINFO = 10;

  private static final int LAYOUT_QMITEMORDERLIST = 11;

  private static final int LAYOUT_QMITEMUNFOLDORDER = 12;

  private static final int LAYOUT_QMORDERINFO = 13;

  private static final int LAYOUT_QMSTEPINFO = 14;

  /**
   * The capacity of 14 matches the fourteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids from R.layout, and each maps to one of the local numbers above. The
    // order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_activity_main, LAYOUT_QMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_activity_oder_detail, LAYOUT_QMACTIVITYODERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_activity_oder_finish, LAYOUT_QMACTIVITYODERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_activity_standard_detail, LAYOUT_QMACTIVITYSTANDARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_activity_standard_undone, LAYOUT_QMACTIVITYSTANDARDUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_activity_unfold_order_list, LAYOUT_QMACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_fragment_oder_detail, LAYOUT_QMFRAGMENTODERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_fragment_offline_order_list, LAYOUT_QMFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_fragment_order_list, LAYOUT_QMFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_item_order_info, LAYOUT_QMITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_item_order_list, LAYOUT_QMITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_item_unfold_order, LAYOUT_QMITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_order_info, LAYOUT_QMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qm_step_info, LAYOUT_QMSTEPINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so an unknown number yields
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.qm_step_info gives 14. A resource id from another module is absent and
    // gives 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views of layouts handled here need a tag; a missing tag on one of them throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QMACTIVITYMAIN: {
          // The tag must exactly equal the layout name with a layout/ prefix and a _0 suffix.
          // equals is called on the literal, so a tag that is not a String is simply unequal and
          // falls through to the exception.
          if ("layout/qm_activity_main_0".equals(tag)) {
            return new QmActivityMainBindingImpl(component, view);
          }
          // A tagged view whose tag names anything else, such as layout/qm_activity_main_1, is
          // rejected here.
          throw new IllegalArgumentException("The tag for qm_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_QMACTIVITYODERDETAIL: {
          if ("layout/qm_activity_oder_detail_0".equals(tag)) {
            return new QmActivityOderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_activity_oder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QMACTIVITYODERFINISH: {
          if ("layout/qm_activity_oder_finish_0".equals(tag)) {
            return new QmActivityOderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_activity_oder_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_QMACTIVITYSTANDARDDETAIL: {
          if ("layout/qm_activity_standard_detail_0".equals(tag)) {
            return new QmActivityStandardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_activity_standard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QMACTIVITYSTANDARDUNDONE: {
          if ("layout/qm_activity_standard_undone_0".equals(tag)) {
            return new QmActivityStandardUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_activity_standard_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_QMACTIVITYUNFOLDORDERLIST: {
          if ("layout/qm_activity_unfold_order_list_0".equals(tag)) {
            return new QmActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QMFRAGMENTODERDETAIL: {
          if ("layout/qm_fragment_oder_detail_0".equals(tag)) {
            return new QmFragmentOderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_fragment_oder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QMFRAGMENTOFFLINEORDERLIST: {
          if ("layout/qm_fragment_offline_order_list_0".equals(tag)) {
            return new QmFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QMFRAGMENTORDERLIST: {
          if ("layout/qm_fragment_order_list_0".equals(tag)) {
            return new QmFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QMITEMORDERINFO: {
          if ("layout/qm_item_order_info_0".equals(tag)) {
            return new QmItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_QMITEMORDERLIST: {
          if ("layout/qm_item_order_list_0".equals(tag)) {
            return new QmItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QMITEMUNFOLDORDER: {
          if ("layout/qm_item_unfold_order_0".equals(tag)) {
            return new QmItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_QMORDERINFO: {
          if ("layout/qm_order_info_0".equals(tag)) {
            return new QmOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_QMSTEPINFO: {
          if ("layout/qm_step_info_0".equals(tag)) {
            return new QmStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qm_step_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local number, since every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted; none of the stored keys is null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry is turned into 0 instead of being unboxed. Example: layout/qm_step_info_0
    // returns R.layout.qm_step_info, and any other string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout handled here, a first view without a tag throws. In every other case, including
    // when the tag is present, the method returns null without building a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds 27 names numbered 0 to 26, sorted by character code with _all at 0. This numbering is
     * separate from BR: 2 here is closeViewModel while BR.bean is 2, so ids passed to
     * convertBrIdToString are read against this table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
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
      sKeys.put(14, "qmMainVM");
      sKeys.put(15, "qmOrderDetailVM");
      sKeys.put(16, "qmOrderVM");
      sKeys.put(17, "recordBean");
      sKeys.put(18, "standBean");
      sKeys.put(19, "stepInfo");
      sKeys.put(20, "syncBean");
      sKeys.put(21, "toolbarViewModel");
      sKeys.put(22, "topViewBean");
      sKeys.put(23, "treeBean");
      sKeys.put(24, "undoneVM");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "vm");
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static map is
     * used.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder: each expected tag maps to the R.layout id
     * that INTERNAL_LAYOUT_ID_LOOKUP accepts, so a result from getLayoutId can be passed back to
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/qm_activity_main_0", R.layout.qm_activity_main);
      sKeys.put("layout/qm_activity_oder_detail_0", R.layout.qm_activity_oder_detail);
      sKeys.put("layout/qm_activity_oder_finish_0", R.layout.qm_activity_oder_finish);
      sKeys.put("layout/qm_activity_standard_detail_0", R.layout.qm_activity_standard_detail);
      sKeys.put("layout/qm_activity_standard_undone_0", R.layout.qm_activity_standard_undone);
      sKeys.put("layout/qm_activity_unfold_order_list_0", R.layout.qm_activity_unfold_order_list);
      sKeys.put("layout/qm_fragment_oder_detail_0", R.layout.qm_fragment_oder_detail);
      sKeys.put("layout/qm_fragment_offline_order_list_0", R.layout.qm_fragment_offline_order_list);
      sKeys.put("layout/qm_fragment_order_list_0", R.layout.qm_fragment_order_list);
      sKeys.put("layout/qm_item_order_info_0", R.layout.qm_item_order_info);
      sKeys.put("layout/qm_item_order_list_0", R.layout.qm_item_order_list);
      sKeys.put("layout/qm_item_unfold_order_0", R.layout.qm_item_unfold_order);
      sKeys.put("layout/qm_order_info_0", R.layout.qm_order_info);
      sKeys.put("layout/qm_step_info_0", R.layout.qm_step_info);
    }

    /**
     * Not instantiable; the map is reached only through sKeys.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
