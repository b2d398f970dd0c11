/*
 * Resolves this module's eight data-binding layouts: given a layout resource id and a root view,
 * it checks the view's binding tag and constructs the matching binding class.
 * INTERNAL_LAYOUT_ID_LOOKUP turns resource ids into small local ids for the switch,
 * InnerLayoutIdLookup maps tag strings back to resource ids, and InnerBrLookup turns variable ids
 * into names. Layouts of other modules are left to the mappers that collectDependencies returns.
 */
package com.taldabex.property.meter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.meter.databinding.MeterActivityMainBindingImpl;
import com.taldabex.property.meter.databinding.MeterActivityOrderDetailBindingImpl;
import com.taldabex.property.meter.databinding.MeterActivityOrderFilterBindingImpl;
import com.taldabex.property.meter.databinding.MeterActivityOrderListBindingImpl;
import com.taldabex.property.meter.databinding.MeterActivityScanOrderListBindingImpl;
import com.taldabex.property.meter.databinding.MeterFragmentFoldListBindingImpl;
import com.taldabex.property.meter.databinding.MeterItemFoldListBindingImpl;
import com.taldabex.property.meter.databinding.MeterItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout this module does not own.
   */
  private static final int LAYOUT_METERACTIVITYMAIN = 1;

  private static final int LAYOUT_METERACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_METERACTIVITYORDERFILTER = 3;

  private static final int LAYOUT_METERACTIVITYORDERLIST = 4;

  private static final int LAYOUT_METERACTIVITYSCANORDERLIST = 5;

  private static final int LAYOUT_METERFRAGMENTFOLDLIST = 6;

  private static final int LAYOUT_METERITEMFOLDLIST = 7;

  private static final int LAYOUT_METERITEMORDERLIST = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids from com.taldabex.property.main.R, so this table follows whatever
    // values that R class assigns to the meter layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_activity_main, LAYOUT_METERACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_activity_order_detail, LAYOUT_METERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_activity_order_filter, LAYOUT_METERACTIVITYORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_activity_order_list, LAYOUT_METERACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_activity_scan_order_list, LAYOUT_METERACTIVITYSCANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_fragment_fold_list, LAYOUT_METERFRAGMENTFOLDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_item_fold_list, LAYOUT_METERITEMFOLDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.property.main.R.layout.meter_item_order_list, LAYOUT_METERITEMORDERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not in the table yields 0, the branch is skipped, and the method
    // returns null so that another mapper can be tried.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails at once
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_METERACTIVITYMAIN: {
          // Each case accepts exactly one tag string; any other tag on a known layout throws
          // IllegalArgumentException, naming the layout and the tag received.
          if ("layout/meter_activity_main_0".equals(tag)) {
            return new MeterActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_METERACTIVITYORDERDETAIL: {
          if ("layout/meter_activity_order_detail_0".equals(tag)) {
            return new MeterActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_METERACTIVITYORDERFILTER: {
          if ("layout/meter_activity_order_filter_0".equals(tag)) {
            return new MeterActivityOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_activity_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_METERACTIVITYORDERLIST: {
          if ("layout/meter_activity_order_list_0".equals(tag)) {
            return new MeterActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_METERACTIVITYSCANORDERLIST: {
          if ("layout/meter_activity_scan_order_list_0".equals(tag)) {
            return new MeterActivityScanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_activity_scan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_METERFRAGMENTFOLDLIST: {
          if ("layout/meter_fragment_fold_list_0".equals(tag)) {
            return new MeterFragmentFoldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_fragment_fold_list is invalid. Received: " + tag);
        }
        case  LAYOUT_METERITEMFOLDLIST: {
          if ("layout/meter_item_fold_list_0".equals(tag)) {
            return new MeterItemFoldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_item_fold_list is invalid. Received: " + tag);
        }
        case  LAYOUT_METERITEMORDERLIST: {
          // The tag strings checked in this switch must equal the keys in InnerLayoutIdLookup, or
          // getLayoutId and this method would disagree about a layout.
          if ("layout/meter_item_order_list_0".equals(tag)) {
            return new MeterItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meter_item_order_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and constructs no binding on any
   * path, though a known layout whose first view lacks a tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same no-layout value the resource-id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, so unknown ids come back
    // as null rather than as a placeholder name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, one per dependency module whose
    // layouts this mapper does not handle itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 22 over 23 names in ASCII order, with _all at 0, so a SparseArray
     * of that size holds them all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "emptyBean");
      sKeys.put(6, "filtProViewModel");
      sKeys.put(7, "filterViewModel");
      sKeys.put(8, "foldList");
      sKeys.put(9, "footerBean");
      sKeys.put(10, "materielVM");
      sKeys.put(11, "meterDetailBean");
      sKeys.put(12, "meterMainVM");
      sKeys.put(13, "meterOrderDetailVM");
      sKeys.put(14, "orderList");
      sKeys.put(15, "personViewModel");
      sKeys.put(16, "recordBean");
      sKeys.put(17, "stepInfo");
      sKeys.put(18, "syncBean");
      sKeys.put(19, "toolbarViewModel");
      sKeys.put(20, "topViewBean");
      sKeys.put(21, "treeBean");
      sKeys.put(22, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag string maps to the resource id of the
     * layout whose root view carries it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/meter_activity_main_0", com.taldabex.property.main.R.layout.meter_activity_main);
      sKeys.put("layout/meter_activity_order_detail_0", com.taldabex.property.main.R.layout.meter_activity_order_detail);
      sKeys.put("layout/meter_activity_order_filter_0", com.taldabex.property.main.R.layout.meter_activity_order_filter);
      sKeys.put("layout/meter_activity_order_list_0", com.taldabex.property.main.R.layout.meter_activity_order_list);
      sKeys.put("layout/meter_activity_scan_order_list_0", com.taldabex.property.main.R.layout.meter_activity_scan_order_list);
      sKeys.put("layout/meter_fragment_fold_list_0", com.taldabex.property.main.R.layout.meter_fragment_fold_list);
      sKeys.put("layout/meter_item_fold_list_0", com.taldabex.property.main.R.layout.meter_item_fold_list);
      sKeys.put("layout/meter_item_order_list_0", com.taldabex.property.main.R.layout.meter_item_order_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
