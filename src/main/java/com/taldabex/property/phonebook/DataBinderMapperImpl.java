/*
 * Connects this module's eight layouts to their binding classes and answers the reverse lookups.
 * getDataBinder turns a layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag names the same layout, and builds the matching Impl. getLayoutId
 * goes from such a tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. collectDependencies lists four further mappers for other
 * modules.
 */
package com.taldabex.property.phonebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.phonebook.databinding.BookActivityPersonInfoBindingImpl;
import com.taldabex.property.phonebook.databinding.BookActivityPhoneBookBindingImpl;
import com.taldabex.property.phonebook.databinding.BookActivitySearchBindingImpl;
import com.taldabex.property.phonebook.databinding.BookFragmentPhoneBookBindingImpl;
import com.taldabex.property.phonebook.databinding.BookItemEmployeeBindingImpl;
import com.taldabex.property.phonebook.databinding.BookItemOrgBindingImpl;
import com.taldabex.property.phonebook.databinding.BookItemProjectInfoBindingImpl;
import com.taldabex.property.phonebook.databinding.BookItemSearchHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout does not belong here.
   */
  private static final int LAYOUT_BOOKACTIVITYPERSONINFO = 1;

  private static final int LAYOUT_BOOKACTIVITYPHONEBOOK = 2;

  private static final int LAYOUT_BOOKACTIVITYSEARCH = 3;

  private static final int LAYOUT_BOOKFRAGMENTPHONEBOOK = 4;

  private static final int LAYOUT_BOOKITEMEMPLOYEE = 5;

  private static final int LAYOUT_BOOKITEMORG = 6;

  private static final int LAYOUT_BOOKITEMPROJECTINFO = 7;

  private static final int LAYOUT_BOOKITEMSEARCHHISTORY = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each layout resource id is keyed to its local index; for example, book_item_org maps to 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity_person_info, LAYOUT_BOOKACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity_phone_book, LAYOUT_BOOKACTIVITYPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity_search, LAYOUT_BOOKACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_fragment_phone_book, LAYOUT_BOOKFRAGMENTPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_item_employee, LAYOUT_BOOKITEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_item_org, LAYOUT_BOOKITEMORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_item_project_info, LAYOUT_BOOKITEMPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_item_search_history, LAYOUT_BOOKITEMSEARCHHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.book_item_org gives 6 and leads to the BookItemOrgBindingImpl case; an id from
    // another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout of this module, a missing tag is an error rather than a miss, so the method
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all eight indexes, and each case either returns a new binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKACTIVITYPERSONINFO: {
          // The tag has to be the exact string for this layout; any other tag, such as another
          // layout's, is rejected and quoted in the exception message.
          if ("layout/book_activity_person_info_0".equals(tag)) {
            return new BookActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKACTIVITYPHONEBOOK: {
          if ("layout/book_activity_phone_book_0".equals(tag)) {
            return new BookActivityPhoneBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_activity_phone_book is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKACTIVITYSEARCH: {
          if ("layout/book_activity_search_0".equals(tag)) {
            return new BookActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKFRAGMENTPHONEBOOK: {
          if ("layout/book_fragment_phone_book_0".equals(tag)) {
            return new BookFragmentPhoneBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_fragment_phone_book is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKITEMEMPLOYEE: {
          if ("layout/book_item_employee_0".equals(tag)) {
            return new BookItemEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_item_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKITEMORG: {
          if ("layout/book_item_org_0".equals(tag)) {
            return new BookItemOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_item_org is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKITEMPROJECTINFO: {
          if ("layout/book_item_project_info_0".equals(tag)) {
            return new BookItemProjectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_item_project_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKITEMSEARCHHISTORY: {
          if ("layout/book_item_search_history_0".equals(tag)) {
            return new BookItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_item_search_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is present the method returns
      // null, since no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id; an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.taldabex.base.DataBinderMapperImpl());
    result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys run from 0 to 26 without gaps, one per name, in the same character order of names as
     * the BR class.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "bookOrgVM");
      sKeys.put(3, "bookVM");
      sKeys.put(4, "closeViewModel");
      sKeys.put(5, "communityName");
      sKeys.put(6, "customField");
      sKeys.put(7, "departmentVM");
      sKeys.put(8, "employee");
      sKeys.put(9, "emptyBean");
      sKeys.put(10, "filtProViewModel");
      sKeys.put(11, "filterViewModel");
      sKeys.put(12, "footerBean");
      sKeys.put(13, "history");
      sKeys.put(14, "materielVM");
      sKeys.put(15, "orderList");
      sKeys.put(16, "orgBean");
      sKeys.put(17, "personInfoVM");
      sKeys.put(18, "personViewModel");
      sKeys.put(19, "recordBean");
      sKeys.put(20, "searchVM");
      sKeys.put(21, "stepInfo");
      sKeys.put(22, "syncBean");
      sKeys.put(23, "toolbarViewModel");
      sKeys.put(24, "topViewBean");
      sKeys.put(25, "treeBean");
      sKeys.put(26, "viewModel");
    }

    /**
     * Private, so the class serves only as a holder for the static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each layout tag, which is the layout name with a _0 suffix, to a layout id read from
     * the com.taldabex.property.open R class; a tag absent here gives 0 from getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/book_activity_person_info_0", com.taldabex.property.open.R.layout.book_activity_person_info);
      sKeys.put("layout/book_activity_phone_book_0", com.taldabex.property.open.R.layout.book_activity_phone_book);
      sKeys.put("layout/book_activity_search_0", com.taldabex.property.open.R.layout.book_activity_search);
      sKeys.put("layout/book_fragment_phone_book_0", com.taldabex.property.open.R.layout.book_fragment_phone_book);
      sKeys.put("layout/book_item_employee_0", com.taldabex.property.open.R.layout.book_item_employee);
      sKeys.put("layout/book_item_org_0", com.taldabex.property.open.R.layout.book_item_org);
      sKeys.put("layout/book_item_project_info_0", com.taldabex.property.open.R.layout.book_item_project_info);
      sKeys.put("layout/book_item_search_history_0", com.taldabex.property.open.R.layout.book_item_search_history);
    }

    /**
     * Same holder pattern as InnerBrLookup.
     */
    private InnerLayoutIdLookup() {}
  }
}
