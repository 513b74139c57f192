/*
 * Builds and removes number badges on views and composes accessibility descriptions for badged
 * views. attachBadge creates a badge, styles it from theme colours and fits the count into two
 * characters. It changes each state value on both the requested and current copies, and notifies
 * the badge only when a value actually changes. contentDescriptionFor caches each view's first
 * content description in a shared static map. Later calls therefore append to that original
 * description, not to one built by an earlier call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeUtils {
    /**
     * Keyed by view hashCode and holding the description seen on the first lookup for that view;
     * the shown code only ever adds entries.
     */
    public static final LinkedHashMap contentDescriptions = new LinkedHashMap();

    /**
     * Fixes the maximum character count at 2 and applies the theme colours before setting the
     * number, so the overflow test below compares against 2.
     */
    public static NumberBadgeDrawable attachBadge(View view, int i) {
        Context context = view.getContext();
        NumberBadgeDrawable badge = new NumberBadgeDrawable(context);
        BadgeStateHolder stateHolder = badge.state;
        BadgeStateHolder.State initialState = stateHolder.currentState;
        // The requested and current states are both written so that they stay equal;
        // onMaxCharacterCountUpdated is called only when the count really changes.
        if (initialState.maxCharacterCount != 2) {
            stateHolder.requestedState.maxCharacterCount = 2;
            initialState.maxCharacterCount = 2;
            badge.onMaxCharacterCountUpdated();
        }
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int a = ThemeColorKt.resolveColor(context2, ThemeAttrs.colorBadge);
        BadgeStateHolder.State requestedState = stateHolder.requestedState;
        BadgeStateHolder.State requested = stateHolder.requestedState;
        BadgeStateHolder.State current = stateHolder.currentState;
        requestedState.backgroundColor = a;
        current.backgroundColor = a;
        ColorStateList valueOf = ColorStateList.valueOf(stateHolder.currentState.backgroundColor);
        MaterialShapeDrawable materialShapeDrawable = badge.shapeDrawable;
        // The new fill is applied and the badge is redrawn only when the ColorStateList differs
        // from the drawable's current fill.
        if (materialShapeDrawable.drawableState.fillColor != valueOf) {
            materialShapeDrawable.setFillColor(valueOf);
            badge.invalidateSelf();
        }
        Context context3 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        int a2 = ThemeColorKt.resolveColor(context3, ThemeAttrs.colorTextPrimaryInverse);
        BadgeTextHelper textHelper = badge.textHelper;
        // The text colour is compared against the paint's colour, so a theme colour that matches
        // the paint skips the update callback.
        if (textHelper.textPaint.getColor() != a2) {
            requested.textColor = a2;
            current.textColor = a2;
            badge.onTextColorUpdated();
        }
        BadgeStateHolder.State latestState = stateHolder.currentState;
        if (latestState.maxCharacterCount != 2) {
            stateHolder.requestedState.maxCharacterCount = 2;
            latestState.maxCharacterCount = 2;
            badge.onMaxCharacterCountUpdated();
        }
        // A count of 0 stores -1 in number; if the badge already carries custom text, it returns
        // without requesting a redraw.
        if (i == 0) {
            if (current.number != -1) {
                requested.number = -1;
                current.number = -1;
                if (stateHolder.currentState.text != null) {
                    return badge;
                }
                textHelper.textWidthDirty = true;
                badge.onBadgeContentUpdated();
                badge.updateBounds();
                badge.invalidateSelf();
            }
            return badge;
        }
        // Counts longer than the allowed characters are shown as "+9".
        if (String.valueOf(Math.max(0, i)).length() < stateHolder.currentState.maxCharacterCount) {
            int max = Math.max(0, i);
            if (current.number != max) {
                requested.number = max;
                current.number = max;
                // When custom text is already set, the new number is stored but no width
                // recalculation or redraw is requested.
                if (stateHolder.currentState.text == null) {
                    textHelper.textWidthDirty = true;
                    badge.onBadgeContentUpdated();
                    badge.updateBounds();
                    badge.invalidateSelf();
                    return badge;
                }
            }
        } else if (!TextUtils.equals(current.text, "+9")) {
            requested.text = "+9";
            current.text = "+9";
            textHelper.textWidthDirty = true;
            badge.onBadgeContentUpdated();
            badge.updateBounds();
            badge.invalidateSelf();
        }
        return badge;
    }

    /**
     * For a cached "Inbox" and str "3 new", returns "Inbox, 3 new"; with no cached description it
     * returns str as is, and with an empty or null str it returns only the cached text.
     */
    public static String contentDescriptionFor(View view, String str) {
        LinkedHashMap linkedHashMap = contentDescriptions;
        if (!linkedHashMap.containsKey(Integer.valueOf(view.hashCode()))) {
            linkedHashMap.put(view.hashCode(), view.getContentDescription());
        }
        CharSequence charSequence = (CharSequence) linkedHashMap.get(Integer.valueOf(view.hashCode()));
        if (charSequence == null) {
            return str;
        }
        if (str == null || str.length() == 0) {
            return String.valueOf(linkedHashMap.get(Integer.valueOf(view.hashCode())));
        }
        return linkedHashMap.get(Integer.valueOf(view.hashCode())) + ", " + str;
    }

    /**
     * Removal is posted to the parent's queue rather than run at once; a parent that is not a
     * ViewGroup, or none at all, throws instead.
     */
    public static final void removeBadge(View view) {
        Intrinsics.checkNotNullParameter(view, "anchor");
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.post(new BadgeViewAction(0, view, viewGroup));
            return;
        }
        throw new RuntimeException("The view's parent is not a ViewGroup. Use removeBadge(badge,parent) instead");
    }
}
