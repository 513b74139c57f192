/*
 * Maps layout ids and layout tags to generated data-binding classes for this module's one layout,
 * the in-app message activity. getDataBinder first turns a layout id into a local index through
 * layoutIds, then checks the root view's tag before building the binding. getLayoutId goes the
 * other way, from tag to layout id, through LayoutIdLookup. convertBrIdToString names bindable ids
 * through BrIdLookup. collectDependencies lists the mappers of other modules so that their layouts
 * resolve too.
 */
package com.elrefen.inappmessages;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityInappMessageBinding;
import unnamed.R;
import unnamed.StringConcatUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        // Only this entry is stored, so any other layout id reads back as 0, which both binder
        // methods treat as not handled by this mapper.
        sparseIntArray.put(R.layout.activity_inapp_message, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lordalin.mistica.DataBinderMapperImpl());
        result.add(new com.elrefen.commons.DataBinderMapperImpl());
        result.add(new com.elrefen.palette.DataBinderMapperImpl());
        result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
        result.add(new com.elrefen.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A tagless view throws before the index is checked, even for the known layout.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match this exact text. Any other tag means the view did not
                    // come from this layout, so the method throws instead of binding the wrong
                    // view.
                    if ("layout/activity_inapp_message_0".equals(tag)) {
                        return new ActivityInappMessageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_inapp_message is invalid. Received: "));
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        return BrIdLookup.brIdNames.get(localizedId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even for the known layout with a tagged first view, no multi-view binding is built, so
        // every path that does not throw returns null.
        return null;
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<String, Integer>(5);
            layoutIdsByTag.put("layout/activity_inapp_message_0", R.layout.activity_inapp_message);
        }
    }

    public static final class BrIdLookup {
        public static final SparseArray<String> brIdNames;

        static {
            brIdNames = new SparseArray<String>(2);
            // Id 0 is named _all and id 1 viewModel; any other id gives null from the SparseArray.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "viewModel");
        }
    }
}
