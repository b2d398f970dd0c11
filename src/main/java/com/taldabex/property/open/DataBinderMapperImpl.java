/*
 * Maps this module's layout resources to their binding classes for androidx data binding.
 * getDataBinder turns a layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching Impl. getLayoutId runs the reverse path, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of other libraries, and
 * convertBrIdToString reads InnerBrLookup. All tables are static and filled once in static
 * initializers.
 */
package com.taldabex.property.open;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.open.databinding.OpActivityDetailBindingImpl;
import com.taldabex.property.open.databinding.OpActivityMainBindingImpl;
import com.taldabex.property.open.databinding.OpFragmemtListBindingImpl;
import com.taldabex.property.open.databinding.OpItemListBindingImpl;
import com.taldabex.property.open.databinding.OpItemProviderCarPhotoBindingImpl;
import com.taldabex.property.open.databinding.OpItemProviderOderBindingImpl;
import com.taldabex.property.open.databinding.OpItemProviderRecordBindingImpl;
import com.taldabex.property.open.databinding.OpItemProviderRemarkBindingImpl;
import com.taldabex.property.open.databinding.OpItemProviderThingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_OPACTIVITYDETAIL = 1;

  private static final int LAYOUT_OPACTIVITYMAIN = 2;

  private static final int LAYOUT_OPFRAGMEMTLIST = 3;

  private static final int LAYOUT_OPITEMLIST = 4;

  private static final int LAYOUT_OPITEMPROVIDERCARPHOTO = 5;

  private static final int LAYOUT_OPITEMPROVIDERODER = 6;

  private static final int LAYOUT_OPITEMPROVIDERRECORD = 7;

  private static final int LAYOUT_OPITEMPROVIDERREMARK = 8;

  private static final int LAYOUT_OPITEMPROVIDERTHING = 9;

  /**
   * The capacity of 9 matches the nine layouts put below; it is only a size hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_activity_detail, LAYOUT_OPACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_activity_main, LAYOUT_OPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_fragmemt_list, LAYOUT_OPFRAGMEMTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_item_list, LAYOUT_OPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_item_provider_car_photo, LAYOUT_OPITEMPROVIDERCARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_item_provider_oder, LAYOUT_OPITEMPROVIDERODER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_item_provider_record, LAYOUT_OPITEMPROVIDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_item_provider_remark, LAYOUT_OPITEMPROVIDERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op_item_provider_thing, LAYOUT_OPITEMPROVIDERTHING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of four mappers, for layouts this module does not own, since
    // getDataBinder here returns null for them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module looks up as 0, so the block is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag with a string, so a missing tag is rejected once here, before
      // the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPACTIVITYDETAIL: {
          // The tag must match exactly, "_0" suffix included. A known layout with any other tag
          // throws IllegalArgumentException instead of returning null.
          if ("layout/op_activity_detail_0".equals(tag)) {
            return new OpActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OPACTIVITYMAIN: {
          if ("layout/op_activity_main_0".equals(tag)) {
            return new OpActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OPFRAGMEMTLIST: {
          if ("layout/op_fragmemt_list_0".equals(tag)) {
            return new OpFragmemtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_fragmemt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OPITEMLIST: {
          if ("layout/op_item_list_0".equals(tag)) {
            return new OpItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OPITEMPROVIDERCARPHOTO: {
          if ("layout/op_item_provider_car_photo_0".equals(tag)) {
            return new OpItemProviderCarPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_item_provider_car_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_OPITEMPROVIDERODER: {
          if ("layout/op_item_provider_oder_0".equals(tag)) {
            return new OpItemProviderOderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_item_provider_oder is invalid. Received: " + tag);
        }
        case  LAYOUT_OPITEMPROVIDERRECORD: {
          if ("layout/op_item_provider_record_0".equals(tag)) {
            return new OpItemProviderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_item_provider_record is invalid. Received: " + tag);
        }
        case  LAYOUT_OPITEMPROVIDERREMARK: {
          if ("layout/op_item_provider_remark_0".equals(tag)) {
            return new OpItemProviderRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_item_provider_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_OPITEMPROVIDERTHING: {
          if ("layout/op_item_provider_thing_0".equals(tag)) {
            return new OpItemProviderThingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for op_item_provider_thing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, whereas getDataBinder throws on a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag such as "layout/other_0"
    // returns 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a tag present, the method falls through
      // and returns null for every layout of this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, such as 22, so callers can
    // receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * 22 names at ids 0 to 21, with _all at 0.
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

    /**
     * The private constructor means the class only carries its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags that getDataBinder accepts, and values are the R.layout ids. A
     * layout added to INTERNAL_LAYOUT_ID_LOOKUP needs its tag here too, or getLayoutId returns 0
     * for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/op_activity_detail_0", R.layout.op_activity_detail);
      sKeys.put("layout/op_activity_main_0", R.layout.op_activity_main);
      sKeys.put("layout/op_fragmemt_list_0", R.layout.op_fragmemt_list);
      sKeys.put("layout/op_item_list_0", R.layout.op_item_list);
      sKeys.put("layout/op_item_provider_car_photo_0", R.layout.op_item_provider_car_photo);
      sKeys.put("layout/op_item_provider_oder_0", R.layout.op_item_provider_oder);
      sKeys.put("layout/op_item_provider_record_0", R.layout.op_item_provider_record);
      sKeys.put("layout/op_item_provider_remark_0", R.layout.op_item_provider_remark);
      sKeys.put("layout/op_item_provider_thing_0", R.layout.op_item_provider_thing);
    }

    /**
     * Like InnerBrLookup, this class is never instantiated and exposes only sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
