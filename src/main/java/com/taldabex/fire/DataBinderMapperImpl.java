/*
 * Maps layout resource ids to their generated binding classes for nineteen layouts, and answers
 * the reverse lookups of tag to layout id and variable id to variable name. A layout id is first
 * turned into a local constant from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that constant, checks that the root view carries the exact tag string expected for
 * that layout, and constructs the matching binding. Layouts missing from the table give null, and
 * collectDependencies returns four further mappers. The two nested lookup classes are static
 * tables filled once at class load and read by getLayoutId and convertBrIdToString.
 */
package com.taldabex.fire;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.fire.databinding.FireAcMiddleBindingImpl;
import com.taldabex.fire.databinding.FireActivityMainBindingImpl;
import com.taldabex.fire.databinding.FireActivityOrderDetailBindingImpl;
import com.taldabex.fire.databinding.FireActivityOrderFinishBindingImpl;
import com.taldabex.fire.databinding.FireActivityScanOrderBindingImpl;
import com.taldabex.fire.databinding.FireActivityScrapLogItemBindingImpl;
import com.taldabex.fire.databinding.FireActivityUnfoldOrderListBindingImpl;
import com.taldabex.fire.databinding.FireFrOrderInfoBindingImpl;
import com.taldabex.fire.databinding.FireFrStepInfoBindingImpl;
import com.taldabex.fire.databinding.FireFragmentOfflineOrderListBindingImpl;
import com.taldabex.fire.databinding.FireFragmentOrderDetailBindingImpl;
import com.taldabex.fire.databinding.FireFragmentOrderListBindingImpl;
import com.taldabex.fire.databinding.FireFragmentScanOrderListBindingImpl;
import com.taldabex.fire.databinding.FireItemOrderListBindingImpl;
import com.taldabex.fire.databinding.FireItemPopLayoutBindingImpl;
import com.taldabex.fire.databinding.FireItemSpaceOrderList2BindingImpl;
import com.taldabex.fire.databinding.FireItemSpaceOrderListBindingImpl;
import com.taldabex.fire.databinding.FireItemUnfoldOrderBindingImpl;
import com.taldabex.fire.databinding.FireItemUnfoldSpaceOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 can only mean the layout is not handled here. Each value must be unique and must have its
     * own switch case in getDataBinder.
     */
    private static final int LAYOUT_FIRE_AC_MIDDLE = 1;

    private static final int LAYOUT_FIRE_ACTIVITY_MAIN = 2;

    private static final int LAYOUT_FIRE_ACTIVITY_ORDER_DETAIL = 3;

    private static final int LAYOUT_FIRE_ACTIVITY_ORDER_FINISH = 4;

    private static final int LAYOUT_FIRE_ACTIVITY_SCAN_ORDER = 5;

    private static final int LAYOUT_FIRE_ACTIVITY_SCRAP_LOG_ITEM = 6;

    private static final int LAYOUT_FIRE_ACTIVITY_UNFOLD_ORDER_LIST = 7;

    private static final int LAYOUT_FIRE_FR_ORDER_INFO = 8;

    private static final int LAYOUT_FIRE_FR_STEP_INFO = 9;

    private static final int LAYOUT_FIRE_FRAGMENT_OFFLINE_ORDER_LIST = 10;

    private static final int LAYOUT_FIRE_FRAGMENT_ORDER_DETAIL = 11;

    private static final int LAYOUT_FIRE_FRAGMENT_ORDER_LIST = 12;

    private static final int LAYOUT_FIRE_FRAGMENT_SCAN_ORDER_LIST = 13;

    private static final int LAYOUT_FIRE_ITEM_ORDER_LIST = 14;

    private static final int LAYOUT_FIRE_ITEM_POP_LAYOUT = 15;

    private static final int LAYOUT_FIRE_ITEM_SPACE_ORDER_LIST = 16;

    private static final int LAYOUT_FIRE_ITEM_SPACE_ORDER_LIST2 = 17;

    private static final int LAYOUT_FIRE_ITEM_UNFOLD_ORDER = 18;

    private static final int LAYOUT_FIRE_ITEM_UNFOLD_SPACE_ORDER = 19;

    /**
     * Sized for the nineteen entries put in the static block below. Keys are R.layout ids and
     * values are the local constants.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Layout ids come from com.taldabex.enterprise.R. Adding a layout needs a constant, an entry
        // here, a switch case and a tag entry in InnerLayoutIdLookup, all kept in step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_ac_middle, LAYOUT_FIRE_AC_MIDDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_activity_main, LAYOUT_FIRE_ACTIVITY_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_activity_order_detail, LAYOUT_FIRE_ACTIVITY_ORDER_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_activity_order_finish, LAYOUT_FIRE_ACTIVITY_ORDER_FINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_activity_scan_order, LAYOUT_FIRE_ACTIVITY_SCAN_ORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_activity_scrap_log_item, LAYOUT_FIRE_ACTIVITY_SCRAP_LOG_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_activity_unfold_order_list, LAYOUT_FIRE_ACTIVITY_UNFOLD_ORDER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_fr_order_info, LAYOUT_FIRE_FR_ORDER_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_fr_step_info, LAYOUT_FIRE_FR_STEP_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_fragment_offline_order_list, LAYOUT_FIRE_FRAGMENT_OFFLINE_ORDER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_fragment_order_detail, LAYOUT_FIRE_FRAGMENT_ORDER_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_fragment_order_list, LAYOUT_FIRE_FRAGMENT_ORDER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_fragment_scan_order_list, LAYOUT_FIRE_FRAGMENT_SCAN_ORDER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_item_order_list, LAYOUT_FIRE_ITEM_ORDER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_item_pop_layout, LAYOUT_FIRE_ITEM_POP_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_item_space_order_list, LAYOUT_FIRE_ITEM_SPACE_ORDER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_item_space_order_list2, LAYOUT_FIRE_ITEM_SPACE_ORDER_LIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_item_unfold_order, LAYOUT_FIRE_ITEM_UNFOLD_ORDER);
        // This is the last entry. A layout id missing from this table is turned away by the > 0
        // checks before any tag is read.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldabex.enterprise.R.layout.fire_item_unfold_space_order, LAYOUT_FIRE_ITEM_UNFOLD_SPACE_ORDER);
    }

    /**
     * Builds a new list on every call, holding one fresh instance of each of the four dependent
     * mappers in the order they are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.taldabex.base.DataBinderMapperImpl());
        result.add(new com.taldabex.commonlib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolution runs in three steps: table lookup, then tag presence, then exact tag match. A
     * known layout whose root has no tag fails with RuntimeException before the switch, and one
     * whose tag differs fails with IllegalArgumentException that names the tag it received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fire_item_order_list maps to 14, and case 14 builds
        // FireItemOrderListBindingImpl. An id not in the table maps to 0 and skips straight to the
        // final return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag there is nothing to compare against the expected string, so a missing
            // tag is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on its constant string, so a tag that is not a String never
            // matches and also ends in the exception.
            switch(localizedLayoutId) {
                case  LAYOUT_FIRE_AC_MIDDLE: {
                    if ("layout/fire_ac_middle_0".equals(tag)) {
                        return new FireAcMiddleBindingImpl(component, view);
                    }
                    // Reaching this throw means the layout id was known but the root's tag names
                    // something else. The message includes the received tag.
                    throw new IllegalArgumentException("The tag for fire_ac_middle is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ACTIVITY_MAIN: {
                    if ("layout/fire_activity_main_0".equals(tag)) {
                        return new FireActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ACTIVITY_ORDER_DETAIL: {
                    if ("layout/fire_activity_order_detail_0".equals(tag)) {
                        return new FireActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_activity_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ACTIVITY_ORDER_FINISH: {
                    if ("layout/fire_activity_order_finish_0".equals(tag)) {
                        return new FireActivityOrderFinishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_activity_order_finish is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ACTIVITY_SCAN_ORDER: {
                    if ("layout/fire_activity_scan_order_0".equals(tag)) {
                        return new FireActivityScanOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_activity_scan_order is invalid. Received: " + tag);
                }
                // Same pattern as every case: one exact tag is accepted, and anything else throws
                // instead of falling through to the next case.
                case  LAYOUT_FIRE_ACTIVITY_SCRAP_LOG_ITEM: {
                    if ("layout/fire_activity_scrap_log_item_0".equals(tag)) {
                        return new FireActivityScrapLogItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_activity_scrap_log_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ACTIVITY_UNFOLD_ORDER_LIST: {
                    if ("layout/fire_activity_unfold_order_list_0".equals(tag)) {
                        return new FireActivityUnfoldOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_activity_unfold_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_FR_ORDER_INFO: {
                    if ("layout/fire_fr_order_info_0".equals(tag)) {
                        return new FireFrOrderInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_fr_order_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_FR_STEP_INFO: {
                    if ("layout/fire_fr_step_info_0".equals(tag)) {
                        return new FireFrStepInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_fr_step_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_FRAGMENT_OFFLINE_ORDER_LIST: {
                    if ("layout/fire_fragment_offline_order_list_0".equals(tag)) {
                        return new FireFragmentOfflineOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_fragment_offline_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_FRAGMENT_ORDER_DETAIL: {
                    if ("layout/fire_fragment_order_detail_0".equals(tag)) {
                        return new FireFragmentOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_fragment_order_detail is invalid. Received: " + tag);
                }
                // Tags that share a stem, such as fire_fragment_order_list and
                // fire_fragment_scan_order_list, are still told apart, because the whole string
                // must be equal.
                case  LAYOUT_FIRE_FRAGMENT_ORDER_LIST: {
                    if ("layout/fire_fragment_order_list_0".equals(tag)) {
                        return new FireFragmentOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_fragment_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_FRAGMENT_SCAN_ORDER_LIST: {
                    if ("layout/fire_fragment_scan_order_list_0".equals(tag)) {
                        return new FireFragmentScanOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_fragment_scan_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ITEM_ORDER_LIST: {
                    if ("layout/fire_item_order_list_0".equals(tag)) {
                        return new FireItemOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_item_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ITEM_POP_LAYOUT: {
                    if ("layout/fire_item_pop_layout_0".equals(tag)) {
                        return new FireItemPopLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_item_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ITEM_SPACE_ORDER_LIST: {
                    if ("layout/fire_item_space_order_list_0".equals(tag)) {
                        return new FireItemSpaceOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_item_space_order_list is invalid. Received: " + tag);
                }
                // This tag ends in list2_0, so a view tagged for fire_item_space_order_list never
                // matches here, and the reverse holds as well.
                case  LAYOUT_FIRE_ITEM_SPACE_ORDER_LIST2: {
                    if ("layout/fire_item_space_order_list2_0".equals(tag)) {
                        return new FireItemSpaceOrderList2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_item_space_order_list2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FIRE_ITEM_UNFOLD_ORDER: {
                    if ("layout/fire_item_unfold_order_0".equals(tag)) {
                        return new FireItemUnfoldOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_item_unfold_order is invalid. Received: " + tag);
                }
                // The last case. Only the values 1 to 19 come out of the lookup table, so the
                // switch needs no default.
                case  LAYOUT_FIRE_ITEM_UNFOLD_SPACE_ORDER: {
                    if ("layout/fire_item_unfold_space_order_0".equals(tag)) {
                        return new FireItemUnfoldSpaceOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fire_item_unfold_space_order is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id
        // either returns a binding or throws.
        return null;
    }

    /**
     * Takes an array of root views, and only the first view's tag is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout the first view must still carry a tag, otherwise
            // RuntimeException, just as in the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, so none of the nineteen layouts is
        // built from a view array by this method.
        return null;
    }

    /**
     * The reverse of the tag strings: takes a root tag and gives its R.layout id, or 0 for null
     * and for any tag not in InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fire_fr_step_info_0" gives R.layout.fire_fr_step_info. The same name
        // without the _0 suffix is not a key and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null test, so a missing key returns 0 instead of
        // throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the variable name for a local variable id, or null when the id is not in
     * InnerBrLookup, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 21 gives "viewModel", while 23 or any negative id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A static table of variable ids 0 to 22 and their names, filled once when the class is first
     * used. The private constructor prevents instances.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 23 matches the keys 0 through 22.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // Id 0 is "_all". The rest follow in character-code order of the names, so upper-case
            // "VM" comes before every lower-case name and "vm" comes last.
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
            sKeys.put(10, "orderBean");
            sKeys.put(11, "orderList");
            sKeys.put(12, "personViewModel");
            sKeys.put(13, "planBean");
            sKeys.put(14, "planOrderBean");
            sKeys.put(15, "recordBean");
            sKeys.put(16, "stepInfo");
            sKeys.put(17, "syncBean");
            sKeys.put(18, "toolbarViewModel");
            sKeys.put(19, "topViewBean");
            sKeys.put(20, "treeBean");
            // "viewModel" (21) and "vm" (22) are separate entries, so the two names resolve to
            // different ids.
            sKeys.put(21, "viewModel");
            sKeys.put(22, "vm");
        }

        private InnerBrLookup() {}
    }

    /**
     * Maps a tag string to an R.layout id. Each key is the same string that the matching case in
     * getDataBinder compares against.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            // Every key has the form layout/ followed by the layout name and _0, and its value is
            // the R.layout id of that same name.
            sKeys.put("layout/fire_ac_middle_0", com.taldabex.enterprise.R.layout.fire_ac_middle);
            sKeys.put("layout/fire_activity_main_0", com.taldabex.enterprise.R.layout.fire_activity_main);
            sKeys.put("layout/fire_activity_order_detail_0", com.taldabex.enterprise.R.layout.fire_activity_order_detail);
            sKeys.put("layout/fire_activity_order_finish_0", com.taldabex.enterprise.R.layout.fire_activity_order_finish);
            sKeys.put("layout/fire_activity_scan_order_0", com.taldabex.enterprise.R.layout.fire_activity_scan_order);
            sKeys.put("layout/fire_activity_scrap_log_item_0", com.taldabex.enterprise.R.layout.fire_activity_scrap_log_item);
            sKeys.put("layout/fire_activity_unfold_order_list_0", com.taldabex.enterprise.R.layout.fire_activity_unfold_order_list);
            sKeys.put("layout/fire_fr_order_info_0", com.taldabex.enterprise.R.layout.fire_fr_order_info);
            sKeys.put("layout/fire_fr_step_info_0", com.taldabex.enterprise.R.layout.fire_fr_step_info);
            sKeys.put("layout/fire_fragment_offline_order_list_0", com.taldabex.enterprise.R.layout.fire_fragment_offline_order_list);
            sKeys.put("layout/fire_fragment_order_detail_0", com.taldabex.enterprise.R.layout.fire_fragment_order_detail);
            sKeys.put("layout/fire_fragment_order_list_0", com.taldabex.enterprise.R.layout.fire_fragment_order_list);
            sKeys.put("layout/fire_fragment_scan_order_list_0", com.taldabex.enterprise.R.layout.fire_fragment_scan_order_list);
            sKeys.put("layout/fire_item_order_list_0", com.taldabex.enterprise.R.layout.fire_item_order_list);
            sKeys.put("layout/fire_item_pop_layout_0", com.taldabex.enterprise.R.layout.fire_item_pop_layout);
            sKeys.put("layout/fire_item_space_order_list_0", com.taldabex.enterprise.R.layout.fire_item_space_order_list);
            sKeys.put("layout/fire_item_space_order_list2_0", com.taldabex.enterprise.R.layout.fire_item_space_order_list2);
            sKeys.put("layout/fire_item_unfold_order_0", com.taldabex.enterprise.R.layout.fire_item_unfold_order);
            sKeys.put("layout/fire_item_unfold_space_order_0", com.taldabex.enterprise.R.layout.fire_item_unfold_space_order);
        }

        /**
         * Has no instances; the table is reached only through the static sKeys field.
         */
        private InnerLayoutIdLookup() {}
    }
}
