/*
 * Maps this module's six layout resources to their binding classes for view data binding. A layout
 * resource id is first turned into a local number from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's tag must then match that layout's expected tag string before the binding is built.
 * Ids outside this module give null, so callers can try the mappers returned by
 * collectDependencies. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString knows only binding id 0.
 */
package com.ixdavo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.databinding.ActivityBaseTitlebarBindingImpl;
import com.ixdavo.base.databinding.DialogListBindingImpl;
import com.ixdavo.base.databinding.DialogLoadingViewBindingImpl;
import com.ixdavo.base.databinding.DialogSheetBindingImpl;
import com.ixdavo.base.databinding.LayoutEmptyBindingImpl;
import com.ixdavo.base.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because the lookup below reports a missing key as 0, and
     * getDataBinder relies on that.
     */
    private static final int LAYOUT_ACTIVITYBASETITLEBAR = 1;

    private static final int LAYOUT_DIALOGLIST = 2;

    private static final int LAYOUT_DIALOGLOADINGVIEW = 3;

    private static final int LAYOUT_DIALOGSHEET = 4;

    private static final int LAYOUT_LAYOUTEMPTY = 5;

    private static final int LAYOUT_LAYOUTTITLEBAR = 6;

    /**
     * Keyed by R.layout id and valued by the local numbers above. It is sized for exactly the six
     * entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.activity_base_titlebar, LAYOUT_ACTIVITYBASETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.dialog_list, LAYOUT_DIALOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.dialog_loading_view, LAYOUT_DIALOGLOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.dialog_sheet, LAYOUT_DIALOGSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdavo.base.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id not put above, so a layout from another module
        // yields 0 and skips the whole block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged view cannot be checked against the expected layout, so this fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag for its layout. For example, dialog_sheet maps
            // to 4, and a view tagged "layout/dialog_sheet_0" yields a DialogSheetBindingImpl. Any
            // other tag throws IllegalArgumentException naming the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBASETITLEBAR: {
                    if ("layout/activity_base_titlebar_0".equals(tag)) {
                        return new ActivityBaseTitlebarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_titlebar is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLIST: {
                    if ("layout/dialog_list_0".equals(tag)) {
                        return new DialogListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOADINGVIEW: {
                    if ("layout/dialog_loading_view_0".equals(tag)) {
                        return new DialogLoadingViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_view is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSHEET: {
                    if ("layout/dialog_sheet_0".equals(tag)) {
                        return new DialogSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sheet is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTEMPTY: {
                    if ("layout/layout_empty_0".equals(tag)) {
                        return new LayoutEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTITLEBAR: {
                    if ("layout/layout_title_bar_0".equals(tag)) {
                        return new LayoutTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup, since every local number 1 to 6 has
        // a case that returns or throws; null tells the caller this mapper does not handle the
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only to reject an untagged view. No
            // binding is built from a view array, so a tagged array still ends in null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same not-found value the layout lookup uses.
        if (tag == null) {
            return 0;
        }
        // The tag must match exactly; for example, "layout/layout_empty_0" gives
        // R.layout.layout_empty. The boxed result is unboxed on return.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all", and SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added: the androidx base-adapters mapper and the one
        // in the com.chad.library package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Held in a nested class, so the table is built only when convertBrIdToString first touches
     * it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string. It is also initialised lazily, on
     * the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_base_titlebar_0", com.ixdavo.base.R.layout.activity_base_titlebar);
            sKeys.put("layout/dialog_list_0", com.ixdavo.base.R.layout.dialog_list);
            sKeys.put("layout/dialog_loading_view_0", com.ixdavo.base.R.layout.dialog_loading_view);
            sKeys.put("layout/dialog_sheet_0", com.ixdavo.base.R.layout.dialog_sheet);
            sKeys.put("layout/layout_empty_0", com.ixdavo.base.R.layout.layout_empty);
            sKeys.put("layout/layout_title_bar_0", com.ixdavo.base.R.layout.layout_title_bar);
        }
    }
}
