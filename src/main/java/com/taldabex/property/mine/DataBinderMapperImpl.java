/*
 * Turns this module's layout resource ids and root-view tag strings into the matching generated
 * data-binding classes for fourteen layouts. The single-view getDataBinder translates a resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, checks the view's tag against
 * the expected string and constructs the binding. getLayoutId works in the other direction, from a
 * tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variable ids through InnerBrLookup. collectDependencies returns four other mappers. All lookup
 * tables are static and filled in static initializers before any method runs.
 */
package com.taldabex.property.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.databinding.QdMineAcTestConfigBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityAboutBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityAccountSecurityBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityCollectPhotoBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityCollectPhotoTipsBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityPushBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivitySettingBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityUserInfoBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityVerifiedBindingImpl;
import com.taldabex.property.mine.databinding.QdMineActivityWebBindingImpl;
import com.taldabex.property.mine.databinding.QdMineItemPopLayoutBindingImpl;
import com.taldabex.property.mine.databinding.QdMineItemProjectLayoutBindingImpl;
import com.taldabex.property.mine.databinding.QdMineItemRoleLayoutBindingImpl;
import com.taldabex.property.mine.databinding.QdMineMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. Zero therefore means "not a layout of this module", and getDataBinder tests for that with
   * > 0.
   */
  private static final int LAYOUT_QDMINEACTESTCONFIG = 1;

  private static final int LAYOUT_QDMINEACTIVITYABOUT = 2;

  private static final int LAYOUT_QDMINEACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_QDMINEACTIVITYCOLLECTPHOTO = 4;

  private static final int LAYOUT_QDMINEACTIVITYCOLLECTPHOTOTIPS = 5;

  private static final int LAYOUT_QDMINEACTIVITYPUSH = 6;

  private static final int LAYOUT_QDMINEACTIVITYSETTING = 7;

  private static final int LAYOUT_QDMINEACTIVITYUSERINFO = 8;

  private static final int LAYOUT_QDMINEACTIVITYVERIFIED = 9;

  private static final int LAYOUT_QDMINEACTIVITYWEB = 10;

  private static final int LAYOUT_QDMINEITEMPOPLAYOUT = 11;

  private static final int LAYOUT_QDMINEITEMPROJECTLAYOUT = 12;

  private static final int LAYOUT_QDMINEITEMROLELAYOUT = 13;

  private static final int LAYOUT_QDMINEMAIN = 14;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 14 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout needs one entry here, one constant, one switch case in getDataBinder and one tag
    // entry in InnerLayoutIdLookup; leaving any one of them out makes that layout fail to bind or
    // resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_ac_test_config, LAYOUT_QDMINEACTESTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_about, LAYOUT_QDMINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_account_security, LAYOUT_QDMINEACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_collect_photo, LAYOUT_QDMINEACTIVITYCOLLECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_collect_photo_tips, LAYOUT_QDMINEACTIVITYCOLLECTPHOTOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_push, LAYOUT_QDMINEACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_setting, LAYOUT_QDMINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_user_info, LAYOUT_QDMINEACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_verified, LAYOUT_QDMINEACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_activity_web, LAYOUT_QDMINEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_item_pop_layout, LAYOUT_QDMINEITEMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_item_project_layout, LAYOUT_QDMINEITEMPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_item_role_layout, LAYOUT_QDMINEITEMROLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_mine_main, LAYOUT_QDMINEMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. A new ArrayList is built on every
    // call, so callers may change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that belongs to no layout of this module yields 0 here. The method then skips
    // the tag check and switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag read from the root view is expected to be the string "layout/<layout name>_0" for
      // the layout that the id names.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here, before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.qd_mine_activity_push the lookup gives 6, so case 6 runs. If the tag
      // equals "layout/qd_mine_activity_push_0", a QdMineActivityPushBindingImpl is returned.
      // Because the literal's equals is used, a non-String tag never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_QDMINEACTESTCONFIG: {
          if ("layout/qd_mine_ac_test_config_0".equals(tag)) {
            return new QdMineAcTestConfigBindingImpl(component, view);
          }
          // A tag for a different layout, or of the wrong type, reaches this throw. The message
          // includes the received tag, which helps to trace a layout id paired with the wrong
          // inflated view.
          throw new IllegalArgumentException("The tag for qd_mine_ac_test_config is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYABOUT: {
          if ("layout/qd_mine_activity_about_0".equals(tag)) {
            return new QdMineActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYACCOUNTSECURITY: {
          if ("layout/qd_mine_activity_account_security_0".equals(tag)) {
            return new QdMineActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYCOLLECTPHOTO: {
          if ("layout/qd_mine_activity_collect_photo_0".equals(tag)) {
            return new QdMineActivityCollectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_collect_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYCOLLECTPHOTOTIPS: {
          if ("layout/qd_mine_activity_collect_photo_tips_0".equals(tag)) {
            return new QdMineActivityCollectPhotoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_collect_photo_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYPUSH: {
          if ("layout/qd_mine_activity_push_0".equals(tag)) {
            return new QdMineActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYSETTING: {
          if ("layout/qd_mine_activity_setting_0".equals(tag)) {
            return new QdMineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYUSERINFO: {
          if ("layout/qd_mine_activity_user_info_0".equals(tag)) {
            return new QdMineActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYVERIFIED: {
          if ("layout/qd_mine_activity_verified_0".equals(tag)) {
            return new QdMineActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEACTIVITYWEB: {
          if ("layout/qd_mine_activity_web_0".equals(tag)) {
            return new QdMineActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEITEMPOPLAYOUT: {
          if ("layout/qd_mine_item_pop_layout_0".equals(tag)) {
            return new QdMineItemPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_item_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEITEMPROJECTLAYOUT: {
          if ("layout/qd_mine_item_project_layout_0".equals(tag)) {
            return new QdMineItemProjectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_item_project_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEITEMROLELAYOUT: {
          if ("layout/qd_mine_item_role_layout_0".equals(tag)) {
            return new QdMineItemRoleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_item_role_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QDMINEMAIN: {
          if ("layout/qd_mine_main_0".equals(tag)) {
            return new QdMineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_mine_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // constant 1 to 14 has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/qd_mine_main_0" gives R.layout.qd_mine_main. A string not in the map gives
    // null, which becomes 0 instead of being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table. For example, 13 gives
    // "settingViewModel", and 22 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view throws;
      // every other input falls through to return null, so none of the fourteen layouts gets a
      // binding through this overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids 0 to 21 to their names for convertBrIdToString. The capacity of 22
   * equals the entry count, and the table is a shared public static that any code can modify.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // The entries are not put in key order (1 comes before 0). SparseArray keeps its keys sorted
      // on insertion, so the order of these calls does not change any lookup result.
      sKeys.put(1, "VM");
      // Id 0, "_all", is the entry that stands for every variable rather than a single named one.
      sKeys.put(0, "_all");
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
      sKeys.put(13, "settingViewModel");
      sKeys.put(14, "stepInfo");
      sKeys.put(15, "syncBean");
      sKeys.put(16, "toolbarViewModel");
      sKeys.put(17, "topViewBean");
      sKeys.put(18, "treeBean");
      sKeys.put(19, "userViewModel");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "vm");
    }

    /**
     * The private constructor stops instances from being created; only the static sKeys table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag check in getDataBinder: maps each expected tag string to its R.layout id
   * for getLayoutId. The capacity of 14 matches the number of entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // These keys must equal, character for character, the literals compared in the switch cases
      // above. If one side changes alone, getLayoutId and getDataBinder disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/qd_mine_ac_test_config_0", com.taldabex.property.mine.R.layout.qd_mine_ac_test_config);
      sKeys.put("layout/qd_mine_activity_about_0", com.taldabex.property.mine.R.layout.qd_mine_activity_about);
      sKeys.put("layout/qd_mine_activity_account_security_0", com.taldabex.property.mine.R.layout.qd_mine_activity_account_security);
      sKeys.put("layout/qd_mine_activity_collect_photo_0", com.taldabex.property.mine.R.layout.qd_mine_activity_collect_photo);
      sKeys.put("layout/qd_mine_activity_collect_photo_tips_0", com.taldabex.property.mine.R.layout.qd_mine_activity_collect_photo_tips);
      sKeys.put("layout/qd_mine_activity_push_0", com.taldabex.property.mine.R.layout.qd_mine_activity_push);
      sKeys.put("layout/qd_mine_activity_setting_0", com.taldabex.property.mine.R.layout.qd_mine_activity_setting);
      sKeys.put("layout/qd_mine_activity_user_info_0", com.taldabex.property.mine.R.layout.qd_mine_activity_user_info);
      sKeys.put("layout/qd_mine_activity_verified_0", com.taldabex.property.mine.R.layout.qd_mine_activity_verified);
      sKeys.put("layout/qd_mine_activity_web_0", com.taldabex.property.mine.R.layout.qd_mine_activity_web);
      sKeys.put("layout/qd_mine_item_pop_layout_0", com.taldabex.property.mine.R.layout.qd_mine_item_pop_layout);
      sKeys.put("layout/qd_mine_item_project_layout_0", com.taldabex.property.mine.R.layout.qd_mine_item_project_layout);
      sKeys.put("layout/qd_mine_item_role_layout_0", com.taldabex.property.mine.R.layout.qd_mine_item_role_layout);
      sKeys.put("layout/qd_mine_main_0", com.taldabex.property.mine.R.layout.qd_mine_main);
    }

    /**
     * The private constructor prevents instantiation; this class only holds the static
     * tag-to-layout table.
     */
    private InnerLayoutIdLookup() {}
  }
}
