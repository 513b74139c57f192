/*
 * Click action that starts DebugToolbarActivity from the overlay view's context. It passes the
 * left and right toolbar icon lists as Parcelable array extras under separate keys.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.elrefen.ui.common.component.debugoverlay.DebugOverlayView;
import com.elrefen.web.DebugInfoToolbarIcon;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DebugToolbarLaunchAction implements Function0 {
    public final DebugOverlayView overlayView;
    public final DebugToolbarInfo debugInfo;

    public DebugToolbarLaunchAction(DebugOverlayView debugOverlayView, DebugToolbarInfo debugInfo) {
        this.overlayView = debugOverlayView;
        this.debugInfo = debugInfo;
    }

    @Override
    public final Object invoke() {
        DebugOverlayView debugOverlayView = this.overlayView;
        Context context = debugOverlayView.getContext();
        Intent intent = new Intent(debugOverlayView.getContext(), DebugToolbarActivity.class);
        DebugToolbarInfo debugInfo = this.debugInfo;
        ArrayList leftActions = debugInfo.leftActions;
        Parcelable[] rightArray = null;
        // A null list is sent as a null extra, not an empty array, so the receiving activity must
        // cope with a missing value on either side. toArray with a zero-length typed array returns
        // a DebugInfoToolbarIcon[] sized to the list.
        intent.putExtra("extra_left_actions", (Parcelable[]) (leftActions != null ? (DebugInfoToolbarIcon[]) leftActions.toArray(new DebugInfoToolbarIcon[0]) : null));
        ArrayList rightActions = debugInfo.rightActions;
        // Same null-to-null mapping as the left side: rightArray stays null when rightActions is
        // null.
        if (rightActions != null) {
            rightArray = (DebugInfoToolbarIcon[]) rightActions.toArray(new DebugInfoToolbarIcon[0]);
        }
        intent.putExtra("extra_right_actions", rightArray);
        context.startActivity(intent);
        return ie9.a;
    }
}
