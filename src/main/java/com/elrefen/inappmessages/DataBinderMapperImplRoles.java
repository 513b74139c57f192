package com.elrefen.inappmessages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.CarouselIndicatorBinding;
import unnamed.IconTextBindingImpl;
import unnamed.LayoutCarouselButtonsBinding;
import unnamed.R;
import unnamed.StringConcatUtil;
import unnamed.UnitsCardBinding;

/**
 * The in-app messages mapper's roles for the carousel's layouts (carousel message, card, card list
 * item, carousel buttons), which no compiled screen inflates. Left out of the build: those layouts
 * are not in the tree and LayoutCarouselButtonsBinding exists nowhere.
 */
public class DataBinderMapperImplRoles {
    static {
        layoutIds.put(R.layout.in_app_carousel_message, 2);
        layoutIds.put(R.layout.item_card, 3);
        layoutIds.put(R.layout.item_card_list_item, 4);
        layoutIds.put(R.layout.layout_carousel_buttons, 5);
            layoutIdsByTag.put("layout/in_app_carousel_message_0", R.layout.in_app_carousel_message);
            layoutIdsByTag.put("layout/item_card_0", R.layout.item_card);
            layoutIdsByTag.put("layout/item_card_list_item_0", R.layout.item_card_list_item);
            layoutIdsByTag.put("layout/layout_carousel_buttons_0", R.layout.layout_carousel_buttons);
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, Object tag, int localizedLayoutId) {
            switch (localizedLayoutId) {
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
        return null;
    }
}
