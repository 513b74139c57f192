/*
 * Lays out two tagged children: the first measurable for which e.a gives "badge" and the first for
 * which it gives "anchor". The badge is measured with a copy of the incoming constraints, then the
 * anchor with the constraints unchanged. The result passes the anchor's a_3 and d_3 to Q0, along
 * with the anchor's F values for FIRST and LAST. The placement block puts the anchor at the origin
 * and the badge past the anchor's a_3 plus an offset, at y equal to minus half the badge's d_3. A
 * missing badge or anchor ends in NoSuchElementException.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeAnchorLayout implements MeasureRule {
    public static final BadgeAnchorLayout INSTANCE = new BadgeAnchorLayout();

    @Override
    public final MeasureOutcome measure(final androidx.compose.ui.layout.p measureScope, List<? extends MeasurableItem> measurables, long j) {


        Placeable placeable;

        Object element;
        Iterator<? extends MeasurableItem> iterator = measurables.iterator();
        while (true) {
            // element is reset on each pass, so after the anchor search below it is still null
            // when no child is tagged "anchor".
            element = null;
            if (!iterator.hasNext()) {
                placeable = null;
                break;
            }
            MeasurableItem measurable = iterator.next();
            if (Intrinsics.areEqual(androidx.compose.ui.layout.e.a(measurable), "badge")) {
                placeable = measurable.measure(ConstraintsUtils.copy(j, 0, 0, 0, 0, 11));
                break;
            }
        }
        final Placeable placeable2 = placeable;
        if (placeable2 != null) {
            Iterator<? extends MeasurableItem> anchorIterator = measurables.iterator();
            while (true) {
                if (!anchorIterator.hasNext()) {
                    break;
                }
                Object next = anchorIterator.next();
                if (Intrinsics.areEqual(androidx.compose.ui.layout.e.a((MeasurableItem) next), "anchor")) {
                    element = next;
                    break;
                }
            }
            MeasurableItem anchorMeasurable = (MeasurableItem) element;
            if (anchorMeasurable != null) {
               // element is reused here to hold the anchor's Placeable once it has been measured.
               element = anchorMeasurable.measure(j);


                final Placeable finalPlaceable = (Placeable) element;
                int widthTop = finalPlaceable.F(Baselines.FIRST);
                int widthBottom = finalPlaceable.F(Baselines.LAST);
                int totalWidth = finalPlaceable.a_3;
                int totalHeight = finalPlaceable.d_3;

                return measureScope.Q0(totalWidth, totalHeight, MapUtils.mapOf(new GradientStop[]{new GradientStop<>(Baselines.FIRST, widthTop), new GradientStop<>(Baselines.LAST, widthBottom)}), new Function1() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Object invoke(Object obj) {
                        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;

                        // A wide badge is shifted further from the anchor
                        int widthPx = placeable2.a_3;
                        // The comparison is strict: if M0(BADGE_SIZE) gives 16, a badge a_3 of 33
                        // takes WIDE_OFFSET, while 32 still takes NARROW_OFFSET.
                        float xOffsetDp = (widthPx > measureScope.M0(BadgeDefaults.BADGE_SIZE) * 2) ? BadgeDefaults.WIDE_OFFSET : BadgeDefaults.NARROW_OFFSET;
                        Placeable.PlacementScope.g(placementScope, finalPlaceable, 0, 0);
                        // Java integer division truncates toward zero, so a badge d_3 of 15 gives
                        // y = -7.
                        Placeable.PlacementScope.g(placementScope, placeable2, measureScope.M0(xOffsetDp) + finalPlaceable.a_3, -placeable2.d_3 / 2);
                        return kotlin.Unit.INSTANCE;
                    }
                });
            }
            // Reached only when a badge exists but no anchor does; by then the badge has already
            // been measured.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
