/*
 * Resolves data-binding classes for this module's layouts. getLayoutId turns a view tag string
 * into a layout resource id through LayoutIdLookup. getDataBinder maps a layout resource id
 * through layoutIdsByTag to a case number, checks the view's tag and builds the matching binding.
 * collectDependencies supplies other modules' mappers, and convertBrIdToString names binding
 * variable ids through BrIdLookup.
 */
package com.elrefen.esim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EsimLayout;
import unnamed.EsimFlowActivityBinding;
import unnamed.StringConcatUtil;
import unnamed.EsimFlowStartLayoutBinding;

/**
 * Maps the layouts of this module to their bindings and hands other ids to the dependency mappers.
 * The layouts no built screen inflates with a binding (the flow's content, feedback and feedback
 * item) are in DataBinderMapperImplRoles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, valued by the case number getDataBinder switches on;
     * SparseIntArray.get returns 0 for absent keys, so any unregistered layout id yields null.
     */
    public static final SparseIntArray layoutIdsByTag;

    public DataBinderMapperImpl() {}

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList result = new ArrayList(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lordalin.mistica.DataBinderMapperImpl());
        result.add(new com.elrefen.commons.DataBinderMapperImpl());
        result.add(new com.elrefen.palette.DataBinderMapperImpl());
        result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
        result.add(new com.elrefen.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get gives null for ids not in BrIdLookup; for example 1 gives "viewModel"
        // and 2 gives null.
        return DataBinderMapperImpl.BrIdLookup.brIds.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, EsimLayout.esim_flow_start_layout gives 5, and a layout id from another
        // module gives 0.
        int id = layoutIdsByTag.get(layoutId);
        if(id > 0) {
            Object tag = view.getTag();
            // A registered layout whose view has no tag is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case 1:
                        // Only this exact tag string is accepted; any other tag on a registered
                        // layout throws instead of returning null.
                        if("layout/esim_flow_activity_0".equals(tag)) {
                            return new EsimFlowActivityBinding(view, component);
                        }

                        throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for esim_flow_activity is invalid. Received: "));
                    // Cases 2 to 4 (esim_flow_content, esim_flow_feedback, esim_flow_feedback_item) moved
                    // unchanged to DataBinderMapperImplRoles.
                    case 5:
                        if("layout/esim_flow_start_layout_0".equals(tag)) {
                            return new EsimFlowStartLayoutBinding(view, component);
                        }

                        throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for esim_flow_start_layout is invalid. Received: "));
                    default:
                        // Any case number other than 1 or 5 returns null.
                        return null;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag.
        if(tag == null) {
            return 0;
        } else {
            Integer ret = DataBinderMapperImpl.LayoutIdLookup.layoutIds.get(tag);
            return ret == null?0:ret.intValue();
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes before views[0] is read. Apart from throwing for a registered
        // layout whose first view has no tag, this method always returns null.
        if(views != null && views.length != 0 && layoutIdsByTag.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    static {
        // The case numbers 1 and 5 must match the switch in getDataBinder.
        layoutIdsByTag = new SparseIntArray(5);
        layoutIdsByTag.put(EsimLayout.esim_flow_activity, 1);
        layoutIdsByTag.put(EsimLayout.esim_flow_start_layout, 5);
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap(5);

        static {
            // Keys are the same tag strings that getDataBinder compares against, and values are
            // layout resource ids, so the two lookups agree for both layouts.
            layoutIds.put("layout/esim_flow_activity_0", Integer.valueOf(EsimLayout.esim_flow_activity));
            layoutIds.put("layout/esim_flow_start_layout_0", Integer.valueOf(EsimLayout.esim_flow_start_layout));
        }
    }

    public static final class BrIdLookup {
        public static final SparseArray<String> brIds = new SparseArray(2);

        static {
            // These are the names that convertBrIdToString returns for ids 0 and 1.
            brIds.put(0, "_all");
            brIds.put(1, "viewModel");
        }
    }
}
