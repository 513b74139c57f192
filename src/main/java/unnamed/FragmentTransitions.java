/*
 * Helpers for fragment transitions. They cover a transition support created once by reflection, a
 * framework fallback, bulk view visibility, the shared-element end callback, and a reverse lookup
 * from value to key. IMPL is null when the androidx support class cannot be instantiated, so code
 * that uses it must handle null.
 */
package unnamed;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FragmentTransitions {
    public static final FrameworkTransitionSupport STUB = new FrameworkTransitionSupport();
    public static final TransitionSupport IMPL;

    static {
        TransitionSupport impl = null;
        try {
            // The support class is built through its no-argument constructor. Any Exception thrown
            // there leaves impl null.
            impl = (TransitionSupport) FragmentTransitionSupport.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // IMPL stays null when the support class cannot be created
        }
        IMPL = impl;
    }

    /**
     * Applies the same visibility to every view in list order. An empty list changes nothing.
     */
    public static final void setViewsVisibility(int visibility, ArrayList views) {
        Intrinsics.checkNotNullParameter(views, "views");
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ((View) iterator.next()).setVisibility(visibility);
        }
    }

    public static final void setupSharedElements(Fragment inFragment, Fragment outFragment, boolean isPop, ArrayMapCompat sharedElements) {
        Intrinsics.checkNotNullParameter(inFragment, "inFragment");
        Intrinsics.checkNotNullParameter(outFragment, "outFragment");
        Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
        // On a pop the outgoing fragment's enter callback is used; otherwise the incoming
        // fragment's is used. With no callback the method does nothing.
        SharedElementCallback enterCallback = isPop ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback();
        if (enterCallback != null) {
            // Views and names are read from the same entry set in the same order, so index i in
            // each list belongs to the same shared element.
            ArrayList views = new ArrayList<>(sharedElements.size());
            for (Map.Entry entry : (Set<Map.Entry>) sharedElements.entrySet()) {
                views.add((View) entry.getValue());
            }
            ArrayList names = new ArrayList<>(sharedElements.size());
            for (Map.Entry entry : (Set<Map.Entry>) sharedElements.entrySet()) {
                names.add((String) entry.getKey());
            }
            // Its one caller, OperationRunnable2Roles, is the runnable that runs before the next
            // draw, once the shared elements are in place, so the end hook is called.
            enterCallback.onSharedElementEnd(names, views, null);
        }
    }

    /**
     * Returns the first key, in the map's iteration order, whose value equals value, or null when
     * none does. With entries a→x and b→x, looking up x gives a. A null value matches entries that
     * hold null.
     */
    public static final String findKeyForValue(ArrayMapCompat<String, String> map, String value) {
        LinkedHashMap matches = new LinkedHashMap<>();
        for (Map.Entry entry : map.entrySet()) {
            if (Intrinsics.areEqual(entry.getValue(), value)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList keys = new ArrayList<>(matches.size());
        for (Map.Entry entry : (Set<Map.Entry>) matches.entrySet()) {
            keys.add((String) entry.getKey());
        }

        return (String) CollectionsKt.firstOrNull(keys);
    }
}
