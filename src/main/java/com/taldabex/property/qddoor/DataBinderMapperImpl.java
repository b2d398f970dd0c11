/*
 * Resolves layout ids and tags to binding classes for this module, which only knows the
 * qd_door_ac_open_door layout. The single-view getDataBinder translates the global layout id to a
 * local one through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag and builds
 * QdDoorAcOpenDoorBindingImpl. getLayoutId and convertBrIdToString read the two nested tables, and
 * collectDependencies lists four mappers from other modules.
 */
package com.taldabex.property.qddoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.qddoor.databinding.QdDoorAcOpenDoorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QDDOORACOPENDOOR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_door_ac_open_door, LAYOUT_QDDOORACOPENDOOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, and local ids start at 1, so 0 means the
    // layout is not one of this module's and control falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QDDOORACOPENDOOR: {
          // Only the exact tag string is accepted; a known layout carrying any other tag throws
          // rather than returning null.
          if ("layout/qd_door_ac_open_door_0".equals(tag)) {
            return new QdDoorAcOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_door_ac_open_door is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout this overload returns null once the first view's tag is present;
    // only a missing tag changes the outcome, by throwing.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below, and the returned list keeps them in
    // this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "doorVm");
      sKeys.put(6, "emptyBean");
      sKeys.put(7, "filtProViewModel");
      sKeys.put(8, "filterViewModel");
      sKeys.put(9, "footerBean");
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/qd_door_ac_open_door_0", R.layout.qd_door_ac_open_door);
    }

    private InnerLayoutIdLookup() {}
  }
}
