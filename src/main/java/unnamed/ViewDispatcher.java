/*
 * Handles three callbacks chosen by kind. Kind 0 passes the messages from a pending-messages
 * response to the repository for syncing and returns the repository's result. Kind 1 updates the
 * notification badge on the fragment's top bar from an unread count. Any other kind enables
 * pull-to-refresh on a web-section fragment.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.widget.FrameLayout;

import com.elrefen.inappmessages.network.PendingMessagesResponseDTO;
import com.elrefen.messenger.websection.view.WebSectionFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ViewDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                InAppMessagesRepository repository = (InAppMessagesRepository) target;
                PendingMessagesResponseDTO dto = (PendingMessagesResponseDTO) value;
                Intrinsics.checkNotNullParameter(dto, "it");
                return repository.syncMessages(dto.messages);
            case 1:
                ToolbarHost fragment = (ToolbarHost) target;
                Intrinsics.checkNotNull((Integer) value);
                // The flag is updated even when no top bar exists yet, so it reflects the latest
                // count.
                fragment.badgeVisible = ((Number) (Integer) value).intValue() > 0;
                int i = ((Number) (Integer) value).intValue();
                // A count of zero clears the badge instead of showing an empty one.
                if (i == 0) {
                    TopBar topBar = fragment.topBar;
                    if (topBar != null) {
                        topBar.clearBadge();
                    }
                } else {
                    TopBar topBar = fragment.topBar;
                    if (topBar != null) {
                        // The count is both the plural selector and the format argument, so 3
                        // picks the plural form and inserts 3 into it.
                        String quantityString = topBar.getContext().getResources().getQuantityString(StringResources.badge_notifications, i, (Integer) value);
                        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                        View view = topBar.getBadgeAnchor();
                        FrameLayout frameLayout = topBar.binding.actionsContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "actionsContainer");
                        Badge badge = BadgeUtils.attachBadge(view, i);
                        if (i == 0) {
                            BadgeUtils.removeBadge2(view);
                        } else {
                            String contentDescription = BadgeUtils.contentDescriptionFor(view, quantityString);
                            // Posting defers attaching the badge to a later turn of the
                            // container's message queue, after this call returns.
                            frameLayout.post(new BadgeAttachRunnable(badge, view, frameLayout, contentDescription));
                        }
                        // The anchor is shown for any nonzero count, even before the posted
                        // attachment runs.
                        topBar.getBadgeAnchor().setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The fragment's result is returned as-is.
                return WebSectionFragment.enablePullToRefreshOnInit((WebSectionFragment) target, (Unit) value);
        }
    }
}
