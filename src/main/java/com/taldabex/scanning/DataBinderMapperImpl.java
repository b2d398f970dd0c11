/*
 * Maps the seventeen qd_scanning layout resources of this module to their binding classes, and
 * translates between layout tags, layout ids and binding variable ids for the data binding
 * runtime. A layout resource id first goes through layoutCodes to a local code from 1 to 17, which
 * picks a switch case. That case checks the root view's tag before building the matching binding.
 * InnerLayoutIdLookup turns a tag string back into a layout resource id, and InnerBrLookup turns a
 * numeric variable id into its name. All tables are filled once in static initializers, and no
 * method here changes them.
 */
package com.taldabex.scanning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.databinding.QdScanningActDataCollectBindingImpl;
import com.taldabex.scanning.databinding.QdScanningActLookBindingImpl;
import com.taldabex.scanning.databinding.QdScanningActScanBindingImpl;
import com.taldabex.scanning.databinding.QdScanningActScanReslutBindingImpl;
import com.taldabex.scanning.databinding.QdScanningActSelectEquipmentBindingImpl;
import com.taldabex.scanning.databinding.QdScanningActSelectProjectBindingImpl;
import com.taldabex.scanning.databinding.QdScanningIncludeDialogBindingImpl;
import com.taldabex.scanning.databinding.QdScanningIncludeEmptyBindingImpl;
import com.taldabex.scanning.databinding.QdScanningIncludeLookBindingImpl;
import com.taldabex.scanning.databinding.QdScanningItemBusinessTypeBindingImpl;
import com.taldabex.scanning.databinding.QdScanningItemProjectBindingImpl;
import com.taldabex.scanning.databinding.QdScanningItemSiteBindingImpl;
import com.taldabex.scanning.databinding.QdScanningItemTemplateBindingImpl;
import com.taldabex.scanning.databinding.QdScanningRelationSiteBindingImpl;
import com.taldabex.scanning.databinding.QdScanningRelationSiteFmBindingImpl;
import com.taldabex.scanning.databinding.QdScanningSelectItemBindingImpl;
import com.taldabex.scanning.databinding.QdScanningSelectTemplateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so each override below answers one kind of lookup the
 * binding runtime makes, by layout id, by tag or by variable id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 17 with no gaps and none is zero, because getDataBinder treats a
   * lookup result of zero as a layout that is not in this module.
   */
  private static final int LAYOUT_ACTDATACOLLECT = 1;

  private static final int LAYOUT_ACTLOOK = 2;

  private static final int LAYOUT_ACTSCAN = 3;

  private static final int LAYOUT_ACTSCANRESLUT = 4;

  private static final int LAYOUT_ACTSELECTEQUIPMENT = 5;

  private static final int LAYOUT_ACTSELECTPROJECT = 6;

  private static final int LAYOUT_INCLUDEDIALOG = 7;

  private static final int LAYOUT_INCLUDEEMPTY = 8;

  private static final int LAYOUT_INCLUDELOOK = 9;

  private static final int LAYOUT_ITEMBUSINESSTYPE = 10;

  private static final int LAYOUT_ITEMPROJECT = 11;

  private static final int LAYOUT_ITEMSITE = 12;

  private static final int LAYOUT_ITEMTEMPLATE = 13;

  private static final int LAYOUT_RELATIONSITE = 14;

  private static final int LAYOUT_RELATIONSITEFM = 15;

  private static final int LAYOUT_SELECTITEM = 16;

  private static final int LAYOUT_SELECTTEMPLATE = 17;

  /**
   * Capacity 17 matches the number of entries put below, and a key that is not present reads back
   * as 0 from SparseIntArray.get.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(17);

  static {
    // Keys are R.layout resource ids and values are the local codes above. A layout added here
    // also needs a constant, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or its binding is never built.
    layoutCodes.put(R.layout.qd_scanning_act_data_collect, LAYOUT_ACTDATACOLLECT);
    layoutCodes.put(R.layout.qd_scanning_act_look, LAYOUT_ACTLOOK);
    layoutCodes.put(R.layout.qd_scanning_act_scan, LAYOUT_ACTSCAN);
    layoutCodes.put(R.layout.qd_scanning_act_scan_reslut, LAYOUT_ACTSCANRESLUT);
    layoutCodes.put(R.layout.qd_scanning_act_select_equipment, LAYOUT_ACTSELECTEQUIPMENT);
    layoutCodes.put(R.layout.qd_scanning_act_select_project, LAYOUT_ACTSELECTPROJECT);
    layoutCodes.put(R.layout.qd_scanning_include_dialog, LAYOUT_INCLUDEDIALOG);
    layoutCodes.put(R.layout.qd_scanning_include_empty, LAYOUT_INCLUDEEMPTY);
    layoutCodes.put(R.layout.qd_scanning_include_look, LAYOUT_INCLUDELOOK);
    layoutCodes.put(R.layout.qd_scanning_item_business_type, LAYOUT_ITEMBUSINESSTYPE);
    layoutCodes.put(R.layout.qd_scanning_item_project, LAYOUT_ITEMPROJECT);
    layoutCodes.put(R.layout.qd_scanning_item_site, LAYOUT_ITEMSITE);
    layoutCodes.put(R.layout.qd_scanning_item_template, LAYOUT_ITEMTEMPLATE);
    layoutCodes.put(R.layout.qd_scanning_relation_site, LAYOUT_RELATIONSITE);
    layoutCodes.put(R.layout.qd_scanning_relation_site_fm, LAYOUT_RELATIONSITEFM);
    layoutCodes.put(R.layout.qd_scanning_select_item, LAYOUT_SELECTITEM);
    layoutCodes.put(R.layout.qd_scanning_select_template, LAYOUT_SELECTTEMPLATE);
  }

  /**
   * Returns the mappers of the other libraries and modules this one relies on, which cover the
   * layouts not listed in layoutCodes. Each call builds a new list holding four fresh mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. For example,
   * R.layout.qd_scanning_act_look maps to code 2, the tag "layout/qd_scanning_act_look_0" matches,
   * and a new QdScanningActLookBindingImpl is returned for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or an unknown one, gives 0 here and falls through to the
    // null return at the end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTDATACOLLECT: {
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // literal works for a tag of any type, and any tag that is not this exact String
          // compares unequal.
          if ("layout/qd_scanning_act_data_collect_0".equals(tag)) {
            return new QdScanningActDataCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_act_data_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOOK: {
          if ("layout/qd_scanning_act_look_0".equals(tag)) {
            return new QdScanningActLookBindingImpl(component, view);
          }
          // A tag naming a different layout ends here, for instance
          // "layout/qd_scanning_act_scan_0" passed with the act_look id. The
          // IllegalArgumentException quotes the tag it received.
          throw new IllegalArgumentException("The tag for qd_scanning_act_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCAN: {
          if ("layout/qd_scanning_act_scan_0".equals(tag)) {
            return new QdScanningActScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_act_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCANRESLUT: {
          if ("layout/qd_scanning_act_scan_reslut_0".equals(tag)) {
            return new QdScanningActScanReslutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_act_scan_reslut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTEQUIPMENT: {
          if ("layout/qd_scanning_act_select_equipment_0".equals(tag)) {
            return new QdScanningActSelectEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_act_select_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTPROJECT: {
          if ("layout/qd_scanning_act_select_project_0".equals(tag)) {
            return new QdScanningActSelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_act_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDIALOG: {
          if ("layout/qd_scanning_include_dialog_0".equals(tag)) {
            return new QdScanningIncludeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_include_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEMPTY: {
          if ("layout/qd_scanning_include_empty_0".equals(tag)) {
            return new QdScanningIncludeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_include_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOOK: {
          if ("layout/qd_scanning_include_look_0".equals(tag)) {
            return new QdScanningIncludeLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_include_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSTYPE: {
          if ("layout/qd_scanning_item_business_type_0".equals(tag)) {
            return new QdScanningItemBusinessTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_item_business_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECT: {
          if ("layout/qd_scanning_item_project_0".equals(tag)) {
            return new QdScanningItemProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_item_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITE: {
          if ("layout/qd_scanning_item_site_0".equals(tag)) {
            return new QdScanningItemSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_item_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/qd_scanning_item_template_0".equals(tag)) {
            return new QdScanningItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATIONSITE: {
          if ("layout/qd_scanning_relation_site_0".equals(tag)) {
            return new QdScanningRelationSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_relation_site is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATIONSITEFM: {
          if ("layout/qd_scanning_relation_site_fm_0".equals(tag)) {
            return new QdScanningRelationSiteFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_relation_site_fm is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEM: {
          if ("layout/qd_scanning_select_item_0".equals(tag)) {
            return new QdScanningSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_select_item is invalid. Received: " + tag);
        }
        // This is the last of the seventeen cases. Like the others, it returns a binding only when
        // the tag is exactly that layout's "_0" tag.
        case  LAYOUT_SELECTTEMPLATE: {
          if ("layout/qd_scanning_select_template_0".equals(tag)) {
            return new QdScanningSelectTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_scanning_select_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutCodes, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array before doing any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected for a tag, and the other roots are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a layout id, known or not, returns null once the first view's tag
      // passes the null check. A known layout whose first view has no tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. A null tag, or a tag not listed
   * in InnerLayoutIdLookup, gives 0, the same value layoutCodes yields for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because HashMap.get returns null for a
    // missing key and unboxing that null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of the binding variable with the given id, so 18 gives "scanVM". An id
   * outside 0 to 26 gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable ids to their names, holding 27 entries keyed 0 to 26 with no gaps.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 27 equals the number of ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is the "_all" entry. The names from 1 on are sorted by character code, which puts
      // "VM" ahead of the lowercase names and "filtProViewModel" ahead of "filterViewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "dataCollectVM");
      sKeys.put(5, "departmentVM");
      sKeys.put(6, "emptyBean");
      sKeys.put(7, "filtProViewModel");
      sKeys.put(8, "filterViewModel");
      sKeys.put(9, "footerBean");
      sKeys.put(10, "lookVM");
      sKeys.put(11, "materielVM");
      sKeys.put(12, "orderList");
      sKeys.put(13, "personViewModel");
      sKeys.put(14, "recordBean");
      sKeys.put(15, "relationSiteFmVM");
      sKeys.put(16, "relationSiteVM");
      sKeys.put(17, "scanResultVM");
      sKeys.put(18, "scanVM");
      sKeys.put(19, "selectItemVM");
      sKeys.put(20, "selectTemplateVM");
      sKeys.put(21, "stepInfo");
      sKeys.put(22, "syncBean");
      sKeys.put(23, "toolbarViewModel");
      sKeys.put(24, "topViewBean");
      sKeys.put(25, "treeBean");
      sKeys.put(26, "viewModel");
    }

    /**
     * The private constructor prevents instances, so the class serves only as a holder for sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Works in the opposite direction from the tag check in getDataBinder. It maps each of the
   * seventeen "_0" tags to the resource id that the same layout has as a key in layoutCodes.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 17 equals the number of tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must match, character for character, the tag tested in the getDataBinder case for
      // the same layout. Otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/qd_scanning_act_data_collect_0", R.layout.qd_scanning_act_data_collect);
      sKeys.put("layout/qd_scanning_act_look_0", R.layout.qd_scanning_act_look);
      sKeys.put("layout/qd_scanning_act_scan_0", R.layout.qd_scanning_act_scan);
      sKeys.put("layout/qd_scanning_act_scan_reslut_0", R.layout.qd_scanning_act_scan_reslut);
      sKeys.put("layout/qd_scanning_act_select_equipment_0", R.layout.qd_scanning_act_select_equipment);
      sKeys.put("layout/qd_scanning_act_select_project_0", R.layout.qd_scanning_act_select_project);
      sKeys.put("layout/qd_scanning_include_dialog_0", R.layout.qd_scanning_include_dialog);
      sKeys.put("layout/qd_scanning_include_empty_0", R.layout.qd_scanning_include_empty);
      sKeys.put("layout/qd_scanning_include_look_0", R.layout.qd_scanning_include_look);
      sKeys.put("layout/qd_scanning_item_business_type_0", R.layout.qd_scanning_item_business_type);
      sKeys.put("layout/qd_scanning_item_project_0", R.layout.qd_scanning_item_project);
      sKeys.put("layout/qd_scanning_item_site_0", R.layout.qd_scanning_item_site);
      sKeys.put("layout/qd_scanning_item_template_0", R.layout.qd_scanning_item_template);
      sKeys.put("layout/qd_scanning_relation_site_0", R.layout.qd_scanning_relation_site);
      sKeys.put("layout/qd_scanning_relation_site_fm_0", R.layout.qd_scanning_relation_site_fm);
      sKeys.put("layout/qd_scanning_select_item_0", R.layout.qd_scanning_select_item);
      sKeys.put("layout/qd_scanning_select_template_0", R.layout.qd_scanning_select_template);
    }

    /**
     * Same holder pattern as InnerBrLookup: callers read the static sKeys map and never construct
     * this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
