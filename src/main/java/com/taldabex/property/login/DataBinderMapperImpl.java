/*
 * Maps this module's five login layouts to their generated binding classes for androidx data
 * binding. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected "layout/<name>_0"
 * string before a binding is built. getLayoutId runs the other way, from a tag string to a
 * resource id. collectDependencies lists the mappers of four other modules. All lookup tables are
 * static and are filled once, in static initializers.
 */
package com.taldabex.property.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.login.databinding.QdLoginAcFindPsdBindingImpl;
import com.taldabex.property.login.databinding.QdLoginAcFindPsdLastBindingImpl;
import com.taldabex.property.login.databinding.QdLoginAcLoginBindingImpl;
import com.taldabex.property.login.databinding.QdLoginAcResetPsdBindingImpl;
import com.taldabex.property.login.databinding.QdLoginScanLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * therefore reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_QDLOGINACFINDPSD = 1;

  private static final int LAYOUT_QDLOGINACFINDPSDLAST = 2;

  private static final int LAYOUT_QDLOGINACLOGIN = 3;

  private static final int LAYOUT_QDLOGINACRESETPSD = 4;

  private static final int LAYOUT_QDLOGINSCANLOGIN = 5;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; sized for the five
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_login_ac_find_psd, LAYOUT_QDLOGINACFINDPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_login_ac_find_psd_last, LAYOUT_QDLOGINACFINDPSDLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_login_ac_login, LAYOUT_QDLOGINACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_login_ac_reset_psd, LAYOUT_QDLOGINACRESETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_login_scan_login, LAYOUT_QDLOGINSCANLOGIN);
  }

  /**
   * Builds a new list on each call, sized for the four mappers it holds, in the order they are
   * added.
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
   * Returns null for a layout this module does not own, so the caller can try other mappers. For
   * an owned layout it throws when the root tag is missing or does not match, instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.qd_login_ac_login maps to 3 and takes the LAYOUT_QDLOGINACLOGIN case. An
    // unknown id maps to 0 and drops straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QDLOGINACFINDPSD: {
          // The comparison uses equals on the string literal, so a tag that is not a String also
          // fails and reaches the exception below.
          if ("layout/qd_login_ac_find_psd_0".equals(tag)) {
            return new QdLoginAcFindPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_login_ac_find_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_QDLOGINACFINDPSDLAST: {
          if ("layout/qd_login_ac_find_psd_last_0".equals(tag)) {
            return new QdLoginAcFindPsdLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_login_ac_find_psd_last is invalid. Received: " + tag);
        }
        case  LAYOUT_QDLOGINACLOGIN: {
          if ("layout/qd_login_ac_login_0".equals(tag)) {
            return new QdLoginAcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_login_ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_QDLOGINACRESETPSD: {
          if ("layout/qd_login_ac_reset_psd_0".equals(tag)) {
            return new QdLoginAcResetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_login_ac_reset_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_QDLOGINSCANLOGIN: {
          if ("layout/qd_login_scan_login_0".equals(tag)) {
            return new QdLoginScanLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_login_scan_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null tag and an unknown tag both yield 0, the same value used for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/qd_login_ac_login_0" gives R.layout.qd_login_ac_login. The Integer is
    // unboxed only after the null check, so an absent key cannot cause an unboxing exception.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts with several root views. For an owned layout it only checks that the
   * first view has a tag, and it either throws or returns null; it never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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

  /**
   * Returns null for an id that is not in InnerBrLookup, since SparseArray.get yields null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 23 entries, ids 0 to 22, each mapped to one name; the initial capacity matches that
   * count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(1, "VM");
      sKeys.put(0, "_all");
      sKeys.put(2, "closeViewModel");
      sKeys.put(3, "customField");
      sKeys.put(4, "departmentVM");
      sKeys.put(5, "emptyBean");
      sKeys.put(6, "filtProViewModel");
      sKeys.put(7, "filterViewModel");
      sKeys.put(8, "findPsdLastViewModel");
      sKeys.put(9, "findPsdViewModel");
      sKeys.put(10, "footerBean");
      sKeys.put(11, "login_viewModel");
      sKeys.put(12, "materielVM");
      sKeys.put(13, "orderList");
      sKeys.put(14, "personViewModel");
      sKeys.put(15, "recordBean");
      sKeys.put(16, "resetPsdViewModel");
      sKeys.put(17, "stepInfo");
      sKeys.put(18, "syncBean");
      sKeys.put(19, "toolbarViewModel");
      sKeys.put(20, "topViewBean");
      sKeys.put(21, "treeBean");
      sKeys.put(22, "viewModel");
    }

    /**
     * The private constructor keeps the class from being instantiated; callers use the static
     * sKeys table directly.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the same five tag strings that getDataBinder checks, each mapped to its layout resource
   * id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/qd_login_ac_find_psd_0", R.layout.qd_login_ac_find_psd);
      sKeys.put("layout/qd_login_ac_find_psd_last_0", R.layout.qd_login_ac_find_psd_last);
      sKeys.put("layout/qd_login_ac_login_0", R.layout.qd_login_ac_login);
      sKeys.put("layout/qd_login_ac_reset_psd_0", R.layout.qd_login_ac_reset_psd);
      sKeys.put("layout/qd_login_scan_login_0", R.layout.qd_login_scan_login);
    }

    private InnerLayoutIdLookup() {}
  }
}
