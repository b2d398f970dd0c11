/*
 * Resolves this module's data-binding layouts: given a layout resource id and an inflated root
 * view, it picks the matching binding class. It also answers two reverse questions: which layout
 * id a view tag names, and which variable name a binding id stands for. A static SparseIntArray
 * turns each R.layout id into a private number from 1 to 45. getDataBinder switches on that number
 * and then checks the view's tag against the one expected "layout/<name>_0" string.
 * InnerLayoutIdLookup holds the same 45 layouts keyed by tag for getLayoutId, and InnerBrLookup
 * holds 31 variable names for convertBrIdToString; for anything outside these tables the methods
 * return null or 0, and collectDependencies supplies four further mappers the data-binding library
 * can consult instead.
 */
package com.taldabex.property.fm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.databinding.FmAcEquipmentClassBindingImpl;
import com.taldabex.property.fm.databinding.FmAcFaSearchBindingImpl;
import com.taldabex.property.fm.databinding.FmAcMtInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityEquipmentListBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityFacilityListBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityFacilityStandingBookBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityMainBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityMaintenanceItemBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityOrderDetailBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityOrderFinishBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityScanOrderBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityScrapLogItemBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityStandingBookBindingImpl;
import com.taldabex.property.fm.databinding.FmActivityUnfoldOrderListBindingImpl;
import com.taldabex.property.fm.databinding.FmFacilityInspectionBindingImpl;
import com.taldabex.property.fm.databinding.FmFacilityRecordsBindingImpl;
import com.taldabex.property.fm.databinding.FmFrEquipmentClassBindingImpl;
import com.taldabex.property.fm.databinding.FmFrOrderInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmFrStepInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentEquipmentClsBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentFacilityClsBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentFacilityInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentOfflineOrderListBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentOrderDetailBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentOrderListBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentScanOrderListBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentStandingInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmFragmentStandingOrderBindingImpl;
import com.taldabex.property.fm.databinding.FmItemEquClassBindingImpl;
import com.taldabex.property.fm.databinding.FmItemEquipmentClsBindingImpl;
import com.taldabex.property.fm.databinding.FmItemEquipmentSecondClsBindingImpl;
import com.taldabex.property.fm.databinding.FmItemFacilityClsBindingImpl;
import com.taldabex.property.fm.databinding.FmItemFacilityInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmItemFacilitySecondClsBindingImpl;
import com.taldabex.property.fm.databinding.FmItemMultiChoiceBindingImpl;
import com.taldabex.property.fm.databinding.FmItemOrderListBindingImpl;
import com.taldabex.property.fm.databinding.FmItemPopLayoutBindingImpl;
import com.taldabex.property.fm.databinding.FmItemSpaceOrderList2BindingImpl;
import com.taldabex.property.fm.databinding.FmItemSpaceOrderListBindingImpl;
import com.taldabex.property.fm.databinding.FmItemStandingBookOrderBindingImpl;
import com.taldabex.property.fm.databinding.FmItemStandingInfoBindingImpl;
import com.taldabex.property.fm.databinding.FmItemUnfoldOrderBindingImpl;
import com.taldabex.property.fm.databinding.FmItemUnfoldSpaceOrderBindingImpl;
import com.taldabex.property.fm.databinding.FmMaintenanceRecordsBindingImpl;
import com.taldabex.property.fm.databinding.FmScrapLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so any number of instances
 * behave alike. The outer lookup is filled once when this class is initialized, and each nested
 * table is filled when its own class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers run from 1 to 45 without gaps, one per layout of this module. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not a layout of this module". They are compile-time constants so that they can serve as
   * case labels in the switch.
   */
  private static final int LAYOUT_FMACEQUIPMENTCLASS = 1;

  private static final int LAYOUT_FMACFASEARCH = 2;

  private static final int LAYOUT_FMACMTINFO = 3;

  private static final int LAYOUT_FMACTIVITYEQUIPMENTLIST = 4;

  private static final int LAYOUT_FMACTIVITYFACILITYLIST = 5;

  private static final int LAYOUT_FMACTIVITYFACILITYSTANDINGBOOK = 6;

  private static final int LAYOUT_FMACTIVITYMAIN = 7;

  private static final int LAYOUT_FMACTIVITYMAINTENANCEITEM = 8;

  private static final int LAYOUT_FMACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_FMACTIVITYORDERFINISH = 10;

  private static final int LAYOUT_FMACTIVITYSCANORDER = 11;

  private static final int LAYOUT_FMACTIVITYSCRAPLOGITEM = 12;

  private static final int LAYOUT_FMACTIVITYSTANDINGBOOK = 13;

  private static final int LAYOUT_FMACTIVITYUNFOLDORDERLIST = 14;

  private static final int LAYOUT_FMFACILITYINSPECTION = 15;

  private static final int LAYOUT_FMFACILITYRECORDS = 16;

  private static final int LAYOUT_FMFREQUIPMENTCLASS = 17;

  private static final int LAYOUT_FMFRORDERINFO = 18;

  private static final int LAYOUT_FMFRSTEPINFO = 19;

  private static final int LAYOUT_FMFRAGMENTEQUIPMENTCLS = 20;

  private static final int LAYOUT_FMFRAGMENTFACILITYCLS = 21;

  private static final int LAYOUT_FMFRAGMENTFACILITYINFO = 22;

  private static final int LAYOUT_FMFRAGMENTOFFLINEORDERLIST = 23;

  private static final int LAYOUT_FMFRAGMENTORDERDETAIL = 24;

  private static final int LAYOUT_FMFRAGMENTORDERLIST = 25;

  private static final int LAYOUT_FMFRAGMENTSCANORDERLIST = 26;

  private static final int LAYOUT_FMFRAGMENTSTANDINGINFO = 27;

  private static final int LAYOUT_FMFRAGMENTSTANDINGORDER = 28;

  private static final int LAYOUT_FMITEMEQUCLASS = 29;

  private static final int LAYOUT_FMITEMEQUIPMENTCLS = 30;

  private static final int LAYOUT_FMITEMEQUIPMENTSECONDCLS = 31;

  private static final int LAYOUT_FMITEMFACILITYCLS = 32;

  private static final int LAYOUT_FMITEMFACILITYINFO = 33;

  private static final int LAYOUT_FMITEMFACILITYSECONDCLS = 34;

  private static final int LAYOUT_FMITEMMULTICHOICE = 35;

  private static final int LAYOUT_FMITEMORDERLIST = 36;

  private static final int LAYOUT_FMITEMPOPLAYOUT = 37;

  private static final int LAYOUT_FMITEMSPACEORDERLIST = 38;

  private static final int LAYOUT_FMITEMSPACEORDERLIST2 = 39;

  private static final int LAYOUT_FMITEMSTANDINGBOOKORDER = 40;

  private static final int LAYOUT_FMITEMSTANDINGINFO = 41;

  private static final int LAYOUT_FMITEMUNFOLDORDER = 42;

  private static final int LAYOUT_FMITEMUNFOLDSPACEORDER = 43;

  private static final int LAYOUT_FMMAINTENANCERECORDS = 44;

  /**
   * Last of the 45 private numbers. A new layout would take 46 and need four matching edits: an
   * entry in the lookup block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If
   * any one is missed, the tables disagree.
   */
  private static final int LAYOUT_FMSCRAPLOG = 45;

  /**
   * Maps an R.layout resource id to the private number above. The value 45 is only the starting
   * capacity and matches the 45 entries put below. Resource ids are the keys because callers pass
   * those, while the small values keep the switch dense.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Static initializers run in textual order, so the map field above already exists when this
    // block fills it. Each put pairs a layout with the constant of the same name; pairing it with
    // a different constant would route it to another case, whose tag check would then throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_ac_equipment_class, LAYOUT_FMACEQUIPMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_ac_fa_search, LAYOUT_FMACFASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_ac_mt_info, LAYOUT_FMACMTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_equipment_list, LAYOUT_FMACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_facility_list, LAYOUT_FMACTIVITYFACILITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_facility_standing_book, LAYOUT_FMACTIVITYFACILITYSTANDINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_main, LAYOUT_FMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_maintenance_item, LAYOUT_FMACTIVITYMAINTENANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_order_detail, LAYOUT_FMACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_order_finish, LAYOUT_FMACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_scan_order, LAYOUT_FMACTIVITYSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_scrap_log_item, LAYOUT_FMACTIVITYSCRAPLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_standing_book, LAYOUT_FMACTIVITYSTANDINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_unfold_order_list, LAYOUT_FMACTIVITYUNFOLDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_facility_inspection, LAYOUT_FMFACILITYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_facility_records, LAYOUT_FMFACILITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fr_equipment_class, LAYOUT_FMFREQUIPMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fr_order_info, LAYOUT_FMFRORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fr_step_info, LAYOUT_FMFRSTEPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_equipment_cls, LAYOUT_FMFRAGMENTEQUIPMENTCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_facility_cls, LAYOUT_FMFRAGMENTFACILITYCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_facility_info, LAYOUT_FMFRAGMENTFACILITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_offline_order_list, LAYOUT_FMFRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_order_detail, LAYOUT_FMFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_order_list, LAYOUT_FMFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_scan_order_list, LAYOUT_FMFRAGMENTSCANORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_standing_info, LAYOUT_FMFRAGMENTSTANDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_standing_order, LAYOUT_FMFRAGMENTSTANDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_equ_class, LAYOUT_FMITEMEQUCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_equipment_cls, LAYOUT_FMITEMEQUIPMENTCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_equipment_second_cls, LAYOUT_FMITEMEQUIPMENTSECONDCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_facility_cls, LAYOUT_FMITEMFACILITYCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_facility_info, LAYOUT_FMITEMFACILITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_facility_second_cls, LAYOUT_FMITEMFACILITYSECONDCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_multi_choice, LAYOUT_FMITEMMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_order_list, LAYOUT_FMITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_pop_layout, LAYOUT_FMITEMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_space_order_list, LAYOUT_FMITEMSPACEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_space_order_list2, LAYOUT_FMITEMSPACEORDERLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_standing_book_order, LAYOUT_FMITEMSTANDINGBOOKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_standing_info, LAYOUT_FMITEMSTANDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_unfold_order, LAYOUT_FMITEMUNFOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_unfold_space_order, LAYOUT_FMITEMUNFOLDSPACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_maintenance_records, LAYOUT_FMMAINTENANCERECORDS);
    // Forty-five puts in all, one per constant. A layout left out of this block gets 0 from the
    // lookup, so getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_scrap_log, LAYOUT_FMSCRAPLOG);
  }

  /**
   * Lists the mappers of four other modules or libraries, among them the androidx base adapters,
   * so that layouts, binding ids and tags not known here can be resolved through them. A fresh
   * list and fresh mapper objects are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below, so the list never grows. The adds set the
    // order in which a caller iterating the result meets the mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into a private
   * number, and a nonzero number requires a tag on the view equal to one literal string for that
   * layout; otherwise an exception is thrown. A layout this module does not know yields null, so
   * the caller can look elsewhere.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fm_activity_main comes back as 7 and reaches the LAYOUT_FMACTIVITYMAIN
    // case. A resource id absent from the map comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the 45 known layouts pass this test, since the map holds no other values. Everything
    // else falls through to the final return null without the view being inspected.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so views of layouts outside this module
      // may carry any tag, or none, without error here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard failure with a RuntimeException, not a
      // miss that returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 45 cases have the same shape: compare the tag with one fixed string, then either
      // construct the matching binding from the component and view, or throw
      // IllegalArgumentException naming the layout and the tag received. No default branch is
      // needed, since only the values 1 to 45 can reach this switch.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast. A tag that is not a String, or is a different string, compares unequal and reaches
        // the throw.
        case  LAYOUT_FMACEQUIPMENTCLASS: {
          // The match is exact and case-sensitive: "layout/fm_ac_equipment_class_0" succeeds,
          // while the same name with any other suffix, such as "_1", is rejected.
          if ("layout/fm_ac_equipment_class_0".equals(tag)) {
            return new FmAcEquipmentClassBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // resource id passed in shows which tag the view actually carried.
          throw new IllegalArgumentException("The tag for fm_ac_equipment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACFASEARCH: {
          if ("layout/fm_ac_fa_search_0".equals(tag)) {
            return new FmAcFaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_ac_fa_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACMTINFO: {
          if ("layout/fm_ac_mt_info_0".equals(tag)) {
            return new FmAcMtInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_ac_mt_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYEQUIPMENTLIST: {
          if ("layout/fm_activity_equipment_list_0".equals(tag)) {
            return new FmActivityEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYFACILITYLIST: {
          if ("layout/fm_activity_facility_list_0".equals(tag)) {
            return new FmActivityFacilityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_facility_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYFACILITYSTANDINGBOOK: {
          if ("layout/fm_activity_facility_standing_book_0".equals(tag)) {
            return new FmActivityFacilityStandingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_facility_standing_book is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.fm_activity_main gives 7, the tag
        // "layout/fm_activity_main_0" matches, and an FmActivityMainBindingImpl is returned. The
        // same view tagged "layout/fm_activity_order_detail_0" would instead throw, with that tag
        // in the message.
        case  LAYOUT_FMACTIVITYMAIN: {
          if ("layout/fm_activity_main_0".equals(tag)) {
            return new FmActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYMAINTENANCEITEM: {
          if ("layout/fm_activity_maintenance_item_0".equals(tag)) {
            return new FmActivityMaintenanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_maintenance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYORDERDETAIL: {
          if ("layout/fm_activity_order_detail_0".equals(tag)) {
            return new FmActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYORDERFINISH: {
          if ("layout/fm_activity_order_finish_0".equals(tag)) {
            return new FmActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYSCANORDER: {
          if ("layout/fm_activity_scan_order_0".equals(tag)) {
            return new FmActivityScanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_scan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYSCRAPLOGITEM: {
          if ("layout/fm_activity_scrap_log_item_0".equals(tag)) {
            return new FmActivityScrapLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_scrap_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYSTANDINGBOOK: {
          if ("layout/fm_activity_standing_book_0".equals(tag)) {
            return new FmActivityStandingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_standing_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYUNFOLDORDERLIST: {
          if ("layout/fm_activity_unfold_order_list_0".equals(tag)) {
            return new FmActivityUnfoldOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_unfold_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFACILITYINSPECTION: {
          if ("layout/fm_facility_inspection_0".equals(tag)) {
            return new FmFacilityInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_facility_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFACILITYRECORDS: {
          if ("layout/fm_facility_records_0".equals(tag)) {
            return new FmFacilityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_facility_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFREQUIPMENTCLASS: {
          if ("layout/fm_fr_equipment_class_0".equals(tag)) {
            return new FmFrEquipmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fr_equipment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRORDERINFO: {
          if ("layout/fm_fr_order_info_0".equals(tag)) {
            return new FmFrOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fr_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRSTEPINFO: {
          if ("layout/fm_fr_step_info_0".equals(tag)) {
            return new FmFrStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fr_step_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTEQUIPMENTCLS: {
          if ("layout/fm_fragment_equipment_cls_0".equals(tag)) {
            return new FmFragmentEquipmentClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_equipment_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTFACILITYCLS: {
          if ("layout/fm_fragment_facility_cls_0".equals(tag)) {
            return new FmFragmentFacilityClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_facility_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTFACILITYINFO: {
          if ("layout/fm_fragment_facility_info_0".equals(tag)) {
            return new FmFragmentFacilityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_facility_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTOFFLINEORDERLIST: {
          if ("layout/fm_fragment_offline_order_list_0".equals(tag)) {
            return new FmFragmentOfflineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_offline_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTORDERDETAIL: {
          if ("layout/fm_fragment_order_detail_0".equals(tag)) {
            return new FmFragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTORDERLIST: {
          if ("layout/fm_fragment_order_list_0".equals(tag)) {
            return new FmFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTSCANORDERLIST: {
          if ("layout/fm_fragment_scan_order_list_0".equals(tag)) {
            return new FmFragmentScanOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_scan_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTSTANDINGINFO: {
          if ("layout/fm_fragment_standing_info_0".equals(tag)) {
            return new FmFragmentStandingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_standing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTSTANDINGORDER: {
          if ("layout/fm_fragment_standing_order_0".equals(tag)) {
            return new FmFragmentStandingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_standing_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMEQUCLASS: {
          if ("layout/fm_item_equ_class_0".equals(tag)) {
            return new FmItemEquClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_equ_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMEQUIPMENTCLS: {
          if ("layout/fm_item_equipment_cls_0".equals(tag)) {
            return new FmItemEquipmentClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_equipment_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMEQUIPMENTSECONDCLS: {
          if ("layout/fm_item_equipment_second_cls_0".equals(tag)) {
            return new FmItemEquipmentSecondClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_equipment_second_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMFACILITYCLS: {
          if ("layout/fm_item_facility_cls_0".equals(tag)) {
            return new FmItemFacilityClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_facility_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMFACILITYINFO: {
          if ("layout/fm_item_facility_info_0".equals(tag)) {
            return new FmItemFacilityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_facility_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMFACILITYSECONDCLS: {
          if ("layout/fm_item_facility_second_cls_0".equals(tag)) {
            return new FmItemFacilitySecondClsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_facility_second_cls is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMMULTICHOICE: {
          if ("layout/fm_item_multi_choice_0".equals(tag)) {
            return new FmItemMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMORDERLIST: {
          if ("layout/fm_item_order_list_0".equals(tag)) {
            return new FmItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMPOPLAYOUT: {
          if ("layout/fm_item_pop_layout_0".equals(tag)) {
            return new FmItemPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMSPACEORDERLIST: {
          if ("layout/fm_item_space_order_list_0".equals(tag)) {
            return new FmItemSpaceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_space_order_list is invalid. Received: " + tag);
        }
        // This layout and the one above differ only by a trailing 2, and their tags differ the
        // same way, "..._list_0" against "..._list2_0". Exact string comparison therefore keeps
        // the two apart.
        case  LAYOUT_FMITEMSPACEORDERLIST2: {
          if ("layout/fm_item_space_order_list2_0".equals(tag)) {
            return new FmItemSpaceOrderList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_space_order_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMSTANDINGBOOKORDER: {
          if ("layout/fm_item_standing_book_order_0".equals(tag)) {
            return new FmItemStandingBookOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_standing_book_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMSTANDINGINFO: {
          if ("layout/fm_item_standing_info_0".equals(tag)) {
            return new FmItemStandingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_standing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMUNFOLDORDER: {
          if ("layout/fm_item_unfold_order_0".equals(tag)) {
            return new FmItemUnfoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_unfold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMITEMUNFOLDSPACEORDER: {
          if ("layout/fm_item_unfold_space_order_0".equals(tag)) {
            return new FmItemUnfoldSpaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_item_unfold_space_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAINTENANCERECORDS: {
          if ("layout/fm_maintenance_records_0".equals(tag)) {
            return new FmMaintenanceRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_maintenance_records is invalid. Received: " + tag);
        }
        // Last case; its constant 45 is the highest value the lookup can return.
        case  LAYOUT_FMSCRAPLOG: {
          if ("layout/fm_scrap_log_0".equals(tag)) {
            return new FmScrapLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_scrap_log is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case either returns or throws. This covers
    // an id of 0 and any id of a layout outside the 45 listed.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id, through InnerLayoutIdLookup. The
   * result 0 stands for "unknown", both for a null tag and for any string that is not one of the
   * 45 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also give null for a null key here, so this check only shortcuts the same
    // answer of 0. It also spares initializing the nested class.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag initializes InnerLayoutIdLookup and fills its map. The
    // boxed result is unboxed on return, with null turned into 0 to avoid a NullPointerException.
    // For example, "layout/fm_scrap_log_0" returns R.layout.fm_scrap_log, while
    // "layout/fm_scrap_log_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views, with views[0] supplying the tag. A null
   * or empty array returns null, and a known layout whose first view has no tag throws
   * RuntimeException. In every other case, including a correctly tagged view of a known layout,
   * the method returns null, because the switch below lists no layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup from resource id to private number as in the single-view method, with 0 for
    // unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of later views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes, control continues to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // The single exit that returns a value, reached by both unknown and known layouts.
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 30 give a name; for
   * example, 10 gives "fmMainVM". Any other id gives null, because SparseArray.get returns null
   * for a missing key. The first call initializes the nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names indexed by numeric id, read in this file only by
   * convertBrIdToString. It is public and static, so it can be read without a mapper instance.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 31 equals the number of entries: ids 0 through 30, with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all", and ids 1 to 30 map to variable names. Names that differ only in
      // case, such as "VM" at 1 and "vm" at 30, are distinct entries, because lookups go by id,
      // not by name.
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "detailVM");
      sKeys.put(6, "emptyBean");
      sKeys.put(7, "field");
      sKeys.put(8, "filtProViewModel");
      sKeys.put(9, "filterViewModel");
      sKeys.put(10, "fmMainVM");
      sKeys.put(11, "fmScanOrderVM");
      sKeys.put(12, "footerBean");
      sKeys.put(13, "materielVM");
      sKeys.put(14, "operationDetailVM");
      sKeys.put(15, "order");
      sKeys.put(16, "orderBean");
      sKeys.put(17, "orderInfoVM");
      sKeys.put(18, "orderList");
      sKeys.put(19, "personViewModel");
      sKeys.put(20, "planBean");
      sKeys.put(21, "planOrderBean");
      sKeys.put(22, "recordBean");
      sKeys.put(23, "scanOrderList");
      sKeys.put(24, "stepInfo");
      sKeys.put(25, "syncBean");
      sKeys.put(26, "toolbarViewModel");
      sKeys.put(27, "topViewBean");
      sKeys.put(28, "treeBean");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "vm");
    }

    /**
     * The private constructor blocks instantiation from outside; the class carries only its static
     * table, which is filled on first access to sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Each of the 45 tag strings maps to the
   * resource id whose case in getDataBinder expects that same tag. So a tag resolved through
   * getLayoutId passes the tag check when that id is passed back to getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 45, the HashMap allocates a 64-slot table whose resize
     * threshold, at the default load factor of 0.75, is 48. The 45 puts below therefore fit
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys must match the case literals in getDataBinder character for character. If a tag is
      // edited in only one place, getLayoutId still returns an id, but getDataBinder then throws
      // IllegalArgumentException for that tag.
      sKeys.put("layout/fm_ac_equipment_class_0", R.layout.fm_ac_equipment_class);
      sKeys.put("layout/fm_ac_fa_search_0", R.layout.fm_ac_fa_search);
      sKeys.put("layout/fm_ac_mt_info_0", R.layout.fm_ac_mt_info);
      sKeys.put("layout/fm_activity_equipment_list_0", R.layout.fm_activity_equipment_list);
      sKeys.put("layout/fm_activity_facility_list_0", R.layout.fm_activity_facility_list);
      sKeys.put("layout/fm_activity_facility_standing_book_0", R.layout.fm_activity_facility_standing_book);
      sKeys.put("layout/fm_activity_main_0", R.layout.fm_activity_main);
      sKeys.put("layout/fm_activity_maintenance_item_0", R.layout.fm_activity_maintenance_item);
      sKeys.put("layout/fm_activity_order_detail_0", R.layout.fm_activity_order_detail);
      sKeys.put("layout/fm_activity_order_finish_0", R.layout.fm_activity_order_finish);
      sKeys.put("layout/fm_activity_scan_order_0", R.layout.fm_activity_scan_order);
      sKeys.put("layout/fm_activity_scrap_log_item_0", R.layout.fm_activity_scrap_log_item);
      sKeys.put("layout/fm_activity_standing_book_0", R.layout.fm_activity_standing_book);
      sKeys.put("layout/fm_activity_unfold_order_list_0", R.layout.fm_activity_unfold_order_list);
      sKeys.put("layout/fm_facility_inspection_0", R.layout.fm_facility_inspection);
      sKeys.put("layout/fm_facility_records_0", R.layout.fm_facility_records);
      sKeys.put("layout/fm_fr_equipment_class_0", R.layout.fm_fr_equipment_class);
      sKeys.put("layout/fm_fr_order_info_0", R.layout.fm_fr_order_info);
      sKeys.put("layout/fm_fr_step_info_0", R.layout.fm_fr_step_info);
      sKeys.put("layout/fm_fragment_equipment_cls_0", R.layout.fm_fragment_equipment_cls);
      sKeys.put("layout/fm_fragment_facility_cls_0", R.layout.fm_fragment_facility_cls);
      sKeys.put("layout/fm_fragment_facility_info_0", R.layout.fm_fragment_facility_info);
      sKeys.put("layout/fm_fragment_offline_order_list_0", R.layout.fm_fragment_offline_order_list);
      sKeys.put("layout/fm_fragment_order_detail_0", R.layout.fm_fragment_order_detail);
      sKeys.put("layout/fm_fragment_order_list_0", R.layout.fm_fragment_order_list);
      sKeys.put("layout/fm_fragment_scan_order_list_0", R.layout.fm_fragment_scan_order_list);
      sKeys.put("layout/fm_fragment_standing_info_0", R.layout.fm_fragment_standing_info);
      sKeys.put("layout/fm_fragment_standing_order_0", R.layout.fm_fragment_standing_order);
      sKeys.put("layout/fm_item_equ_class_0", R.layout.fm_item_equ_class);
      sKeys.put("layout/fm_item_equipment_cls_0", R.layout.fm_item_equipment_cls);
      sKeys.put("layout/fm_item_equipment_second_cls_0", R.layout.fm_item_equipment_second_cls);
      sKeys.put("layout/fm_item_facility_cls_0", R.layout.fm_item_facility_cls);
      sKeys.put("layout/fm_item_facility_info_0", R.layout.fm_item_facility_info);
      sKeys.put("layout/fm_item_facility_second_cls_0", R.layout.fm_item_facility_second_cls);
      sKeys.put("layout/fm_item_multi_choice_0", R.layout.fm_item_multi_choice);
      sKeys.put("layout/fm_item_order_list_0", R.layout.fm_item_order_list);
      sKeys.put("layout/fm_item_pop_layout_0", R.layout.fm_item_pop_layout);
      sKeys.put("layout/fm_item_space_order_list_0", R.layout.fm_item_space_order_list);
      sKeys.put("layout/fm_item_space_order_list2_0", R.layout.fm_item_space_order_list2);
      sKeys.put("layout/fm_item_standing_book_order_0", R.layout.fm_item_standing_book_order);
      sKeys.put("layout/fm_item_standing_info_0", R.layout.fm_item_standing_info);
      sKeys.put("layout/fm_item_unfold_order_0", R.layout.fm_item_unfold_order);
      sKeys.put("layout/fm_item_unfold_space_order_0", R.layout.fm_item_unfold_space_order);
      sKeys.put("layout/fm_maintenance_records_0", R.layout.fm_maintenance_records);
      sKeys.put("layout/fm_scrap_log_0", R.layout.fm_scrap_log);
    }

    /**
     * The private constructor blocks instantiation from outside. The map is filled once, on the
     * first access to sKeys, which happens in getLayoutId.
     */
    private InnerLayoutIdLookup() {}
  }
}
