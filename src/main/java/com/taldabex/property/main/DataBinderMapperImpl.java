/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is first
 * translated to a private number from 1 to 36 through a sparse table. The view's tag string is
 * then checked before the matching generated binding class is constructed. Two static holder
 * classes supply the reverse lookups: from a tag string back to a layout id, and from a binding
 * variable id to its name. collectDependencies names four other mappers, and the data binding
 * library's merged lookup consults them alongside this one. Adding a layout means keeping the
 * constant, the table entry, the switch case and the tag map in agreement.
 */
package com.taldabex.property.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.databinding.QdMainAcMainBindingImpl;
import com.taldabex.property.main.databinding.QdMainAcSelectAgeBindingImpl;
import com.taldabex.property.main.databinding.QdMainAcSelectHeaderBindingImpl;
import com.taldabex.property.main.databinding.QdMainAdBannerBindingImpl;
import com.taldabex.property.main.databinding.QdMainAdPlateBindingImpl;
import com.taldabex.property.main.databinding.QdMainAlreadyReadFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainAppBindingImpl;
import com.taldabex.property.main.databinding.QdMainBillFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainCarCardFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainCarDetailBindingImpl;
import com.taldabex.property.main.databinding.QdMainClientInfoBindingImpl;
import com.taldabex.property.main.databinding.QdMainClientInfoFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainClientItemInfoBindingImpl;
import com.taldabex.property.main.databinding.QdMainClientItemReportBindingImpl;
import com.taldabex.property.main.databinding.QdMainEditAppBindingImpl;
import com.taldabex.property.main.databinding.QdMainEditRemarkBindingImpl;
import com.taldabex.property.main.databinding.QdMainFrHomeBindingImpl;
import com.taldabex.property.main.databinding.QdMainFrMineBindingImpl;
import com.taldabex.property.main.databinding.QdMainHomeUpcomingItemBindingImpl;
import com.taldabex.property.main.databinding.QdMainIncludeClientCardBindingImpl;
import com.taldabex.property.main.databinding.QdMainIncludeRoomBarBindingImpl;
import com.taldabex.property.main.databinding.QdMainIncludeRoomLocationViewBindingImpl;
import com.taldabex.property.main.databinding.QdMainInformationBindingImpl;
import com.taldabex.property.main.databinding.QdMainInformationDetailsBindingImpl;
import com.taldabex.property.main.databinding.QdMainInformationItemBindingImpl;
import com.taldabex.property.main.databinding.QdMainReportFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainRoomBindingImpl;
import com.taldabex.property.main.databinding.QdMainRoomDetailBindingImpl;
import com.taldabex.property.main.databinding.QdMainRoomItemBindingImpl;
import com.taldabex.property.main.databinding.QdMainRoomSearchBindingImpl;
import com.taldabex.property.main.databinding.QdMainRoomSearchItemBindingImpl;
import com.taldabex.property.main.databinding.QdMainUpcomingBindingImpl;
import com.taldabex.property.main.databinding.QdMainUpcomingChildFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainUpcomingFragmentBindingImpl;
import com.taldabex.property.main.databinding.QdMainUpcomingItemBindingImpl;
import com.taldabex.property.main.databinding.QdMainWaitReadFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module only; for any layout id it does not recognise,
 * getDataBinder and getLayoutId report "not mine" with null or 0 rather than throwing, so other
 * mappers can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means "not a layout of this module" in both getDataBinder methods, and no
   * constant may ever be 0.
   */
  private static final int LAYOUT_QDMAINACMAIN = 1;

  private static final int LAYOUT_QDMAINACSELECTAGE = 2;

  private static final int LAYOUT_QDMAINACSELECTHEADER = 3;

  private static final int LAYOUT_QDMAINADBANNER = 4;

  private static final int LAYOUT_QDMAINADPLATE = 5;

  private static final int LAYOUT_QDMAINALREADYREADFRAGMENT = 6;

  private static final int LAYOUT_QDMAINAPP = 7;

  private static final int LAYOUT_QDMAINBILLFRAGMENT = 8;

  private static final int LAYOUT_QDMAINCARCARDFRAGMENT = 9;

  private static final int LAYOUT_QDMAINCARDETAIL = 10;

  private static final int LAYOUT_QDMAINCLIENTINFO = 11;

  private static final int LAYOUT_QDMAINCLIENTINFOFRAGMENT = 12;

  private static final int LAYOUT_QDMAINCLIENTITEMINFO = 13;

  private static final int LAYOUT_QDMAINCLIENTITEMREPORT = 14;

  private static final int LAYOUT_QDMAINEDITAPP = 15;

  private static final int LAYOUT_QDMAINEDITREMARK = 16;

  private static final int LAYOUT_QDMAINFRHOME = 17;

  private static final int LAYOUT_QDMAINFRMINE = 18;

  private static final int LAYOUT_QDMAINHOMEUPCOMINGITEM = 19;

  private static final int LAYOUT_QDMAININCLUDECLIENTCARD = 20;

  private static final int LAYOUT_QDMAININCLUDEROOMBAR = 21;

  private static final int LAYOUT_QDMAININCLUDEROOMLOCATIONVIEW = 22;

  private static final int LAYOUT_QDMAININFORMATION = 23;

  private static final int LAYOUT_QDMAININFORMATIONDETAILS = 24;

  private static final int LAYOUT_QDMAININFORMATIONITEM = 25;

  private static final int LAYOUT_QDMAINREPORTFRAGMENT = 26;

  private static final int LAYOUT_QDMAINROOM = 27;

  private static final int LAYOUT_QDMAINROOMDETAIL = 28;

  private static final int LAYOUT_QDMAINROOMITEM = 29;

  private static final int LAYOUT_QDMAINROOMSEARCH = 30;

  private static final int LAYOUT_QDMAINROOMSEARCHITEM = 31;

  private static final int LAYOUT_QDMAINUPCOMING = 32;

  private static final int LAYOUT_QDMAINUPCOMINGCHILDFRAGMENT = 33;

  private static final int LAYOUT_QDMAINUPCOMINGFRAGMENT = 34;

  private static final int LAYOUT_QDMAINUPCOMINGITEM = 35;

  /**
   * Highest local number; it equals the count of layouts, which is the initial capacity used for
   * both lookup tables below.
   */
  private static final int LAYOUT_QDMAINWAITREADFRAGMENT = 36;

  /**
   * Maps an R.layout resource id to the local switch number above. The size of 36 is only an
   * initial capacity, so a 37th put would still work but should come with a matching constant and
   * switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each line pairs one resource id with its local constant; a layout missing here is never
    // matched by getDataBinder even if it has a case in the switch, because the lookup would yield
    // 0. For example, R.layout.qd_main_room maps to 27, which selects the LAYOUT_QDMAINROOM case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_ac_main, LAYOUT_QDMAINACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_ac_select_age, LAYOUT_QDMAINACSELECTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_ac_select_header, LAYOUT_QDMAINACSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_ad_banner, LAYOUT_QDMAINADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_ad_plate, LAYOUT_QDMAINADPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_already_read_fragment, LAYOUT_QDMAINALREADYREADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_app, LAYOUT_QDMAINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_bill_fragment, LAYOUT_QDMAINBILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_car_card_fragment, LAYOUT_QDMAINCARCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_car_detail, LAYOUT_QDMAINCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_client_info, LAYOUT_QDMAINCLIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_client_info_fragment, LAYOUT_QDMAINCLIENTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_client_item_info, LAYOUT_QDMAINCLIENTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_client_item_report, LAYOUT_QDMAINCLIENTITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_edit_app, LAYOUT_QDMAINEDITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_edit_remark, LAYOUT_QDMAINEDITREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_fr_home, LAYOUT_QDMAINFRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_fr_mine, LAYOUT_QDMAINFRMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_home_upcoming_item, LAYOUT_QDMAINHOMEUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_include_client_card, LAYOUT_QDMAININCLUDECLIENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_include_room_bar, LAYOUT_QDMAININCLUDEROOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_include_room_location_view, LAYOUT_QDMAININCLUDEROOMLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_information, LAYOUT_QDMAININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_information_details, LAYOUT_QDMAININFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_information_item, LAYOUT_QDMAININFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_report_fragment, LAYOUT_QDMAINREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_room, LAYOUT_QDMAINROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_room_detail, LAYOUT_QDMAINROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_room_item, LAYOUT_QDMAINROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_room_search, LAYOUT_QDMAINROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_room_search_item, LAYOUT_QDMAINROOMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_upcoming, LAYOUT_QDMAINUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_upcoming_child_fragment, LAYOUT_QDMAINUPCOMINGCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_upcoming_fragment, LAYOUT_QDMAINUPCOMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_upcoming_item, LAYOUT_QDMAINUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_main_wait_read_fragment, LAYOUT_QDMAINWAITREADFRAGMENT);
  }

  /**
   * Builds a fresh list on every call, with no caching. The four mappers cover the base adapters,
   * the adapter library and the two sibling modules, so bindings and variable names defined there
   * can be resolved through the merged lookup.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls below; adding another dependency only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup. For example, 24 gives
   * "viewModel" and 0 gives "_all". An id with no entry yields null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding for a single inflated root view. The view must carry the tag that data
   * binding writes on a layout root, and that tag must name the same layout as layoutId; otherwise
   * an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the resource id belongs to another module or is not a data-binding layout at
    // all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts are checked; for any other id the method skips the tag checks and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The root tag is read before choosing a case, so a missing tag fails the same way whichever
      // layout was requested.
      final Object tag = view.getTag();
      // A null tag is reported with a RuntimeException, which is kept separate from the
      // IllegalArgumentException for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<name>_0" for its own layout. The
      // literal must match the key used in InnerLayoutIdLookup, or getLayoutId and getDataBinder
      // will disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_QDMAINACMAIN: {
          // The comparison calls equals on the literal, so a tag of any non-String type does not
          // match and leads to the exception below. For example, a view inflated from
          // qd_main_ac_main carries "layout/qd_main_ac_main_0" and yields a
          // QdMainAcMainBindingImpl.
          if ("layout/qd_main_ac_main_0".equals(tag)) {
            return new QdMainAcMainBindingImpl(component, view);
          }
          // A tag from a different layout, such as a view inflated from qd_main_room passed with
          // the qd_main_ac_main id, ends up here, and the message includes the tag that was
          // received.
          throw new IllegalArgumentException("The tag for qd_main_ac_main is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINACSELECTAGE: {
          if ("layout/qd_main_ac_select_age_0".equals(tag)) {
            return new QdMainAcSelectAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_ac_select_age is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINACSELECTHEADER: {
          if ("layout/qd_main_ac_select_header_0".equals(tag)) {
            return new QdMainAcSelectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_ac_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINADBANNER: {
          if ("layout/qd_main_ad_banner_0".equals(tag)) {
            return new QdMainAdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINADPLATE: {
          if ("layout/qd_main_ad_plate_0".equals(tag)) {
            return new QdMainAdPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_ad_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINALREADYREADFRAGMENT: {
          if ("layout/qd_main_already_read_fragment_0".equals(tag)) {
            return new QdMainAlreadyReadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_already_read_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINAPP: {
          if ("layout/qd_main_app_0".equals(tag)) {
            return new QdMainAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_app is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINBILLFRAGMENT: {
          if ("layout/qd_main_bill_fragment_0".equals(tag)) {
            return new QdMainBillFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_bill_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINCARCARDFRAGMENT: {
          if ("layout/qd_main_car_card_fragment_0".equals(tag)) {
            return new QdMainCarCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_car_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINCARDETAIL: {
          if ("layout/qd_main_car_detail_0".equals(tag)) {
            return new QdMainCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINCLIENTINFO: {
          if ("layout/qd_main_client_info_0".equals(tag)) {
            return new QdMainClientInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_client_info is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINCLIENTINFOFRAGMENT: {
          if ("layout/qd_main_client_info_fragment_0".equals(tag)) {
            return new QdMainClientInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_client_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINCLIENTITEMINFO: {
          if ("layout/qd_main_client_item_info_0".equals(tag)) {
            return new QdMainClientItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_client_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINCLIENTITEMREPORT: {
          if ("layout/qd_main_client_item_report_0".equals(tag)) {
            return new QdMainClientItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_client_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINEDITAPP: {
          if ("layout/qd_main_edit_app_0".equals(tag)) {
            return new QdMainEditAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_edit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINEDITREMARK: {
          if ("layout/qd_main_edit_remark_0".equals(tag)) {
            return new QdMainEditRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_edit_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINFRHOME: {
          if ("layout/qd_main_fr_home_0".equals(tag)) {
            return new QdMainFrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_fr_home is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINFRMINE: {
          if ("layout/qd_main_fr_mine_0".equals(tag)) {
            return new QdMainFrMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_fr_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINHOMEUPCOMINGITEM: {
          if ("layout/qd_main_home_upcoming_item_0".equals(tag)) {
            return new QdMainHomeUpcomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_home_upcoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAININCLUDECLIENTCARD: {
          if ("layout/qd_main_include_client_card_0".equals(tag)) {
            return new QdMainIncludeClientCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_include_client_card is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAININCLUDEROOMBAR: {
          if ("layout/qd_main_include_room_bar_0".equals(tag)) {
            return new QdMainIncludeRoomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_include_room_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAININCLUDEROOMLOCATIONVIEW: {
          if ("layout/qd_main_include_room_location_view_0".equals(tag)) {
            return new QdMainIncludeRoomLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_include_room_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAININFORMATION: {
          if ("layout/qd_main_information_0".equals(tag)) {
            return new QdMainInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_information is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAININFORMATIONDETAILS: {
          if ("layout/qd_main_information_details_0".equals(tag)) {
            return new QdMainInformationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_information_details is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAININFORMATIONITEM: {
          if ("layout/qd_main_information_item_0".equals(tag)) {
            return new QdMainInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_information_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINREPORTFRAGMENT: {
          if ("layout/qd_main_report_fragment_0".equals(tag)) {
            return new QdMainReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_report_fragment is invalid. Received: " + tag);
        }
        // For example, local id 27 requires the tag "layout/qd_main_room_0"; the same view passed
        // with the qd_main_room_detail id would fail at case 28 instead.
        case  LAYOUT_QDMAINROOM: {
          if ("layout/qd_main_room_0".equals(tag)) {
            return new QdMainRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_room is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINROOMDETAIL: {
          if ("layout/qd_main_room_detail_0".equals(tag)) {
            return new QdMainRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINROOMITEM: {
          if ("layout/qd_main_room_item_0".equals(tag)) {
            return new QdMainRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINROOMSEARCH: {
          if ("layout/qd_main_room_search_0".equals(tag)) {
            return new QdMainRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_room_search is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINROOMSEARCHITEM: {
          if ("layout/qd_main_room_search_item_0".equals(tag)) {
            return new QdMainRoomSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_room_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINUPCOMING: {
          if ("layout/qd_main_upcoming_0".equals(tag)) {
            return new QdMainUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINUPCOMINGCHILDFRAGMENT: {
          if ("layout/qd_main_upcoming_child_fragment_0".equals(tag)) {
            return new QdMainUpcomingChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_upcoming_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINUPCOMINGFRAGMENT: {
          if ("layout/qd_main_upcoming_fragment_0".equals(tag)) {
            return new QdMainUpcomingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_upcoming_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMAINUPCOMINGITEM: {
          if ("layout/qd_main_upcoming_item_0".equals(tag)) {
            return new QdMainUpcomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_upcoming_item is invalid. Received: " + tag);
        }
        // Last case, for local id 36; no default branch exists, so a local number without a case
        // would fall out of the switch and return null.
        case  LAYOUT_QDMAINWAITREADFRAGMENT: {
          if ("layout/qd_main_wait_read_fragment_0".equals(tag)) {
            return new QdMainWaitReadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_main_wait_read_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for unknown layout ids; null lets the merged mapper move on to the dependencies
    // returned by collectDependencies.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. A null tag and an unregistered tag both
   * return 0, which callers treat as "not found". For example, "layout/qd_main_fr_home_0" returns
   * R.layout.qd_main_fr_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the HashMap lookup so that a missing tag returns 0 directly instead of going through
    // a key lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers; checking for null before unboxing avoids a
    // NullPointerException for tags from other modules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form, used for layouts whose roots are several views. A null or empty array returns null
   * at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view form.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout, a missing tag there throws, while a
      // present tag leads to the final return null, because no case in this module builds a
      // multi-root binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this mapper never returns a binding for a
    // multi-view root.
    return null;
  }

  /**
   * Holder for the reverse table from tag string to layout id, read by getLayoutId. As a nested
   * class, it is initialised under the JVM's class-initialisation rules on the first access to
   * sKeys, not when the outer mapper loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public, static and mutable; an initial capacity of 36 matches the layout count, and the map
     * is filled once by the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", and each must be spelled
      // exactly like the literal in the matching getDataBinder case. A duplicate key would
      // silently replace the earlier value.
      sKeys.put("layout/qd_main_ac_main_0", R.layout.qd_main_ac_main);
      sKeys.put("layout/qd_main_ac_select_age_0", R.layout.qd_main_ac_select_age);
      sKeys.put("layout/qd_main_ac_select_header_0", R.layout.qd_main_ac_select_header);
      sKeys.put("layout/qd_main_ad_banner_0", R.layout.qd_main_ad_banner);
      sKeys.put("layout/qd_main_ad_plate_0", R.layout.qd_main_ad_plate);
      sKeys.put("layout/qd_main_already_read_fragment_0", R.layout.qd_main_already_read_fragment);
      sKeys.put("layout/qd_main_app_0", R.layout.qd_main_app);
      sKeys.put("layout/qd_main_bill_fragment_0", R.layout.qd_main_bill_fragment);
      sKeys.put("layout/qd_main_car_card_fragment_0", R.layout.qd_main_car_card_fragment);
      sKeys.put("layout/qd_main_car_detail_0", R.layout.qd_main_car_detail);
      sKeys.put("layout/qd_main_client_info_0", R.layout.qd_main_client_info);
      sKeys.put("layout/qd_main_client_info_fragment_0", R.layout.qd_main_client_info_fragment);
      sKeys.put("layout/qd_main_client_item_info_0", R.layout.qd_main_client_item_info);
      sKeys.put("layout/qd_main_client_item_report_0", R.layout.qd_main_client_item_report);
      sKeys.put("layout/qd_main_edit_app_0", R.layout.qd_main_edit_app);
      sKeys.put("layout/qd_main_edit_remark_0", R.layout.qd_main_edit_remark);
      sKeys.put("layout/qd_main_fr_home_0", R.layout.qd_main_fr_home);
      sKeys.put("layout/qd_main_fr_mine_0", R.layout.qd_main_fr_mine);
      sKeys.put("layout/qd_main_home_upcoming_item_0", R.layout.qd_main_home_upcoming_item);
      sKeys.put("layout/qd_main_include_client_card_0", R.layout.qd_main_include_client_card);
      sKeys.put("layout/qd_main_include_room_bar_0", R.layout.qd_main_include_room_bar);
      sKeys.put("layout/qd_main_include_room_location_view_0", R.layout.qd_main_include_room_location_view);
      sKeys.put("layout/qd_main_information_0", R.layout.qd_main_information);
      sKeys.put("layout/qd_main_information_details_0", R.layout.qd_main_information_details);
      sKeys.put("layout/qd_main_information_item_0", R.layout.qd_main_information_item);
      sKeys.put("layout/qd_main_report_fragment_0", R.layout.qd_main_report_fragment);
      sKeys.put("layout/qd_main_room_0", R.layout.qd_main_room);
      sKeys.put("layout/qd_main_room_detail_0", R.layout.qd_main_room_detail);
      sKeys.put("layout/qd_main_room_item_0", R.layout.qd_main_room_item);
      sKeys.put("layout/qd_main_room_search_0", R.layout.qd_main_room_search);
      sKeys.put("layout/qd_main_room_search_item_0", R.layout.qd_main_room_search_item);
      sKeys.put("layout/qd_main_upcoming_0", R.layout.qd_main_upcoming);
      sKeys.put("layout/qd_main_upcoming_child_fragment_0", R.layout.qd_main_upcoming_child_fragment);
      sKeys.put("layout/qd_main_upcoming_fragment_0", R.layout.qd_main_upcoming_fragment);
      sKeys.put("layout/qd_main_upcoming_item_0", R.layout.qd_main_upcoming_item);
      // Final entry; the 36 keys here correspond one to one with the 36 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/qd_main_wait_read_fragment_0", R.layout.qd_main_wait_read_fragment);
    }

    /**
     * Private constructor: the class only holds static data and cannot be instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holder for binding variable names, indexed by the integer ids used by convertBrIdToString. Ids
   * run from 0 to 25, which makes 26 entries, the initial capacity given.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted, so the order of the put calls does not affect lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 1 is added before id 0; the insertion order has no effect, and 0 still maps to "_all".
      sKeys.put(1, "VM");
      // Id 0 is the "_all" name; convertBrIdToString(0) returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "emptyBean");
      sKeys.put(6, "filtProViewModel");
      sKeys.put(7, "filterViewModel");
      sKeys.put(8, "footerBean");
      sKeys.put(9, "headerViewModel");
      sKeys.put(10, "homeViewModel");
      sKeys.put(11, "locationViewModel");
      sKeys.put(12, "mainModel");
      sKeys.put(13, "materielVM");
      sKeys.put(14, "mineViewModel");
      sKeys.put(15, "orderList");
      sKeys.put(16, "personViewModel");
      sKeys.put(17, "recordBean");
      sKeys.put(18, "roomBarViewModel");
      sKeys.put(19, "stepInfo");
      sKeys.put(20, "syncBean");
      sKeys.put(21, "toolbarViewModel");
      sKeys.put(22, "topViewBean");
      sKeys.put(23, "treeBean");
      sKeys.put(24, "viewModel");
      // "vm" at 25 and "VM" at 1 are separate names, because names are case-sensitive and each has
      // its own id.
      sKeys.put(25, "vm");
    }

    /**
     * Private constructor: like InnerLayoutIdLookup, this class is only a static table.
     */
    private InnerBrLookup() {}
  }
}
