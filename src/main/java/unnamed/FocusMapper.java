/*
 * Helpers that bridge Android view focus and Compose focus. They translate focus direction codes
 * in both directions, compute a view's bounds relative to a compose root, and move focus inside a
 * view tree using FocusFinder. The same class also serves as a neighbor function over overridden
 * value parameters, as a JSON value parser that scales and rounds floats, and as a factory for
 * debug entry requests. The only state the helpers share between calls is the scratch array used
 * for window locations.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class FocusMapper implements GraphSearch.Neighbors, JsonValueParser {

    /**
     * The class has no instance fields, so these two shared instances behave the same and either
     * can serve any interface call.
     */
    public static final FocusMapper defaultInstance = new FocusMapper();
    
    public static final FocusMapper secondaryInstance = new FocusMapper();
    
    public static final Object lock = new Object();

    /**
     * Maps one hex digit in either case to 0..15. The characters ':', 'g' and 'G' come just after
     * '9', 'f' and 'F', so each range includes its last digit. Example: 'b' is 98 and 98 - 87 =
     * 11; 'B' is 66 and 66 - 55 = 11. Any other character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    /**
     * Skips the call when both arguments are the same object, because a throwable cannot be
     * recorded as suppressed by itself.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        
        if (throwable != exception) {
            ThrowableSupport.INSTANCE.addSuppressed(throwable, exception);
        }
    }

    /**
     * Both window positions go through one shared scratch array, so each x and y is copied out
     * before the second getLocationInWindow call overwrites it. Example: a view at (120, 300) with
     * the root at (20, 100) gives left 100 and top 200, and right and bottom add the view's width
     * and height.
     */
    public static final Rect2 getBoundsInRoot(View view, AndroidComposeView root) {
        int location[] = HexUtils.tmpInts;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        root.getLocationInWindow(location);
        int rootX = location[0];
        int rootY = location[1];
        float left = viewX - rootX;
        float top = viewY - rootY;
        return new Rect2(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * The checks run in a fixed order. With no direction it makes a plain requestFocus. A plain
     * view or a compose view handles the directional request itself. A group that is already
     * focused reports success. A focusable group with no focused descendant takes focus itself.
     * Otherwise FocusFinder picks a child, and the group itself is the fallback when none is
     * found.
     */
    public static final boolean requestFocusInDirection(View $this$requestFocusInDirection, Integer direction, Rect rect) {
        View focusedChild;
        if (direction == null) {
            return $this$requestFocusInDirection.requestFocus();
        }

        if (!($this$requestFocusInDirection instanceof ViewGroup)) {
            return $this$requestFocusInDirection.requestFocus(direction, rect);
        }

        if (((ViewGroup) $this$requestFocusInDirection).isFocused()) {
            return true;
        }

        if (((ViewGroup) $this$requestFocusInDirection).isFocusable()) {
            if (!$this$requestFocusInDirection.hasFocus()) {
                return $this$requestFocusInDirection.requestFocus(direction, rect);
            }
        }

        if ($this$requestFocusInDirection instanceof AndroidComposeView) {
            
            return $this$requestFocusInDirection.requestFocus(direction, rect);
        }

        // When a previously focused rectangle is given, the search starts from that area and not
        // from a focused descendant.
        if (rect != null) {
            final View focusedChild2 = FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) $this$requestFocusInDirection, rect, direction);
            if (focusedChild2 != null) {
                return focusedChild2.requestFocus(direction, rect);
            }
            return $this$requestFocusInDirection.requestFocus(direction, rect);
        }

        // A null start view makes FocusFinder search the whole group without a starting point.
        if ($this$requestFocusInDirection.hasFocus()) {
            focusedChild = $this$requestFocusInDirection.findFocus();
        } else {
            focusedChild = null;
        }

        final View nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) $this$requestFocusInDirection, focusedChild, direction);
        if (nextFocus != null) {
            
            return nextFocus.requestFocus(direction);
        }
        
        return $this$requestFocusInDirection.requestFocus(direction);
    }

    /**
     * Converts the Android View focus constants (FOCUS_BACKWARD 1, FOCUS_FORWARD 2, FOCUS_LEFT 17,
     * FOCUS_UP 33, FOCUS_RIGHT 66, FOCUS_DOWN 130) to FocusDirection values, and returns null for
     * any other input. toAndroidFocusDirection is its exact inverse over these six pairs: 66
     * becomes 4, and 4 becomes 66 again.
     */
    public static final FocusDirection toComposeFocusDirection(int direction) {
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                return null;
                            }
                            return new FocusDirection(6);
                        }
                        return new FocusDirection(4);
                    }
                    return new FocusDirection(5);
                }
                return new FocusDirection(3);
            }
            return new FocusDirection(1);
        }
        return new FocusDirection(2);
    }

    /**
     * Unknown values return null. If that null is passed to requestFocusInDirection, it becomes a
     * plain requestFocus call.
     */
    public static final Integer toAndroidFocusDirection(int direction) {
        if (direction == 5) {
            return 33;
        }
        if (direction == 6) {
            return 130;
        }
        if (direction == 3) {
            return 17;
        }
        if (direction == 4) {
            return 66;
        }
        if (direction == 1) {
            return 2;
        }
        if (direction == 2) {
            return 1;
        }
        return null;
    }
    
    @Override
    public Iterable getNeighbors(Object node) {
        final ValueParameter descriptor = (ValueParameter) node;
        final Iterable overridden = (Iterable) descriptor.getOverridden();
        final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(overridden, 10));
        final Iterator iterator = overridden.iterator();
        while (iterator.hasNext()) {
            list.add(((ValueParameter) iterator.next()).getOriginal());
        }
        return list;
    }

    @Override
    public Object parse(JsonReader reader,
            float scale) throws JsonParseException {
        return Math.round(LottieValueParser.parseFloat(reader) * scale);
    }

    /**
     * Each request gets a new Attributes object, the name wrapped in a ValueHolder, and the flag
     * set to false.
     */
    public DebugEntryItem createRequest(String namespace, String name) {
        return new DebugEntryItem(namespace, new ValueSource2.ValueHolder(name), new DebugEntryItem.Attributes(), false);
    }
    
}
