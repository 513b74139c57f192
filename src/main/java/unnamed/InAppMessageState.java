/*
 * Works out what the in-app message shows from two optional call-to-action entries. The first
 * gives the title; the second gives the button text and whether it shows as a button or a link.
 * The visibility flag and the two click actions are kept as passed.
 */
package unnamed;

import kotlin.Unit;
import androidx.databinding.ObservableBoolean;

import com.elrefen.inappmessages.domain.model.CallToActionType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageState {
    public final String buttonText;
    public final boolean hasTitle;
    public final boolean isButton;
    public final boolean isLink;
    public final ObservableBoolean isVisible;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    public final String title;

    public InAppMessageState(CtaData ctaData, CtaData ctaData2, ObservableBoolean isVisible, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick) {
        String str;
        Intrinsics.checkNotNullParameter(isVisible, "isVisible");
        this.isVisible = isVisible;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.title = ctaData != null ? ctaData.text : null;
        // hasTitle depends only on the entry being present, so it can be true while title is null.
        this.hasTitle = ctaData != null;
        if (ctaData2 != null) {
            str = ctaData2.text;
        } else {
            str = null;
        }
        this.buttonText = str;
        // When the second entry is null, buttonText is null and isButton and isLink are both
        // false; a BUTTON entry gives isButton true and isLink false.
        this.isButton = (ctaData2 != null ? ctaData2.type : null) == CallToActionType.BUTTON;
        this.isLink = ctaData2 != null && ctaData2.type == CallToActionType.LINK;
    }
}
