/*
 * Data-binding mapper for the login splash layout, which has a default variant and a layout-v31
 * variant. The root view's tag picks the variant: each path maps the views, builds its binding
 * class around the FrameLayout found first, marks all fields dirty and attaches the binding to the
 * root. Reverse lookups turn either tag into the same layout id, and collectDependencies names two
 * more mappers for the framework to consult.
 */
package com.elrefen.palette;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DirtyFlagBinding;
import unnamed.LayoutIds2;
import unnamed.LoginSplashBinding;
import unnamed.StringConcatUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Only activity_login_splash is known, under local id 1; a missing key reads as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutIds2.activity_login_splash, 1);
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localId = layoutIds.get(layoutId);
        if (localId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // Tagless roots of a known layout throw; local ids other than 1 return null.
            throw new RuntimeException("view must have a tag");
        } else if (localId != 1) {
            return null;
        } else {
            // The v31 tag maps one binding slot with no id table, so only the FrameLayout at index
            // 0 is used.
            if ("layout-v31/activity_login_splash_0".equals(tag)) {
                FrameLayout frameLayout = (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                DirtyFlagBinding binding = new DirtyFlagBinding(dataBindingComponent, view, frameLayout);
                // -1L sets every dirty bit so the first binding pass refreshes all fields;
                // invalidateAll then requests that pass.
                binding.dirtyFlags = -1L;
                ((FrameLayout) binding.loaderLayout).setTag(null);
                // setRootTag links the binding to its root view so it can be found from that view
                // later.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            if ("layout/activity_login_splash_0".equals(tag)) {
                SparseIntArray viewsWithIds = LoginSplashBinding.viewsWithIds;
                // The default tag maps two slots using viewsWithIds, index 0 as the FrameLayout
                // and index 1 as an ImageView; the constructor receives only the FrameLayout.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, LoginSplashBinding.viewsWithIds);
                FrameLayout frameLayout = (FrameLayout) bindings[0];
                ImageView imageView = (ImageView) bindings[1];
                LoginSplashBinding binding = new LoginSplashBinding(dataBindingComponent, view, frameLayout);
                binding.dirtyFlags = -1L;
                ((FrameLayout) binding.loaderLayout).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // Any other tag throws, naming the received value.
            throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_login_splash is invalid. Received: "));
        }
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null unless the layout is known and the first view is untagged; that case
        // throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Both variant tags resolve to the same layout id; null or other tags give 0.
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
        return BrIdMap.brIdNames.get(brId);
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Two further mappers the framework consults for layouts not listed here.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lordalin.mistica.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIdsByTag = hashMap;
            hashMap.put("layout-v31/activity_login_splash_0", LayoutIds2.activity_login_splash);
            layoutIdsByTag.put("layout/activity_login_splash_0", LayoutIds2.activity_login_splash);
        }
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            // Only the _all entry exists; other ids return null.
            sparseArray.put(0, "_all");
        }
    }
}
