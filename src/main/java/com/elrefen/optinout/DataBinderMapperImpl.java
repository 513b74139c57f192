/*
 * Data-binding mapper for two layouts: it turns a layout resource id into a small local id, checks
 * the root view's tag, and builds the binding class that the tag names. Tags also map back to
 * layout ids, BR ids map to names, and collectDependencies hands the framework six further mappers
 * to consult for layouts this one does not know. Unknown layouts yield null, while a known layout
 * with a missing or unexpected tag throws.
 */
package com.elrefen.optinout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.OptInOutSdkBinding;
import unnamed.StringConcatUtil;
import unnamed.UnitsCardListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to local id 1 or 2; SparseIntArray.get gives 0 for ids not
     * present, which the methods treat as unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(LayoutIds.opt_in_out_fragment, 1);
        layoutIds.put(LayoutIds.sdk_item, 2);
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout's root must carry its generated tag, such as layout/sdk_item_0; a
                // null tag is an error, not a miss.
                throw new RuntimeException("view must have a tag");
            } else if (localId != 1) {
                if (localId != 2) {
                    return null;
                }
                // Local id 2 accepts only the sdk_item tag and builds OptInOutSdkBinding; any
                // other tag throws IllegalArgumentException with the received tag in the message.
                if ("layout/sdk_item_0".equals(tag)) {
                    return new OptInOutSdkBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for sdk_item is invalid. Received: "));
            } else if ("layout/opt_in_out_fragment_0".equals(tag)) {
                return new UnitsCardListBinding(view, dataBindingComponent);
            } else {
                throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for opt_in_out_fragment is invalid. Received: "));
            }
        } else {
            return null;
        }
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No multi-view binding exists here: the result is null unless the layout is known and the
        // first view lacks a tag, and in that case it throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Null or unrecognized tags give 0.
        if (tag == null) {
            return 0;
        }
        Integer num = LayoutIdMap.layoutIdsByTag.get(tag);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int brId) {
        // SparseArray.get yields null for BR ids other than 0, 1 and 2.
        return BrIdMap.brIdNames.get(brId);
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lordalin.mistica.DataBinderMapperImpl());
        arrayList.add(new com.elrefen.commons.DataBinderMapperImpl());
        arrayList.add(new com.elrefen.palette.DataBinderMapperImpl());
        arrayList.add(new com.elrefen.toolkit.DataBinderMapperImpl());
        arrayList.add(new com.elrefen.ui.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holder class whose map is built on first use, through Java class initialization.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIdsByTag = hashMap;
            hashMap.put("layout/opt_in_out_fragment_0", LayoutIds.opt_in_out_fragment);
            layoutIdsByTag.put("layout/sdk_item_0", LayoutIds.sdk_item);
        }
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(3);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            brIdNames.put(1, "adapter");
            brIdNames.put(2, "viewModel");
        }
    }
}
