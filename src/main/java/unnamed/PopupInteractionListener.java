/*
 * Handles a click on a popup dialog button. It sends a popup_interaction analytics event with the
 * popup title and the chosen option, then resolves the stored deferred with false. The clicked
 * button index is never read, so every button sharing this listener reports the same option and
 * result.
 */
package unnamed;

import kotlin.Unit;
import android.content.DialogInterface;

import com.elrefen.deferred.Deferred;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PopupInteractionListener implements DialogInterface.OnClickListener {
    public final PopupDialogHelper owner;
    public final String title;
    public final String option;
    public final Deferred callback;

    public PopupInteractionListener(PopupDialogHelper popupDialogHelper, String title, String option, Deferred deferred) {
        this.owner = popupDialogHelper;
        this.title = title;
        this.option = option;
        this.callback = deferred;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PopupAnalytics popupAnalytics = this.owner.popupAnalytics;
        String str = this.title;
        Intrinsics.checkNotNullParameter(str, "popUpTitle");
        String str2 = this.option;
        Intrinsics.checkNotNullParameter(str2, "option");
        AnalyticsTracker analyticsTracker = popupAnalytics.tracker;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ComponentContext event = new ComponentContext("popup_interaction", linkedHashMap);
        linkedHashMap.put("popup_title", EventParams.of(str));
        linkedHashMap.put("popup_option", EventParams.of(str2));
        Unit unit = Unit.INSTANCE;
        analyticsTracker.track(event);
        // The deferred is resolved only after the event is handed to the tracker, so its listeners
        // run after tracking.
        this.callback.resolve(Boolean.FALSE);
    }
}
