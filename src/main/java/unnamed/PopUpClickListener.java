/*
 * Handles a click in a pop-up dialog: it logs a popup_interaction analytics event carrying the
 * formatted title and option, completes the deferred with true, then updates the presenter's
 * impression state for its source with a user-interaction reason and false.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.deferred.Deferred2;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpClickListener implements DialogInterface.OnClickListener {

    public final PopUpPresenter presenter;
    public final String _popUpTitle;
    public final String _option;
    public final Deferred2 _deferred;

    public PopUpClickListener(PopUpPresenter presenter, String popUpTitle, String option, Deferred2 deferred) {
        this.presenter = presenter;
        this._popUpTitle = popUpTitle;
        this._option = option;
        this._deferred = deferred;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PopUpPresenter presenter = this.presenter;
        PopUpAnalytics analytics = presenter.analytics;
        String popUpTitle = this._popUpTitle;
        Intrinsics.checkNotNullParameter(popUpTitle, "popUpTitle");
        String option = this._option;
        Intrinsics.checkNotNullParameter(option, "option");
        EventTracker tracker = analytics.tracker;
        // Title and option are put in insertion order, so the event's parameters keep that order.
        LinkedHashMap map = new LinkedHashMap<>();
        ComponentContext event = new ComponentContext("popup_interaction", map);
        map.put("popup_title", EventParams.format(popUpTitle));
        map.put("popup_option", EventParams.format(option));
        tracker.track(event);
        this._deferred.complete(Boolean.TRUE);
        presenter.impressionParams.get(presenter.source).update(LogoutReason.USER_INTERACTION, Boolean.FALSE);
    }
}
