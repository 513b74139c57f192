/*
 * Measures and places a two-child row: an action pinned to the right edge and a text filling the
 * space to its left. The row is always as wide as the maximum width. The action is found and
 * measured first, because its width bounds the text. The text's baselines then pick one of two
 * layouts, and PlacementBlock receives both placeables with their offsets. If either child is
 * missing, the method ends in NoSuchElementException.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTextMeasurePolicy implements MeasurePolicy {
    @Override
    public final LayoutResult measure(androidx.compose.ui.layout.p scope, List<? extends MeasurableChild> list, long constraints) {
        int size = list.size();
        int actionY = 0;
        for (int i = 0; i < size; i++) {
            MeasurableChild actionChild = list.get(i);
            if (Intrinsics.areEqual(androidx.compose.ui.layout.e.a(actionChild), "action")) {
                Placeable action = actionChild.measure(constraints);
                // For example, a maximum width of 300, an action a_3 of 80 and a spacing of 16
                // leave 204 for the text. The next step raises this to the minimum width when that
                // is larger, so a minimum of 250 gives 250.
                int availableWidth = ConstraintsUtil.maxWidth(constraints) - action.a_3 - scope.M0(SnackbarComponents.TEXT_ACTION_SPACING);
                int minWidth = ConstraintsUtil.minWidth(constraints);
                int textMaxWidth = availableWidth < minWidth ? minWidth : availableWidth;
                int size2 = list.size();
                for (int k = 0; k < size2; k++) {
                    MeasurableChild textChild = list.get(k);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.e.a(textChild), "text")) {
                        Placeable text = textChild.measure(ConstraintsUtil.copy(constraints, 0, textMaxWidth, 0, 0, 9));
                        BaselineLine firstBaseline = Baselines.FIRST;
                        int firstBaselineY = text.F(firstBaseline);
                        int lastBaselineY = text.F(Baselines.LAST);
                        // a single line of text, or no baselines reported
                        boolean singleLine = firstBaselineY == lastBaselineY || firstBaselineY == Integer.MIN_VALUE || lastBaselineY == Integer.MIN_VALUE;
                        int actionX = ConstraintsUtil.maxWidth(constraints) - action.a_3;
                        int height;
                        int textY;
                        if (singleLine) {
                            // Single line: the row is at least MIN_HEIGHT, the text is centred,
                            // and the action is shifted so its first baseline meets the text's.
                            // For example, a height of 48 and a text d_3 of 20 give textY 14, and
                            // a text baseline of 15 with an action baseline of 24 gives actionY 5.
                            // Without an action baseline, actionY stays 0.
                            height = Math.max(scope.M0(SnackbarComponents.MIN_HEIGHT), action.d_3);
                            textY = (height - text.d_3) / 2;
                            int actionBaseline = action.F(firstBaseline);
                            if (actionBaseline != Integer.MIN_VALUE) {
                                actionY = firstBaselineY + textY - actionBaseline;
                            }
                        } else {
                            // Several lines: the text is shifted so its first baseline sits at the
                            // LARGE_SPACING value, and the action is centred. For example, a
                            // spacing of 30 and a baseline of 20 give textY 10. A text d_3 of 60
                            // then makes the height 70 unless MAX_HEIGHT is larger, and an action
                            // d_3 of 36 lands at 17.
                            textY = scope.M0(SnackbarComponents.LARGE_SPACING) - firstBaselineY;
                            height = Math.max(scope.M0(SnackbarComponents.MAX_HEIGHT), text.d_3 + textY);
                            actionY = (height - action.d_3) / 2;
                        }
                        int width = ConstraintsUtil.maxWidth(constraints);
                        PlacementBlock placement = new PlacementBlock(text, textY, action, actionX, actionY);
                        return scope.Q0(width, height, EmptyLineMap.INSTANCE, placement);
                    }
                }
                // Reached when an action child exists but no child is tagged "text".
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Reached when no child is tagged "action", including when the list is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
