package com.elrefen.inappmessages;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityInappMessageBinding;
import unnamed.CarouselIndicatorBinding;
import unnamed.IconTextBindingImpl;
import unnamed.LayoutCarouselButtonsBinding;
import unnamed.R;
import unnamed.StringConcatUtil;
import unnamed.UnitsCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_inapp_message, 1);
        layoutIds.put(R.layout.in_app_carousel_message, 2);
        layoutIds.put(R.layout.item_card, 3);
        layoutIds.put(R.layout.item_card_list_item, 4);
        layoutIds.put(R.layout.layout_carousel_buttons, 5);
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
        // Maps the global layout resource id to a small local key; 0 means this module does not
        // own the layout and null is returned so another mapper can try.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Generated layouts carry a tag naming the layout and variant, so an untagged view
            // cannot be matched to a binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must name the exact layout variant; a view inflated from a different
                    // layout file reaching this id is rejected rather than bound wrongly.
                    if ("layout/activity_inapp_message_0".equals(tag)) {
                        return new ActivityInappMessageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_inapp_message is invalid. Received: "));
                }
                case 2: {
                    if ("layout/in_app_carousel_message_0".equals(tag)) {
                        return new CarouselIndicatorBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for in_app_carousel_message is invalid. Received: "));
                }
                case 3: {
                    if ("layout/item_card_0".equals(tag)) {
                        Object ids = UnitsCardBinding.viewsWithIds;
                        // Walks the view tree once and collects 10 views into slots by index; the
                        // casts below depend on this slot order staying in step with the layout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, UnitsCardBinding.viewsWithIds);
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
                        TextView textView = (TextView) bindings[4];
                        Barrier barrier = (Barrier) bindings[9];
                        LinearLayout linearLayout = (LinearLayout) bindings[5];
                        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
                        ScrollView scrollView = (ScrollView) bindings[7];
                        View childView = (View) bindings[6];
                        ImageView imageView = (ImageView) bindings[2];
                        TextView otherTextView = (TextView) bindings[3];
                        // Slots 9 and 0 are not passed to the constructor; the root in slot 0 only
                        // has its tag cleared below.
                        UnitsCardBinding binding = new UnitsCardBinding(component, view, constraintLayout, textView, linearLayout, animationView, scrollView, childView, imageView, otherTextView);
                        // All bits set marks every binding expression dirty so the first pass
                        // writes every view.
                        binding.dirtyFlags = -1L;
                        // Tags are cleared after mapping so the layout tags used for lookup do not
                        // remain on the views.
                        binding.firstBoundView.setTag(null);
                        binding.secondBoundView.setTag(null);
                        binding.thirdBoundView.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.fourthBoundView.setTag(null);
                        binding.fifthBoundView.setTag(null);
                        binding.sixthBoundView.setTag(null);
                        // Stores the binding on the root view so it can be found again from the
                        // view.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for item_card is invalid. Received: "));
                }
                case 4: {
                    if ("layout/item_card_list_item_0".equals(tag)) {
                        Object ids = IconTextBindingImpl.viewsWithIds;
                        // Three slots are collected here; slot 2 is read but not handed to the
                        // binding.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, IconTextBindingImpl.viewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        ImageView imageView = (ImageView) bindings[2];
                        IconTextBindingImpl binding = new IconTextBindingImpl(component, view, textView);
                        binding.dirtyFlags = -1L;
                        binding.textView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for item_card_list_item is invalid. Received: "));
                }
                case 5: {
                    if ("layout/layout_carousel_buttons_0".equals(tag)) {
                        return new LayoutCarouselButtonsBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for layout_carousel_buttons is invalid. Received: "));
                }
            }
        }
        // Reached when the layout id is unknown to this module or the tag matched no case.
        return null;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        // Returns null for ids other than 0 and 1.
        return BrIdLookup.brIdNames.get(localizedId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag yields 0, the same as an unknown tag, which callers read as "not a bound
        // layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before the tag of the first view is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the tag of the first view is checked; no layout here yields a binding for several
        // root views, so the result is always null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of layoutIds: from the tag string written into inflated views back to the resource
     * id.
     */
    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<String, Integer>(5);
            layoutIdsByTag.put("layout/activity_inapp_message_0", R.layout.activity_inapp_message);
            layoutIdsByTag.put("layout/in_app_carousel_message_0", R.layout.in_app_carousel_message);
            layoutIdsByTag.put("layout/item_card_0", R.layout.item_card);
            layoutIdsByTag.put("layout/item_card_list_item_0", R.layout.item_card_list_item);
            layoutIdsByTag.put("layout/layout_carousel_buttons_0", R.layout.layout_carousel_buttons);
        }
    }

    /**
     * Indexes 0 and 1 match the binding ids this module's layouts use.
     */
    public static final class BrIdLookup {
        public static final SparseArray<String> brIdNames;

        static {
            brIdNames = new SparseArray<String>(2);
            brIdNames.put(0, "_all");
            brIdNames.put(1, "viewModel");
        }
    }
}
