/*
 * Maps the resource ids of nineteen layouts to the binding classes that wrap their inflated views,
 * and maps binding variable ids and view tags back to names and layout ids. A layout resource id
 * is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 19, which picks
 * a switch case. That case checks the root view's tag against the one string its layout must carry
 * before it constructs the binding. getLayoutId works the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are static and filled once in static initializers, so every instance shares them;
 * anything this class cannot resolve yields null or 0.
 */
package com.taldabex.property.special;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.special.R;
import com.taldabex.property.special.databinding.SpecialActivityMainBindingImpl;
import com.taldabex.property.special.databinding.SpecialActivityOrderDetailBindingImpl;
import com.taldabex.property.special.databinding.SpecialActivityOrderFinishBindingImpl;
import com.taldabex.property.special.databinding.SpecialActivityOrderScoreBindingImpl;
import com.taldabex.property.special.databinding.SpecialActivityProblemRecordBindingImpl;
import com.taldabex.property.special.databinding.SpecialActivityScoreRecordBindingImpl;
import com.taldabex.property.special.databinding.SpecialActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.special.databinding.SpecialAdapterStandardInfoBindingImpl;
import com.taldabex.property.special.databinding.SpecialAdapterStandardItemBindingImpl;
import com.taldabex.property.special.databinding.SpecialFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.special.databinding.SpecialFragmentOrderDetailBindingImpl;
import com.taldabex.property.special.databinding.SpecialFragmentOrderListBindingImpl;
import com.taldabex.property.special.databinding.SpecialFragmentStandardListBindingImpl;
import com.taldabex.property.special.databinding.SpecialItemOfflineOrderListBindingImpl;
import com.taldabex.property.special.databinding.SpecialItemOrderInfoBindingImpl;
import com.taldabex.property.special.databinding.SpecialItemOrderListBindingImpl;
import com.taldabex.property.special.databinding.SpecialItemScoreRecordBindingImpl;
import com.taldabex.property.special.databinding.SpecialItemUnfoldOrderBindingImpl;
import com.taldabex.property.special.databinding.SpecialStepInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own, and every method reads only the static tables, so any two
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks. A
   * result of 0 therefore means the layout is not one of these, and the > 0 tests in both
   * getDataBinder methods rely on that.
   */
  private static final int LAYOUT_SPECIALACTIVITYMAIN = 1;

  private static final int LAYOUT_SPECIALACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_SPECIALACTIVITYORDERFINISH = 3;

  private static final int LAYOUT_SPECIALACTIVITYORDERSCORE = 4;

  private static final int LAYOUT_SPECIALACTIVITYPROBLEMRECORD = 5;

  private static final int LAYOUT_SPECIALACTIVITYSCORERECORD = 6;

  private static final int LAYOUT_SPECIALACTIVITYUNFOLDORDERLIST = 7;

  private static final int LAYOUT_SPECIALADAPTERSTANDARDINFO = 8;

  private static final int LAYOUT_SPECIALADAPTERSTANDARDITEM = 9;

  private static final int LAYOUT_SPECIALFRAGMENTOFFLINEORDERLIST = 10;

  private static final int LAYOUT_SPECIALFRAGMENTORDERDETAIL = 11;

  private static final int LAYOUT_SPECIALFRAGMENTORDERLIST = 12;

  private static final int LAYOUT_SPECIALFRAGMENTSTANDARDLIST = 13;

  private static final int LAYOUT_SPECIALITEMOFFLINEORDERLIST = 14;

  private static final int LAYOUT_SPECIALITEMORDERINFO = 15;

  private static final int LAYOUT_SPECIALITEMORDERLIST = 16;

  private static final int LAYOUT_SPECIALITEMSCORERECORD = 17;

  private static final int LAYOUT_SPECIALITEMUNFOLDORDER = 18;

  /**
   * 19 is both the highest local number and the count of layouts, and it is the capacity given to
   * both layout tables. Adding a layout needs a new constant, a put in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SPECIALSTEPINFO = 19;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; a capacity of 19 holds
   * every entry without the array having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one resource id with one local number, and the pairs must stay one to one,
    // because a shared local number would send two layouts to the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_main, LAYOUT_SPECIALACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_order_detail, LAYOUT_SPECIALACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_order_finish, LAYOUT_SPECIALACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_order_score, LAYOUT_SPECIALACTIVITYORDERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_problem_record, LAYOUT_SPECIALACTIVITYPROBLEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_score_record, LAYOUT_SPECIALACTIVITYSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_unfold_order_list, LAYOUT_SPECIALACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_adapter_standard_info, LAYOUT_SPECIALADAPTERSTANDARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_adapter_standard_item, LAYOUT_SPECIALADAPTERSTANDARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_fragment_offline_order_list, LAYOUT_SPECIALFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_fragment_order_detail, LAYOUT_SPECIALFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_fragment_order_list, LAYOUT_SPECIALFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_fragment_standard_list, LAYOUT_SPECIALFRAGMENTSTANDARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_item_offline_order_list, LAYOUT_SPECIALITEMOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_item_order_info, LAYOUT_SPECIALITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_item_order_list, LAYOUT_SPECIALITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_item_score_record, LAYOUT_SPECIALITEMSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_item_unfold_order, LAYOUT_SPECIALITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_step_info, LAYOUT_SPECIALSTEPINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four other mappers are returned, so the list is sized 4; a new list and new mapper instances
    // are built on each call. Layout ids that this class answers with null have to be resolved by
    // mappers such as these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For R.layout.special_step_info the lookup gives 19,
   * so case LAYOUT_SPECIALSTEPINFO runs, and the tag must be exactly "layout/special_step_info_0".
   * Any other tag, such as one ending in _1, throws IllegalArgumentException naming the layout and
   * the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, so the method skips everything and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts never need to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag is treated as its own error, separate from a
      // wrong tag, and is raised as a plain RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls into the next; the
      // braces give each case its own scope.
      switch(localizedLayoutId) {
        case  LAYOUT_SPECIALACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if ("layout/special_activity_main_0".equals(tag)) {
            return new SpecialActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYORDERDETAIL: {
          if ("layout/special_activity_order_detail_0".equals(tag)) {
            return new SpecialActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYORDERFINISH: {
          if ("layout/special_activity_order_finish_0".equals(tag)) {
            return new SpecialActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYORDERSCORE: {
          if ("layout/special_activity_order_score_0".equals(tag)) {
            return new SpecialActivityOrderScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_order_score is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYPROBLEMRECORD: {
          if ("layout/special_activity_problem_record_0".equals(tag)) {
            return new SpecialActivityProblemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_problem_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYSCORERECORD: {
          if ("layout/special_activity_score_record_0".equals(tag)) {
            return new SpecialActivityScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYUNFOLDORDERLIST: {
          if ("layout/special_activity_unfold_order_list_0".equals(tag)) {
            return new SpecialActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALADAPTERSTANDARDINFO: {
          if ("layout/special_adapter_standard_info_0".equals(tag)) {
            return new SpecialAdapterStandardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_adapter_standard_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALADAPTERSTANDARDITEM: {
          if ("layout/special_adapter_standard_item_0".equals(tag)) {
            return new SpecialAdapterStandardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_adapter_standard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALFRAGMENTOFFLINEORDERLIST: {
          if ("layout/special_fragment_offline_order_list_0".equals(tag)) {
            return new SpecialFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALFRAGMENTORDERDETAIL: {
          if ("layout/special_fragment_order_detail_0".equals(tag)) {
            return new SpecialFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALFRAGMENTORDERLIST: {
          if ("layout/special_fragment_order_list_0".equals(tag)) {
            return new SpecialFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALFRAGMENTSTANDARDLIST: {
          if ("layout/special_fragment_standard_list_0".equals(tag)) {
            return new SpecialFragmentStandardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_fragment_standard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALITEMOFFLINEORDERLIST: {
          if ("layout/special_item_offline_order_list_0".equals(tag)) {
            return new SpecialItemOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_item_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALITEMORDERINFO: {
          if ("layout/special_item_order_info_0".equals(tag)) {
            return new SpecialItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALITEMORDERLIST: {
          if ("layout/special_item_order_list_0".equals(tag)) {
            return new SpecialItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALITEMSCORERECORD: {
          if ("layout/special_item_score_record_0".equals(tag)) {
            return new SpecialItemScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_item_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALITEMUNFOLDORDER: {
          if ("layout/special_item_unfold_order_0".equals(tag)) {
            return new SpecialItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALSTEPINFO: {
          if ("layout/special_step_info_0".equals(tag)) {
            return new SpecialStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_step_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside INTERNAL_LAYOUT_ID_LOOKUP, since every case that
    // matched has already returned or thrown.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/special_activity_main_0" becomes
   * R.layout.special_activity_main. A null tag returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes the map return null, and unboxing that directly would throw a
    // NullPointerException, so the null check turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking several root views, which reads the tag from views[0] only. A null or empty
   * array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an id missing from the table gives 0 and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout in the table whose first view has a tag this
      // method still returns null; only a missing tag throws.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the name registered for a binding variable id. SparseArray.get yields null for a
   * missing key, so any id outside 0 to 28 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names, 29 entries for ids 0 through 28, read only through
   * convertBrIdToString in the code here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Entries are listed by name in character-code order, which puts "VM" ahead of "_all". Id 1
      // is put before id 0, but SparseArray keeps its keys sorted, so that order does not affect
      // lookups.
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "emptyBean");
      sKeys.put(6, "filtProViewModel");
      sKeys.put(7, "filterViewModel");
      sKeys.put(8, "footerBean");
      sKeys.put(9, "itemBean");
      sKeys.put(10, "materielVM");
      sKeys.put(11, "orderBean");
      sKeys.put(12, "orderList");
      sKeys.put(13, "personViewModel");
      sKeys.put(14, "qmMainVM");
      sKeys.put(15, "record");
      sKeys.put(16, "recordBean");
      sKeys.put(17, "recordVM");
      sKeys.put(18, "specialOrderDetailVM");
      sKeys.put(19, "specialOrderVM");
      sKeys.put(20, "standBean");
      sKeys.put(21, "standard");
      sKeys.put(22, "stepInfo");
      sKeys.put(23, "syncBean");
      sKeys.put(24, "toolbarViewModel");
      sKeys.put(25, "topViewBean");
      sKeys.put(26, "treeBean");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "vm");
    }

    /**
     * The private constructor blocks instantiation; the class only holds the static sKeys table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder checks and values are the matching R.layout ids.
     * Because the 19 keys match the 19 switch cases, getLayoutId(tag) followed by getDataBinder
     * with its result reaches the case that accepts that same tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each string here must be identical to the literal in its switch case; otherwise a view
      // tagged for that layout would resolve here but be rejected there with
      // IllegalArgumentException.
      sKeys.put("layout/special_activity_main_0", R.layout.special_activity_main);
      sKeys.put("layout/special_activity_order_detail_0", R.layout.special_activity_order_detail);
      sKeys.put("layout/special_activity_order_finish_0", R.layout.special_activity_order_finish);
      sKeys.put("layout/special_activity_order_score_0", R.layout.special_activity_order_score);
      sKeys.put("layout/special_activity_problem_record_0", R.layout.special_activity_problem_record);
      sKeys.put("layout/special_activity_score_record_0", R.layout.special_activity_score_record);
      sKeys.put("layout/special_activity_unfold_order_list_0", R.layout.special_activity_unfold_order_list);
      sKeys.put("layout/special_adapter_standard_info_0", R.layout.special_adapter_standard_info);
      sKeys.put("layout/special_adapter_standard_item_0", R.layout.special_adapter_standard_item);
      sKeys.put("layout/special_fragment_offline_order_list_0", R.layout.special_fragment_offline_order_list);
      sKeys.put("layout/special_fragment_order_detail_0", R.layout.special_fragment_order_detail);
      sKeys.put("layout/special_fragment_order_list_0", R.layout.special_fragment_order_list);
      sKeys.put("layout/special_fragment_standard_list_0", R.layout.special_fragment_standard_list);
      sKeys.put("layout/special_item_offline_order_list_0", R.layout.special_item_offline_order_list);
      sKeys.put("layout/special_item_order_info_0", R.layout.special_item_order_info);
      sKeys.put("layout/special_item_order_list_0", R.layout.special_item_order_list);
      sKeys.put("layout/special_item_score_record_0", R.layout.special_item_score_record);
      sKeys.put("layout/special_item_unfold_order_0", R.layout.special_item_unfold_order);
      sKeys.put("layout/special_step_info_0", R.layout.special_step_info);
    }

    /**
     * As in InnerBrLookup, the private constructor leaves the static map as the only use of this
     * class.
     */
    private InnerLayoutIdLookup() {}
  }
}
