package com.elrefen.esim;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.EsimLayout;
import unnamed.StringConcatUtil;
import unnamed.ViewModelBinding4;
import unnamed.EsimFlowFeedbackBinding;
import unnamed.FeedbackScreenBinding5;

/**
 * DataBinderMapperImpl's cases 2 to 4 and their layout keys: the bindings of the flow's content,
 * feedback and feedback item belong to another version of the eSIM flow.
 */
final class DataBinderMapperImplRoles {
    static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id, Object tag) {
                switch (id) {
                    case 2:
                        if("layout/esim_flow_content_0".equals(tag)) {
                            // Collects one bound view. The layout's root FrameLayout becomes
                            // args[0].
                            Object[] args = ViewDataBinding.mapBindings(component, view, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null);
                            ViewModelBinding4 result = new ViewModelBinding4(component, view, (FrameLayout)args[0]);
                            // Setting every bit of dirtyFlags (-1) marks all bindings as pending
                            // before invalidateAll.
                            result.dirtyFlags = -1L;
                            // The layout tag is cleared from the root layout after matching, so
                            // the tag is not read again as a layout tag.
                            result.rootLayout.setTag((Object)null);
                            result.setRootTag(view);
                            result.invalidateAll();
                            return result;
                        }

                        throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for esim_flow_content is invalid. Received: "));
                    case 3:
                        if("layout/esim_flow_feedback_0".equals(tag)) {
                            Object[] args = ViewDataBinding.mapBindings(component, view, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null);
                            EsimFlowFeedbackBinding result = new EsimFlowFeedbackBinding(component, view, (FrameLayout)args[0]);
                            result.dirtyFlags = -1L;
                            result.rootLayout.setTag((Object)null);
                            result.setRootTag(view);
                            result.invalidateAll();
                            return result;
                        }

                        throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for esim_flow_feedback is invalid. Received: "));
                    case 4:
                        if("layout/esim_flow_feedback_item_0".equals(tag)) {
                            return new FeedbackScreenBinding5(view, component);
                        }

                        throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for esim_flow_feedback_item is invalid. Received: "));
                    default:
                        return null;
                }
    }

    static void putLayouts(SparseIntArray layoutIdsByTag, java.util.HashMap<String, Integer> layoutIds) {
        layoutIdsByTag.put(EsimLayout.esim_flow_content, 2);
        layoutIdsByTag.put(EsimLayout.esim_flow_feedback, 3);
        layoutIdsByTag.put(EsimLayout.esim_flow_feedback_item, 4);
        layoutIds.put("layout/esim_flow_content_0", Integer.valueOf(EsimLayout.esim_flow_content));
        layoutIds.put("layout/esim_flow_feedback_0", Integer.valueOf(EsimLayout.esim_flow_feedback));
        layoutIds.put("layout/esim_flow_feedback_item_0", Integer.valueOf(EsimLayout.esim_flow_feedback_item));
    }
}
