/*
 * Picks and builds the data-binding object for any of this module's 29 layouts, and answers the
 * reverse lookups that the data binding library asks of a module mapper. A static SparseIntArray
 * turns each R.layout id into a local case number from 1 to 29. getDataBinder switches on that
 * number and checks the root view's tag string before it constructs the matching binding class.
 * InnerLayoutIdLookup maps the same tag strings back to layout ids for getLayoutId. InnerBrLookup
 * maps binding-variable ids to their names for convertBrIdToString. collectDependencies names
 * three further mappers that are returned alongside this one. All tables are static and filled in
 * static initializers, so the mapper carries no per-instance state.
 */
package com.taldabex.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.databinding.CommonActivityMaterielManagerBindingImpl;
import com.taldabex.commonlib.databinding.CommonActivityMaterielSearchBindingImpl;
import com.taldabex.commonlib.databinding.CommonActivityOfflineOrderListBindingImpl;
import com.taldabex.commonlib.databinding.CommonActivityOrderFilterBindingImpl;
import com.taldabex.commonlib.databinding.CommonActivitySelectDepartmentBindingImpl;
import com.taldabex.commonlib.databinding.CommonFragmentTodoOrderListBindingImpl;
import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemDepartmentBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemImgLayoutBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemLoadAllBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemOfflineOrderListBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemOrderItemInfoBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemPopLayoutBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemProblemRecordBindingImpl;
import com.taldabex.commonlib.databinding.CommonItemStepInfoBindingImpl;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBindingImpl;
import com.taldabex.commonlib.databinding.CommonSyncItemBindingImpl;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBindingImpl;
import com.taldabex.commonlib.databinding.OrderActivityAuditBindingImpl;
import com.taldabex.commonlib.databinding.OrderActivityCloseBindingImpl;
import com.taldabex.commonlib.databinding.OrderActivityFiltrateProjectBindingImpl;
import com.taldabex.commonlib.databinding.OrderActivitySelectPersonBindingImpl;
import com.taldabex.commonlib.databinding.OrderActivityTransmitBindingImpl;
import com.taldabex.commonlib.databinding.OrderItemFiltrateProjectBindingImpl;
import com.taldabex.commonlib.databinding.OrderItemImageShowBindingImpl;
import com.taldabex.commonlib.databinding.OrderItemMultiChoiceBindingImpl;
import com.taldabex.commonlib.databinding.OrderItemSelectPersonBindingImpl;
import com.taldabex.commonlib.databinding.QdActivityImagePreviewBindingImpl;
import com.taldabex.commonlib.databinding.QdCommonScanResultDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and any number of them can share
 * the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_COMMONACTIVITYMATERIELMANAGER = 1;

  private static final int LAYOUT_COMMONACTIVITYMATERIELSEARCH = 2;

  private static final int LAYOUT_COMMONACTIVITYOFFLINEORDERLIST = 3;

  private static final int LAYOUT_COMMONACTIVITYORDERFILTER = 4;

  private static final int LAYOUT_COMMONACTIVITYSELECTDEPARTMENT = 5;

  private static final int LAYOUT_COMMONFRAGMENTTODOORDERLIST = 6;

  private static final int LAYOUT_COMMONINCLUDEODERTOPVIEW = 7;

  private static final int LAYOUT_COMMONITEMDEPARTMENT = 8;

  private static final int LAYOUT_COMMONITEMIMGLAYOUT = 9;

  private static final int LAYOUT_COMMONITEMLOADALL = 10;

  private static final int LAYOUT_COMMONITEMOFFLINEORDERLIST = 11;

  private static final int LAYOUT_COMMONITEMORDERITEMINFO = 12;

  private static final int LAYOUT_COMMONITEMPOPLAYOUT = 13;

  private static final int LAYOUT_COMMONITEMPROBLEMRECORD = 14;

  private static final int LAYOUT_COMMONITEMSTEPINFO = 15;

  private static final int LAYOUT_COMMONORDEROPERATIONBTNLAYOUT = 16;

  private static final int LAYOUT_COMMONSYNCITEM = 17;

  private static final int LAYOUT_COMMONVIEWLAYOUTEMPTYDATA = 18;

  private static final int LAYOUT_ORDERACTIVITYAUDIT = 19;

  private static final int LAYOUT_ORDERACTIVITYCLOSE = 20;

  private static final int LAYOUT_ORDERACTIVITYFILTRATEPROJECT = 21;

  private static final int LAYOUT_ORDERACTIVITYSELECTPERSON = 22;

  private static final int LAYOUT_ORDERACTIVITYTRANSMIT = 23;

  private static final int LAYOUT_ORDERITEMFILTRATEPROJECT = 24;

  private static final int LAYOUT_ORDERITEMIMAGESHOW = 25;

  private static final int LAYOUT_ORDERITEMMULTICHOICE = 26;

  private static final int LAYOUT_ORDERITEMSELECTPERSON = 27;

  private static final int LAYOUT_QDACTIVITYIMAGEPREVIEW = 28;

  /**
   * The highest local number is 29, which matches the capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, since there is one entry per layout.
   */
  private static final int LAYOUT_QDCOMMONSCANRESULTDIALOG = 29;

  /**
   * Keyed by R.layout id and valued by the constants above; the 29 is only an initial capacity,
   * and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put links one layout resource to its case number. Adding a layout means keeping four
    // places in step: a new constant, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup, or lookups for it return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_materiel_manager, LAYOUT_COMMONACTIVITYMATERIELMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_materiel_search, LAYOUT_COMMONACTIVITYMATERIELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_offline_order_list, LAYOUT_COMMONACTIVITYOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_order_filter, LAYOUT_COMMONACTIVITYORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_select_department, LAYOUT_COMMONACTIVITYSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_todo_order_list, LAYOUT_COMMONFRAGMENTTODOORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_oder_top_view, LAYOUT_COMMONINCLUDEODERTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_department, LAYOUT_COMMONITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_img_layout, LAYOUT_COMMONITEMIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_load_all, LAYOUT_COMMONITEMLOADALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_offline_order_list, LAYOUT_COMMONITEMOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_order_item_info, LAYOUT_COMMONITEMORDERITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_pop_layout, LAYOUT_COMMONITEMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_problem_record, LAYOUT_COMMONITEMPROBLEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_step_info, LAYOUT_COMMONITEMSTEPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_order_operation_btn_layout, LAYOUT_COMMONORDEROPERATIONBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_sync_item, LAYOUT_COMMONSYNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_layout_empty_data, LAYOUT_COMMONVIEWLAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_audit, LAYOUT_ORDERACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_close, LAYOUT_ORDERACTIVITYCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_filtrate_project, LAYOUT_ORDERACTIVITYFILTRATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_select_person, LAYOUT_ORDERACTIVITYSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_transmit, LAYOUT_ORDERACTIVITYTRANSMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_filtrate_project, LAYOUT_ORDERITEMFILTRATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_image_show, LAYOUT_ORDERITEMIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_multi_choice, LAYOUT_ORDERITEMMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_select_person, LAYOUT_ORDERITEMSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_activity_image_preview, LAYOUT_QDACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_common_scan_result_dialog, LAYOUT_QDCOMMONSCANRESULTDIALOG);
  }

  /**
   * Returns a new list on every call, so callers may keep or change it without touching this
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the exact number of mappers added below; the list keeps insertion
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's own base-adapters mapper comes first, followed by the two other modules'
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only when layoutId is one of this module's layouts and the view carries the
   * exact expected tag. Otherwise it returns null for a foreign layout id, throws RuntimeException
   * for a missing tag, or throws IllegalArgumentException for a wrong tag. For example,
   * R.layout.common_item_department looks up to 8, so the case LAYOUT_COMMONITEMDEPARTMENT
   * requires the tag "layout/common_item_department_0" and then returns a new
   * CommonItemDepartmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module or library is not in the table, so it yields 0 rather than
    // an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real entry is 1 or more, so this test separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so untagged views from
      // foreign layouts fall through to null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched against any case string, so
        // this fails immediately.
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a binding or throws, so no case falls through to the next;
      // a local number with no case would reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYMATERIELMANAGER: {
          // Calling equals on the literal works for a tag of any type; a tag that is not this
          // exact String fails the test and reaches the throw.
          if("layout/common_activity_materiel_manager_0".equals(tag)) {
            return new CommonActivityMaterielManagerBindingImpl(component, view);
          }
          // The received tag goes into the message, which shows which layout's root actually
          // reached this case.
          throw new IllegalArgumentException("The tag for common_activity_materiel_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYMATERIELSEARCH: {
          if("layout/common_activity_materiel_search_0".equals(tag)) {
            return new CommonActivityMaterielSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_materiel_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYOFFLINEORDERLIST: {
          if("layout/common_activity_offline_order_list_0".equals(tag)) {
            return new CommonActivityOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYORDERFILTER: {
          if("layout/common_activity_order_filter_0".equals(tag)) {
            return new CommonActivityOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSELECTDEPARTMENT: {
          if("layout/common_activity_select_department_0".equals(tag)) {
            return new CommonActivitySelectDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_select_department is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTTODOORDERLIST: {
          if("layout/common_fragment_todo_order_list_0".equals(tag)) {
            return new CommonFragmentTodoOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_todo_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINCLUDEODERTOPVIEW: {
          if("layout/common_include_oder_top_view_0".equals(tag)) {
            // The tag check is the same in every case: it compares against the single string that
            // InnerLayoutIdLookup maps back to this case's layout id.
            return new CommonIncludeOderTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_oder_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDEPARTMENT: {
          if("layout/common_item_department_0".equals(tag)) {
            return new CommonItemDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_department is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMIMGLAYOUT: {
          if("layout/common_item_img_layout_0".equals(tag)) {
            return new CommonItemImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLOADALL: {
          if("layout/common_item_load_all_0".equals(tag)) {
            return new CommonItemLoadAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_load_all is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMOFFLINEORDERLIST: {
          if("layout/common_item_offline_order_list_0".equals(tag)) {
            return new CommonItemOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMORDERITEMINFO: {
          if("layout/common_item_order_item_info_0".equals(tag)) {
            return new CommonItemOrderItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_order_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMPOPLAYOUT: {
          if("layout/common_item_pop_layout_0".equals(tag)) {
            return new CommonItemPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMPROBLEMRECORD: {
          if("layout/common_item_problem_record_0".equals(tag)) {
            return new CommonItemProblemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_problem_record is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMSTEPINFO: {
          if("layout/common_item_step_info_0".equals(tag)) {
            return new CommonItemStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_step_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONORDEROPERATIONBTNLAYOUT: {
          if("layout/common_order_operation_btn_layout_0".equals(tag)) {
            return new CommonOrderOperationBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_order_operation_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSYNCITEM: {
          if("layout/common_sync_item_0".equals(tag)) {
            return new CommonSyncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_sync_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWLAYOUTEMPTYDATA: {
          if("layout/common_view_layout_empty_data_0".equals(tag)) {
            // As in the other cases, the binding constructor receives both the caller's component
            // and the view unchanged.
            return new CommonViewLayoutEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_layout_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYAUDIT: {
          if("layout/order_activity_audit_0".equals(tag)) {
            return new OrderActivityAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCLOSE: {
          if("layout/order_activity_close_0".equals(tag)) {
            return new OrderActivityCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYFILTRATEPROJECT: {
          if("layout/order_activity_filtrate_project_0".equals(tag)) {
            return new OrderActivityFiltrateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_filtrate_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSELECTPERSON: {
          if("layout/order_activity_select_person_0".equals(tag)) {
            return new OrderActivitySelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYTRANSMIT: {
          if("layout/order_activity_transmit_0".equals(tag)) {
            return new OrderActivityTransmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_transmit is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMFILTRATEPROJECT: {
          if("layout/order_item_filtrate_project_0".equals(tag)) {
            return new OrderItemFiltrateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_filtrate_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMIMAGESHOW: {
          if("layout/order_item_image_show_0".equals(tag)) {
            return new OrderItemImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMMULTICHOICE: {
          if("layout/order_item_multi_choice_0".equals(tag)) {
            return new OrderItemMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSELECTPERSON: {
          if("layout/order_item_select_person_0".equals(tag)) {
            return new OrderItemSelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_QDACTIVITYIMAGEPREVIEW: {
          if("layout/qd_activity_image_preview_0".equals(tag)) {
            return new QdActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_activity_image_preview is invalid. Received: " + tag);
        }
        // This is the last of 29 cases; the numbers 1 to 29 are contiguous, and each constant has
        // exactly one case.
        case  LAYOUT_QDCOMMONSCANRESULTDIALOG: {
          if("layout/qd_common_scan_result_dialog_0".equals(tag)) {
            return new QdCommonScanResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_common_scan_result_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case returns or throws first.
    return null;
  }

  /**
   * Variant that takes a layout's root views as an array. Its switch has no cases, so for any
   * input it returns null or throws the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a known layout with an untagged first view, even though a tagged first view
        // would still lead to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example, "layout/order_activity_close_0"
   * returns R.layout.order_activity_close, and any tag not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map, keeping the same 0 result as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // map is filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing: returning tmpVal directly when it is null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 18 gives
   * "viewModel", and an id with no entry gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Tag-to-layout table that is the inverse partner of INTERNAL_LAYOUT_ID_LOOKUP: each key is
   * exactly the string one getDataBinder case compares against, and each value is the R.layout id
   * that looks up to that case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 29 entries, one per layout; its keys carry the same "layout/" prefix and "_0" suffix
     * that the case checks expect.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Fully qualified R here names the same class as the unqualified R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, because both are in this package.
      sKeys.put("layout/common_activity_materiel_manager_0", com.taldabex.commonlib.R.layout.common_activity_materiel_manager);
      sKeys.put("layout/common_activity_materiel_search_0", com.taldabex.commonlib.R.layout.common_activity_materiel_search);
      sKeys.put("layout/common_activity_offline_order_list_0", com.taldabex.commonlib.R.layout.common_activity_offline_order_list);
      sKeys.put("layout/common_activity_order_filter_0", com.taldabex.commonlib.R.layout.common_activity_order_filter);
      sKeys.put("layout/common_activity_select_department_0", com.taldabex.commonlib.R.layout.common_activity_select_department);
      sKeys.put("layout/common_fragment_todo_order_list_0", com.taldabex.commonlib.R.layout.common_fragment_todo_order_list);
      sKeys.put("layout/common_include_oder_top_view_0", com.taldabex.commonlib.R.layout.common_include_oder_top_view);
      sKeys.put("layout/common_item_department_0", com.taldabex.commonlib.R.layout.common_item_department);
      sKeys.put("layout/common_item_img_layout_0", com.taldabex.commonlib.R.layout.common_item_img_layout);
      sKeys.put("layout/common_item_load_all_0", com.taldabex.commonlib.R.layout.common_item_load_all);
      sKeys.put("layout/common_item_offline_order_list_0", com.taldabex.commonlib.R.layout.common_item_offline_order_list);
      sKeys.put("layout/common_item_order_item_info_0", com.taldabex.commonlib.R.layout.common_item_order_item_info);
      sKeys.put("layout/common_item_pop_layout_0", com.taldabex.commonlib.R.layout.common_item_pop_layout);
      sKeys.put("layout/common_item_problem_record_0", com.taldabex.commonlib.R.layout.common_item_problem_record);
      sKeys.put("layout/common_item_step_info_0", com.taldabex.commonlib.R.layout.common_item_step_info);
      sKeys.put("layout/common_order_operation_btn_layout_0", com.taldabex.commonlib.R.layout.common_order_operation_btn_layout);
      sKeys.put("layout/common_sync_item_0", com.taldabex.commonlib.R.layout.common_sync_item);
      sKeys.put("layout/common_view_layout_empty_data_0", com.taldabex.commonlib.R.layout.common_view_layout_empty_data);
      sKeys.put("layout/order_activity_audit_0", com.taldabex.commonlib.R.layout.order_activity_audit);
      sKeys.put("layout/order_activity_close_0", com.taldabex.commonlib.R.layout.order_activity_close);
      sKeys.put("layout/order_activity_filtrate_project_0", com.taldabex.commonlib.R.layout.order_activity_filtrate_project);
      sKeys.put("layout/order_activity_select_person_0", com.taldabex.commonlib.R.layout.order_activity_select_person);
      sKeys.put("layout/order_activity_transmit_0", com.taldabex.commonlib.R.layout.order_activity_transmit);
      sKeys.put("layout/order_item_filtrate_project_0", com.taldabex.commonlib.R.layout.order_item_filtrate_project);
      sKeys.put("layout/order_item_image_show_0", com.taldabex.commonlib.R.layout.order_item_image_show);
      sKeys.put("layout/order_item_multi_choice_0", com.taldabex.commonlib.R.layout.order_item_multi_choice);
      sKeys.put("layout/order_item_select_person_0", com.taldabex.commonlib.R.layout.order_item_select_person);
      sKeys.put("layout/qd_activity_image_preview_0", com.taldabex.commonlib.R.layout.qd_activity_image_preview);
      sKeys.put("layout/qd_common_scan_result_dialog_0", com.taldabex.commonlib.R.layout.qd_common_scan_result_dialog);
    }

    /**
     * The private constructor keeps this class a holder for its static map only.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Binding-variable id-to-name table. Ids run 0 to 18 with no gaps, and the names after "_all"
   * are in ASCII order, which puts the uppercase "VM" before the lowercase names.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 19 matches the ids 0 through 18 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is paired with "_all"; the other ids follow in name order.
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "emptyBean");
      sKeys.put(6, "filtProViewModel");
      sKeys.put(7, "filterViewModel");
      sKeys.put(8, "footerBean");
      sKeys.put(9, "materielVM");
      sKeys.put(10, "orderList");
      sKeys.put(11, "personViewModel");
      sKeys.put(12, "recordBean");
      sKeys.put(13, "stepInfo");
      sKeys.put(14, "syncBean");
      sKeys.put(15, "toolbarViewModel");
      sKeys.put(16, "topViewBean");
      sKeys.put(17, "treeBean");
      // 18 is the highest id, so convertBrIdToString returns null for 19 and above, and also for
      // negative ids.
      sKeys.put(18, "viewModel");
    }

    /**
     * The private constructor keeps this class a holder for its static array only.
     */
    private InnerBrLookup() {}
  }
}
