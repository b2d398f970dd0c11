/*
 * Resolves this module's layouts to their binding classes for the data binding framework, and
 * turns binding-variable ids into their names. A call to getDataBinder brings an R.layout resource
 * id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local constant. The switch on that
 * constant checks the root view's tag against the one string that layout expects, then builds the
 * matching binding. getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup
 * to a resource id, and convertBrIdToString reads names from InnerBrLookup. All three tables are
 * static, filled once in static initializers and only read afterwards. Adding or removing a layout
 * therefore means changing four places in step: the constant, its entry in each layout table, and
 * its switch case.
 */
package com.taldabex.property.crm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.databinding.CrmActivityCheckBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityCustomFieldBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityCustomerSignatureBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityEquipmentSelectBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityExecuteBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityFeeSelectBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityMainBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityMineOrderBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityOrderDetailBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityOrderFinishBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityOrderHangupBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityOrderTypeSelectBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityProjectSelectBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityReportCreateBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivitySelectFinishTagBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivitySelectNodeBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivitySelectPersonBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivitySelectReportLocationBindingImpl;
import com.taldabex.property.crm.databinding.CrmActivityStandardReportCreateBindingImpl;
import com.taldabex.property.crm.databinding.CrmFinishItemFeeBindingImpl;
import com.taldabex.property.crm.databinding.CrmFinishItemFeePayedBindingImpl;
import com.taldabex.property.crm.databinding.CrmFinishItemSignBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentMineOrderListBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentOrderInfoBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentOrderListBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentReportCustomerBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentReportSelfBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentSelectLocationBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentSelectPublicLocationBindingImpl;
import com.taldabex.property.crm.databinding.CrmFragmentStepInfoBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemCollboratorAddBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemCustomFieldInfoBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemFeeAddBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemFeeBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemFeePayedBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemOrderInfoBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemOrderListBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemOrderTypeBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemSelectNodeBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemSelectReportLocationBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemSelectReportRoomBindingImpl;
import com.taldabex.property.crm.databinding.CrmItemStepInfoBindingImpl;
import com.taldabex.property.crm.databinding.CrmOrderActivityCloseBindingImpl;
import com.taldabex.property.crm.databinding.CrmOrderActivityReplyBindingImpl;
import com.taldabex.property.crm.databinding.CrmOrderActivityTransmitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the 45 layouts listed below. For any other resource id, getDataBinder
 * returns null and getLayoutId returns 0, which tells the caller that this mapper has no binding
 * for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 45 with no gaps, and 0 is never used. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats any result that is not above 0 as a layout this class
   * does not own, so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_CRMACTIVITYCHECK = 1;

  private static final int LAYOUT_CRMACTIVITYCUSTOMFIELD = 2;

  private static final int LAYOUT_CRMACTIVITYCUSTOMERSIGNATURE = 3;

  private static final int LAYOUT_CRMACTIVITYEQUIPMENTSELECT = 4;

  private static final int LAYOUT_CRMACTIVITYEXECUTE = 5;

  private static final int LAYOUT_CRMACTIVITYFEESELECT = 6;

  private static final int LAYOUT_CRMACTIVITYMAIN = 7;

  private static final int LAYOUT_CRMACTIVITYMINEORDER = 8;

  private static final int LAYOUT_CRMACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_CRMACTIVITYORDERFINISH = 10;

  private static final int LAYOUT_CRMACTIVITYORDERHANGUP = 11;

  private static final int LAYOUT_CRMACTIVITYORDERTYPESELECT = 12;

  private static final int LAYOUT_CRMACTIVITYPROJECTSELECT = 13;

  private static final int LAYOUT_CRMACTIVITYREPORTCREATE = 14;

  private static final int LAYOUT_CRMACTIVITYSELECTFINISHTAG = 15;

  private static final int LAYOUT_CRMACTIVITYSELECTNODE = 16;

  private static final int LAYOUT_CRMACTIVITYSELECTPERSON = 17;

  private static final int LAYOUT_CRMACTIVITYSELECTREPORTLOCATION = 18;

  private static final int LAYOUT_CRMACTIVITYSTANDARDREPORTCREATE = 19;

  /**
   * The values only need to be distinct and positive. Renumbering changes nothing as long as the
   * switch and the lookup table refer to these names rather than to literal numbers.
   */
  private static final int LAYOUT_CRMFINISHITEMFEE = 20;

  private static final int LAYOUT_CRMFINISHITEMFEEPAYED = 21;

  private static final int LAYOUT_CRMFINISHITEMSIGN = 22;

  /**
   * Fragment layouts take ids in the same sequence as activity and item layouts. The local id does
   * not encode what kind of screen a layout belongs to, and no code here branches on such a kind.
   */
  private static final int LAYOUT_CRMFRAGMENTMINEORDERLIST = 23;

  private static final int LAYOUT_CRMFRAGMENTORDERINFO = 24;

  private static final int LAYOUT_CRMFRAGMENTORDERLIST = 25;

  private static final int LAYOUT_CRMFRAGMENTREPORTCUSTOMER = 26;

  private static final int LAYOUT_CRMFRAGMENTREPORTSELF = 27;

  private static final int LAYOUT_CRMFRAGMENTSELECTLOCATION = 28;

  private static final int LAYOUT_CRMFRAGMENTSELECTPUBLICLOCATION = 29;

  private static final int LAYOUT_CRMFRAGMENTSTEPINFO = 30;

  private static final int LAYOUT_CRMITEMCOLLBORATORADD = 31;

  private static final int LAYOUT_CRMITEMCUSTOMFIELDINFO = 32;

  private static final int LAYOUT_CRMITEMFEE = 33;

  private static final int LAYOUT_CRMITEMFEEADD = 34;

  private static final int LAYOUT_CRMITEMFEEPAYED = 35;

  private static final int LAYOUT_CRMITEMORDERINFO = 36;

  private static final int LAYOUT_CRMITEMORDERLIST = 37;

  private static final int LAYOUT_CRMITEMORDERTYPE = 38;

  private static final int LAYOUT_CRMITEMSELECTNODE = 39;

  private static final int LAYOUT_CRMITEMSELECTREPORTLOCATION = 40;

  private static final int LAYOUT_CRMITEMSELECTREPORTROOM = 41;

  private static final int LAYOUT_CRMITEMSTEPINFO = 42;

  private static final int LAYOUT_CRMORDERACTIVITYCLOSE = 43;

  private static final int LAYOUT_CRMORDERACTIVITYREPLY = 44;

  /**
   * The last local id, 45, equals the number of layouts and the initial capacity given to both
   * layout tables. A new layout needs a constant after this one, a put in each table and its own
   * switch case.
   */
  private static final int LAYOUT_CRMORDERACTIVITYTRANSMIT = 45;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the compact local ids above.
   * This lets the switch in getDataBinder branch on fixed small constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one resource with one local id. A repeated resource key would overwrite the
    // earlier pairing without error. A resource left out here makes getDataBinder return null for
    // that layout instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_check, LAYOUT_CRMACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_custom_field, LAYOUT_CRMACTIVITYCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_customer_signature, LAYOUT_CRMACTIVITYCUSTOMERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_equipment_select, LAYOUT_CRMACTIVITYEQUIPMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_execute, LAYOUT_CRMACTIVITYEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_fee_select, LAYOUT_CRMACTIVITYFEESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_main, LAYOUT_CRMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_mine_order, LAYOUT_CRMACTIVITYMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_order_detail, LAYOUT_CRMACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_order_finish, LAYOUT_CRMACTIVITYORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_order_hangup, LAYOUT_CRMACTIVITYORDERHANGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_order_type_select, LAYOUT_CRMACTIVITYORDERTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_project_select, LAYOUT_CRMACTIVITYPROJECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_report_create, LAYOUT_CRMACTIVITYREPORTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_select_finish_tag, LAYOUT_CRMACTIVITYSELECTFINISHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_select_node, LAYOUT_CRMACTIVITYSELECTNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_select_person, LAYOUT_CRMACTIVITYSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_select_report_location, LAYOUT_CRMACTIVITYSELECTREPORTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_activity_standard_report_create, LAYOUT_CRMACTIVITYSTANDARDREPORTCREATE);
    // From here on the entries cover finish-item, fragment, list-item and order-activity layouts.
    // They go through the same lookup as the activity layouts above, and nothing in this class
    // treats them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_finish_item_fee, LAYOUT_CRMFINISHITEMFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_finish_item_fee_payed, LAYOUT_CRMFINISHITEMFEEPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_finish_item_sign, LAYOUT_CRMFINISHITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_mine_order_list, LAYOUT_CRMFRAGMENTMINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_order_info, LAYOUT_CRMFRAGMENTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_order_list, LAYOUT_CRMFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_report_customer, LAYOUT_CRMFRAGMENTREPORTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_report_self, LAYOUT_CRMFRAGMENTREPORTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_select_location, LAYOUT_CRMFRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_select_public_location, LAYOUT_CRMFRAGMENTSELECTPUBLICLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_fragment_step_info, LAYOUT_CRMFRAGMENTSTEPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_collborator_add, LAYOUT_CRMITEMCOLLBORATORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_custom_field_info, LAYOUT_CRMITEMCUSTOMFIELDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_fee, LAYOUT_CRMITEMFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_fee_add, LAYOUT_CRMITEMFEEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_fee_payed, LAYOUT_CRMITEMFEEPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_order_info, LAYOUT_CRMITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_order_list, LAYOUT_CRMITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_order_type, LAYOUT_CRMITEMORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_select_node, LAYOUT_CRMITEMSELECTNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_select_report_location, LAYOUT_CRMITEMSELECTREPORTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_select_report_room, LAYOUT_CRMITEMSELECTREPORTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_step_info, LAYOUT_CRMITEMSTEPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_order_activity_close, LAYOUT_CRMORDERACTIVITYCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_order_activity_reply, LAYOUT_CRMORDERACTIVITYREPLY);
    // This is the 45th put, one for each local constant, so the SparseIntArray created with
    // capacity 45 holds every entry without growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_order_activity_transmit, LAYOUT_CRMORDERACTIVITYTRANSMIT);
  }

  /**
   * Builds a new list on every call holding the mappers of four other modules, always in the same
   * order, so that layouts and variable ids defined in those modules can be resolved through them.
   * The list is sized for exactly these four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper comes from the data binding library's own base adapters package. The other
    // three are referenced by fully qualified name because each of those classes is also called
    // DataBinderMapperImpl, the same as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding-variable id. For example, 7 gives crmMainVM and 0 gives _all.
   * An id that is not in InnerBrLookup yields null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding for a layout with a single root view. Example: layoutId
   * R.layout.crm_item_fee maps to local id 33. The LAYOUT_CRMITEMFEE case checks that the tag
   * equals layout/crm_item_fee_0, and a CrmItemFeeBindingImpl is built over the view. A layout
   * from another module maps to 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is positive only for this module's layouts, because missing keys read as 0. For any
    // other layout the tag is never inspected, so a view without a tag can only fail here when its
    // layout belongs to this module.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from and must equal the exact string
      // for the requested layout. This stops a binding from being built over a view that came from
      // some other layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a RuntimeException, while a wrong tag below throws an
        // IllegalArgumentException that includes the received value, so the two failures differ in
        // type and message.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. Compare the tag with String.equals, which returns
      // false for a tag that is not a String. Construct the binding on a match. Otherwise throw
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CRMACTIVITYCHECK: {
          // Only the exact string passes. A tag such as layout/crm_activity_check_1, or one
          // belonging to another layout, ends in the exception two lines below.
          if ("layout/crm_activity_check_0".equals(tag)) {
            return new CrmActivityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYCUSTOMFIELD: {
          if ("layout/crm_activity_custom_field_0".equals(tag)) {
            return new CrmActivityCustomFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_custom_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYCUSTOMERSIGNATURE: {
          if ("layout/crm_activity_customer_signature_0".equals(tag)) {
            return new CrmActivityCustomerSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_customer_signature is invalid. Received: " + tag);
        }
        // The component and the view are passed unchanged to the binding's constructor. This
        // method does nothing else with either of them after a match.
        case  LAYOUT_CRMACTIVITYEQUIPMENTSELECT: {
          if ("layout/crm_activity_equipment_select_0".equals(tag)) {
            return new CrmActivityEquipmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_equipment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYEXECUTE: {
          if ("layout/crm_activity_execute_0".equals(tag)) {
            return new CrmActivityExecuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_execute is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYFEESELECT: {
          if ("layout/crm_activity_fee_select_0".equals(tag)) {
            return new CrmActivityFeeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_fee_select is invalid. Received: " + tag);
        }
        // Each branch either returns or throws, so control never falls through from one case into
        // the next, even though there are no break statements.
        case  LAYOUT_CRMACTIVITYMAIN: {
          if ("layout/crm_activity_main_0".equals(tag)) {
            return new CrmActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYMINEORDER: {
          if ("layout/crm_activity_mine_order_0".equals(tag)) {
            return new CrmActivityMineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_mine_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYORDERDETAIL: {
          if ("layout/crm_activity_order_detail_0".equals(tag)) {
            return new CrmActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_order_detail is invalid. Received: " + tag);
        }
        // The result depends on both inputs: the layoutId picks the case, and the tag must match
        // that same case. A correct tag sent with the wrong layoutId therefore fails here instead
        // of binding the other layout.
        case  LAYOUT_CRMACTIVITYORDERFINISH: {
          if ("layout/crm_activity_order_finish_0".equals(tag)) {
            return new CrmActivityOrderFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_order_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYORDERHANGUP: {
          if ("layout/crm_activity_order_hangup_0".equals(tag)) {
            return new CrmActivityOrderHangupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_order_hangup is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYORDERTYPESELECT: {
          if ("layout/crm_activity_order_type_select_0".equals(tag)) {
            return new CrmActivityOrderTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_order_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYPROJECTSELECT: {
          if ("layout/crm_activity_project_select_0".equals(tag)) {
            return new CrmActivityProjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_project_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYREPORTCREATE: {
          if ("layout/crm_activity_report_create_0".equals(tag)) {
            return new CrmActivityReportCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_report_create is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYSELECTFINISHTAG: {
          if ("layout/crm_activity_select_finish_tag_0".equals(tag)) {
            return new CrmActivitySelectFinishTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_select_finish_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYSELECTNODE: {
          if ("layout/crm_activity_select_node_0".equals(tag)) {
            return new CrmActivitySelectNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_select_node is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYSELECTPERSON: {
          if ("layout/crm_activity_select_person_0".equals(tag)) {
            return new CrmActivitySelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYSELECTREPORTLOCATION: {
          if ("layout/crm_activity_select_report_location_0".equals(tag)) {
            return new CrmActivitySelectReportLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_select_report_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMACTIVITYSTANDARDREPORTCREATE: {
          if ("layout/crm_activity_standard_report_create_0".equals(tag)) {
            return new CrmActivityStandardReportCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_activity_standard_report_create is invalid. Received: " + tag);
        }
        // The finish-item layouts have binding classes separate from crm_item_fee and
        // crm_item_fee_payed. Each needs its own case and tag string even though the names are
        // close.
        case  LAYOUT_CRMFINISHITEMFEE: {
          if ("layout/crm_finish_item_fee_0".equals(tag)) {
            return new CrmFinishItemFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_finish_item_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFINISHITEMFEEPAYED: {
          if ("layout/crm_finish_item_fee_payed_0".equals(tag)) {
            return new CrmFinishItemFeePayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_finish_item_fee_payed is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFINISHITEMSIGN: {
          if ("layout/crm_finish_item_sign_0".equals(tag)) {
            return new CrmFinishItemSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_finish_item_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTMINEORDERLIST: {
          if ("layout/crm_fragment_mine_order_list_0".equals(tag)) {
            return new CrmFragmentMineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_mine_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTORDERINFO: {
          if ("layout/crm_fragment_order_info_0".equals(tag)) {
            return new CrmFragmentOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTORDERLIST: {
          if ("layout/crm_fragment_order_list_0".equals(tag)) {
            return new CrmFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTREPORTCUSTOMER: {
          if ("layout/crm_fragment_report_customer_0".equals(tag)) {
            return new CrmFragmentReportCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_report_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTREPORTSELF: {
          if ("layout/crm_fragment_report_self_0".equals(tag)) {
            return new CrmFragmentReportSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_report_self is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTSELECTLOCATION: {
          if ("layout/crm_fragment_select_location_0".equals(tag)) {
            return new CrmFragmentSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTSELECTPUBLICLOCATION: {
          if ("layout/crm_fragment_select_public_location_0".equals(tag)) {
            return new CrmFragmentSelectPublicLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_select_public_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMFRAGMENTSTEPINFO: {
          if ("layout/crm_fragment_step_info_0".equals(tag)) {
            return new CrmFragmentStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_fragment_step_info is invalid. Received: " + tag);
        }
        // The tag comparison is exact and case-sensitive, so the string here must match the
        // resource name character by character.
        case  LAYOUT_CRMITEMCOLLBORATORADD: {
          if ("layout/crm_item_collborator_add_0".equals(tag)) {
            return new CrmItemCollboratorAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_collborator_add is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMCUSTOMFIELDINFO: {
          if ("layout/crm_item_custom_field_info_0".equals(tag)) {
            return new CrmItemCustomFieldInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_custom_field_info is invalid. Received: " + tag);
        }
        // crm_item_fee and crm_item_fee_add share a prefix, but each tag ends in _0 directly after
        // the full name. So layout/crm_item_fee_0 never equals the tag of crm_item_fee_add, and
        // neither case accepts the other's view.
        case  LAYOUT_CRMITEMFEE: {
          if ("layout/crm_item_fee_0".equals(tag)) {
            return new CrmItemFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMFEEADD: {
          if ("layout/crm_item_fee_add_0".equals(tag)) {
            return new CrmItemFeeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_fee_add is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMFEEPAYED: {
          if ("layout/crm_item_fee_payed_0".equals(tag)) {
            return new CrmItemFeePayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_fee_payed is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMORDERINFO: {
          if ("layout/crm_item_order_info_0".equals(tag)) {
            return new CrmItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMORDERLIST: {
          if ("layout/crm_item_order_list_0".equals(tag)) {
            return new CrmItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMORDERTYPE: {
          if ("layout/crm_item_order_type_0".equals(tag)) {
            return new CrmItemOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMSELECTNODE: {
          if ("layout/crm_item_select_node_0".equals(tag)) {
            return new CrmItemSelectNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_select_node is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMSELECTREPORTLOCATION: {
          if ("layout/crm_item_select_report_location_0".equals(tag)) {
            return new CrmItemSelectReportLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_select_report_location is invalid. Received: " + tag);
        }
        // The room and location item layouts are separate resources with separate local ids (41
        // and 40). A view inflated from one is rejected by the other's case.
        case  LAYOUT_CRMITEMSELECTREPORTROOM: {
          if ("layout/crm_item_select_report_room_0".equals(tag)) {
            return new CrmItemSelectReportRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_select_report_room is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMITEMSTEPINFO: {
          if ("layout/crm_item_step_info_0".equals(tag)) {
            return new CrmItemStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_item_step_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMORDERACTIVITYCLOSE: {
          if ("layout/crm_order_activity_close_0".equals(tag)) {
            return new CrmOrderActivityCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_order_activity_close is invalid. Received: " + tag);
        }
        case  LAYOUT_CRMORDERACTIVITYREPLY: {
          if ("layout/crm_order_activity_reply_0".equals(tag)) {
            return new CrmOrderActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_order_activity_reply is invalid. Received: " + tag);
        }
        // This is the last of 45 cases, one for each local constant. A local id without a case
        // would skip the switch and reach the final return null, which does not happen while every
        // constant has a case.
        case  LAYOUT_CRMORDERACTIVITYTRANSMIT: {
          if ("layout/crm_order_activity_transmit_0".equals(tag)) {
            return new CrmOrderActivityTransmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_order_activity_transmit is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId that this module does not list, including 0.
    return null;
  }

  /**
   * Does the reverse of the switch above, turning a tag such as layout/crm_order_activity_reply_0
   * into R.layout.crm_order_activity_reply. A null tag and an unknown tag both give 0, the same
   * value getDataBinder's lookup uses for a missing layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key that was never stored, but returning early
    // skips the lookup and makes the null case explicit.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly for an unknown tag
    // would throw a NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-root form. When the layout belongs to this module, it checks that the first view
   * carries a tag. None of the 45 layouts has a case here, so the result is null whenever no
   * exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading it would otherwise throw
    // an ArrayIndexOutOfBoundsException or a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not examined. A
      // null first element would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The tag-to-resource-id table behind getLayoutId. Its keys are the same strings the switch in
   * getDataBinder compares against, so changing one tag means editing both places.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block below with one entry for each layout, 45 in all, and only
     * read after that.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is layout/ plus the resource name plus _0, the form the tag check in
      // getDataBinder expects. The value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP also
      // uses as its key.
      sKeys.put("layout/crm_activity_check_0", R.layout.crm_activity_check);
      sKeys.put("layout/crm_activity_custom_field_0", R.layout.crm_activity_custom_field);
      sKeys.put("layout/crm_activity_customer_signature_0", R.layout.crm_activity_customer_signature);
      sKeys.put("layout/crm_activity_equipment_select_0", R.layout.crm_activity_equipment_select);
      sKeys.put("layout/crm_activity_execute_0", R.layout.crm_activity_execute);
      sKeys.put("layout/crm_activity_fee_select_0", R.layout.crm_activity_fee_select);
      sKeys.put("layout/crm_activity_main_0", R.layout.crm_activity_main);
      sKeys.put("layout/crm_activity_mine_order_0", R.layout.crm_activity_mine_order);
      sKeys.put("layout/crm_activity_order_detail_0", R.layout.crm_activity_order_detail);
      sKeys.put("layout/crm_activity_order_finish_0", R.layout.crm_activity_order_finish);
      sKeys.put("layout/crm_activity_order_hangup_0", R.layout.crm_activity_order_hangup);
      sKeys.put("layout/crm_activity_order_type_select_0", R.layout.crm_activity_order_type_select);
      sKeys.put("layout/crm_activity_project_select_0", R.layout.crm_activity_project_select);
      sKeys.put("layout/crm_activity_report_create_0", R.layout.crm_activity_report_create);
      sKeys.put("layout/crm_activity_select_finish_tag_0", R.layout.crm_activity_select_finish_tag);
      sKeys.put("layout/crm_activity_select_node_0", R.layout.crm_activity_select_node);
      sKeys.put("layout/crm_activity_select_person_0", R.layout.crm_activity_select_person);
      sKeys.put("layout/crm_activity_select_report_location_0", R.layout.crm_activity_select_report_location);
      sKeys.put("layout/crm_activity_standard_report_create_0", R.layout.crm_activity_standard_report_create);
      sKeys.put("layout/crm_finish_item_fee_0", R.layout.crm_finish_item_fee);
      sKeys.put("layout/crm_finish_item_fee_payed_0", R.layout.crm_finish_item_fee_payed);
      sKeys.put("layout/crm_finish_item_sign_0", R.layout.crm_finish_item_sign);
      sKeys.put("layout/crm_fragment_mine_order_list_0", R.layout.crm_fragment_mine_order_list);
      sKeys.put("layout/crm_fragment_order_info_0", R.layout.crm_fragment_order_info);
      sKeys.put("layout/crm_fragment_order_list_0", R.layout.crm_fragment_order_list);
      sKeys.put("layout/crm_fragment_report_customer_0", R.layout.crm_fragment_report_customer);
      sKeys.put("layout/crm_fragment_report_self_0", R.layout.crm_fragment_report_self);
      sKeys.put("layout/crm_fragment_select_location_0", R.layout.crm_fragment_select_location);
      sKeys.put("layout/crm_fragment_select_public_location_0", R.layout.crm_fragment_select_public_location);
      sKeys.put("layout/crm_fragment_step_info_0", R.layout.crm_fragment_step_info);
      sKeys.put("layout/crm_item_collborator_add_0", R.layout.crm_item_collborator_add);
      sKeys.put("layout/crm_item_custom_field_info_0", R.layout.crm_item_custom_field_info);
      sKeys.put("layout/crm_item_fee_0", R.layout.crm_item_fee);
      sKeys.put("layout/crm_item_fee_add_0", R.layout.crm_item_fee_add);
      sKeys.put("layout/crm_item_fee_payed_0", R.layout.crm_item_fee_payed);
      sKeys.put("layout/crm_item_order_info_0", R.layout.crm_item_order_info);
      sKeys.put("layout/crm_item_order_list_0", R.layout.crm_item_order_list);
      sKeys.put("layout/crm_item_order_type_0", R.layout.crm_item_order_type);
      sKeys.put("layout/crm_item_select_node_0", R.layout.crm_item_select_node);
      sKeys.put("layout/crm_item_select_report_location_0", R.layout.crm_item_select_report_location);
      sKeys.put("layout/crm_item_select_report_room_0", R.layout.crm_item_select_report_room);
      sKeys.put("layout/crm_item_step_info_0", R.layout.crm_item_step_info);
      sKeys.put("layout/crm_order_activity_close_0", R.layout.crm_order_activity_close);
      sKeys.put("layout/crm_order_activity_reply_0", R.layout.crm_order_activity_reply);
      // This is the last of 45 entries. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but missing
      // here would still bind from its resource id, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/crm_order_activity_transmit_0", R.layout.crm_order_activity_transmit);
    }

    /**
     * Private constructor, never called here; the class exists only to hold the static table.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * The binding-variable-id-to-name table used by convertBrIdToString. Ids run from 0 to 34
   * without gaps, 35 in all, matching the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Insertion order does not matter here. SparseArray keeps its keys sorted, so adding 1
      // before 0 produces the same table as adding them in numeric order.
      sKeys.put(1, "VM");
      // Id 0 is _all, the name reserved for a change to every bindable property at once rather
      // than to any single variable.
      sKeys.put(0, "_all");
      sKeys.put(2, "chargeItem");
      sKeys.put(3, "checkVM");
      sKeys.put(4, "closeViewModel");
      sKeys.put(5, "collaborator");
      // Names that differ only in case are separate entries. Lookups go by id, and uppercase VM at
      // 1 and lowercase vm at 34 are distinct keys, so they never collide.
      sKeys.put(6, "crmDetailVM");
      sKeys.put(7, "crmMainVM");
      sKeys.put(8, "crmMineVM");
      sKeys.put(9, "customField");
      sKeys.put(10, "customFieldVM");
      sKeys.put(11, "departmentVM");
      sKeys.put(12, "emptyBean");
      sKeys.put(13, "executeVM");
      sKeys.put(14, "feeVm");
      sKeys.put(15, "filtProViewModel");
      sKeys.put(16, "filterViewModel");
      sKeys.put(17, "finishTagVM");
      sKeys.put(18, "finishVM");
      sKeys.put(19, "footerBean");
      // Each id here appears exactly once. If an id were repeated, SparseArray.put would replace
      // the earlier name, and convertBrIdToString would return only the later one.
      sKeys.put(20, "materielVM");
      sKeys.put(21, "nodeVM");
      sKeys.put(22, "orderInfo");
      sKeys.put(23, "orderList");
      sKeys.put(24, "personViewModel");
      sKeys.put(25, "recordBean");
      sKeys.put(26, "replyVM");
      sKeys.put(27, "signatureVm");
      sKeys.put(28, "stepInfo");
      sKeys.put(29, "syncBean");
      sKeys.put(30, "toolbarViewModel");
      sKeys.put(31, "topViewBean");
      sKeys.put(32, "treeBean");
      sKeys.put(33, "viewModel");
      // Id 34 is the highest. convertBrIdToString returns null for 35 or any larger or negative
      // id.
      sKeys.put(34, "vm");
    }

    /**
     * Private constructor, as in InnerLayoutIdLookup; only the static sKeys field is ever read.
     */
    private InnerBrLookup() {}
  }
}
