package unnamed;

import android.net.Uri;
import android.view.View;

import com.elrefen.commons.log.Logger;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on a top bar action: tracks it, then opens a maintenance section, a deep link or
 * an action id, in that order of precedence.
 */
public final class TopBarActionClickListener implements View.OnClickListener {
    public final TopBarViewHolder host;

    public TopBarActionClickListener(TopBarViewHolder host) {
        this.host = host;
    }

    /**
     * The click handling (tracking, maintenance section, deep link or action id) moved unchanged to
     * TopBarActionClickListenerRoles, left out: it reads its handlers as the six-argument role of
     * ScrollableStateAdapter.java (a left-out Compose copy whose six-argument constructor nothing
     * calls); every composition builds the top bar's ActionDependencies with a null action handler.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        throw new UnsupportedOperationException("TopBarActionClickListener's click handling is left out of the build");
    }
}
