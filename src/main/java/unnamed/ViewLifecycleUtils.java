/*
 * Static helpers for several jobs: clamping values, comparing with nulls ordered first, wrapping
 * values for state, packing durations into a raw long, and reading or writing the lifecycle owner
 * kept in a view tag. A packed duration uses its low bit as a unit flag: an even value holds
 * nanoseconds shifted left by one, and an odd value holds milliseconds shifted left by one plus
 * one. toDurationInt and toDurationLong use the nanosecond form when the value fits and fall back
 * to milliseconds otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public class ViewLifecycleUtils {

    public static final WidgetFactory NONE = new WidgetFactory("NONE", 3);
    public static final WidgetFactory PENDING = new WidgetFactory("PENDING", 3);

    /**
     * Null is replaced by a sentinel, so the holder never stores null itself.
     */
    public static final StateHolder createState(Object obj) {
        if (obj == null) {
            obj = TimeUtils.NULL_SYMBOL;
        }
        return new StateHolder(obj);
    }

    public static float coerceFloat(float f, float f2, float f3) {
        // Bounds are not checked for order; coerceFloat(5, 0, 3) gives 3 and coerceFloat(-1, 0, 3)
        // gives 0.
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static int coerceIntIn(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * Nulls sort first: the same reference, including two nulls, gives 0, a null left gives -1 and
     * a null right gives 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static final long rawDurationOdd(long j) {
        int i = DurationSupport.classInit;
        int i2 = DurationUnitSupport.classInit;
        // Millisecond form, for example 5 ms packs to 11.
        return (j << 1) + 1;
    }

    public static final long rawDurationEven(long j) {
        int i = DurationSupport.classInit;
        int i2 = DurationUnitSupport.classInit;
        // Nanosecond form, for example 5 ns packs to 10; j must stay within plus or minus 2^62 - 1
        // so the shift keeps its sign.
        return j << 1;
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        View view2 = view;
        // Walks up from the view itself, following the regular parent or, when there is none, a
        // disjoint parent, and returns the first owner found in a tag; returns null if the top is
        // reached.
        while (view2 != null) {
            Object tag = view2.getTag(ViewIds.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view2);
            // A parent that is not a View ends the walk.
            if (parent instanceof View) {
                view2 = (View) parent;
            } else {
                view2 = null;
            }
        }
        return null;
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Passing null clears this view's owner, so later lookups continue to its ancestors.
        view.setTag(ViewIds.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final long toDurationInt(int i, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        // For units up to seconds any int fits in nanoseconds: 2^31 s is about 2.1e18 ns, below
        // the 4.6e18 limit, so no range check is needed. Larger units go through toDurationLong.
        if (durationUnit.compareTo(DurationUnit.SECONDS) <= 0) {
            long convertDuration = kotlin.time.DurationUnitKt.convertDurationUnit(i, durationUnit, DurationUnit.NANOSECONDS);
            int i2 = DurationSupport.classInit;
            int i3 = DurationUnitSupport.classInit;
            return convertDuration << 1;
        }
        return toDurationLong(i, durationUnit);
    }

    public static final long toDurationLong(long j, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // The largest nanosecond count stored directly, converted into the caller's unit; for
        // seconds this truncates to 4611686018.
        long maxInUnit = kotlin.time.DurationUnitKt.convertDurationUnit(4611686018426999999L, nanoseconds, durationUnit);
        if (-maxInUnit <= j && j <= maxInUnit) {
            return rawDurationEven(kotlin.time.DurationUnitKt.convertDurationUnit(j, durationUnit, nanoseconds));
        }
        // Out of range: the value becomes milliseconds through TimeUnit.convert, which saturates
        // at the long limits, and is then clamped to plus or minus 2^62 - 1 before being packed in
        // the odd form.
        DurationUnit timeUnit = DurationUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "targetUnit");
        return rawDurationOdd(kotlin.ranges.RangesKt.coerceIn(timeUnit.getTimeUnit$kotlin_stdlib().convert(j, durationUnit.getTimeUnit$kotlin_stdlib()), -4611686018427387903L, 4611686018427387903L));
    }
}
