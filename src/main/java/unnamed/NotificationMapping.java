/*
 * Converts message DTOs into notification models, choosing channel, privacy, icon and fallback
 * values, and holds a lock-free search over a chain of linked segments. toNotification builds up
 * to two actions through toAction and derives an id and a key from the token through
 * extractPrefix. findSegment walks next links read through a shared atomic updater, creating
 * missing segments with a factory function and stopping at the closedSymbol sentinel. Every method
 * is static, so the two empty constructors carry no state.
 */
package unnamed;

import com.elrefen.messenger.appevent.ActionDTO;
import com.elrefen.messenger.appevent.MvnoMessageDTO;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationPrivacy;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationMapping {
    public static final WidgetFactory closedSymbol = new WidgetFactory("CLOSED", 3);

    public NotificationMapping() {}

    public NotificationMapping(int i) {}

    // Walks forward through the linked segments, appending new ones from the factory,
    // until a live segment with at least the requested id is reached.
    public static final Object findSegment(Segment s, long j, Function2 function2) {
        // Continues while the segment is below the target id or removed, so the result is the
        // first live segment with id at least j, or closedSymbol. For example, starting at id 3
        // with j = 5 it steps through 4 to 5, creating either if absent, and moves on to 6 if 5 is
        // removed.
        while (s.segmentId < j || s.isRemoved()) {
            AtomicReferenceFieldUpdater nextUpdater = ConcurrentListNode.NEXT_UPDATER;
            Object next = nextUpdater.get(s);
            WidgetFactory closed = closedSymbol;
            // A closed chain yields the sentinel itself, which callers must check for before
            // casting the result to a segment.
            if (next == closed) {
                return closed;
            }
            Segment s3 = (Segment) next;
            installed: {
                if (s3 == null) {
                    // The new segment takes the next id and the current segment as its
                    // predecessor.
                    s3 = (Segment) function2.invoke(s.segmentId + 1L, s);
                    do {
                        // Only one thread can install a successor; if another wins, the retry loop
                        // ends once next is non-null and continue re-reads that link, discarding
                        // this thread's segment.
                        if (nextUpdater.compareAndSet(s, null, s3)) {
                            // A segment marked removed gets remove() called once its successor
                            // link is in place.
                            if (s.isRemoved()) {
                                s.remove();
                            }
                            break installed;
                        }
                    } while (nextUpdater.get(s) == null);
                    continue;
                }
            }
            s = s3;
        }
        return s;
    }

    /**
     * Returns the part after the last colon, not the first: "a:b:c" gives "c", "a:" gives an empty
     * string, and a null or colon-free string gives null.
     */
    public static final String extractPrefix(String str) {
        if (str != null && str.contains(":")) {
            return kotlin.collections.CollectionsKt.lastOrNull(kotlin.text.StringsKt.split(str, new String[]{":"}, false, 0));
        }
        return null;
    }

    public static final MvnoNotification toNotification(MvnoMessageDTO mvnoMessageDTO) {
        Intrinsics.checkNotNullParameter(mvnoMessageDTO, "<this>");
        String str5 = mvnoMessageDTO.getSummary();
        ActionDTO actionDTO = mvnoMessageDTO.getAction1();
        MvnoAction action = actionDTO != null ? toAction(actionDTO) : null;
        ActionDTO actionDTO2 = mvnoMessageDTO.getAction2();
        // Null actions are dropped, so the list holds zero to two actions in action1, action2
        // order.
        ArrayList t = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new MvnoAction[]{action, actionDTO2 != null ? toAction(actionDTO2) : null});
        String str7 = mvnoMessageDTO.getToken();
        // A null token hashes as the empty string, giving id 0; different tokens can still share
        // an id.
        int hashCode = (str7 != null ? str7 : "").hashCode();
        String str4 = mvnoMessageDTO.getToken();
        String str13 = mvnoMessageDTO.getImage();
        // Empty image and summary strings become null, the same as absent ones.
        if (str13 == null || str13.length() <= 0) {
            str13 = null;
        }
        if (str5 == null || str5.length() <= 0) {
            str5 = null;
        }
        NotificationChannel notificationChannel;
        // Only an exact match with the default channel's id picks DEFAULT; any other value, null
        // included, picks MVNO.
        if (!Intrinsics.areEqual(mvnoMessageDTO.getChannel(), NotificationChannel.DEFAULT.getId())) {
            notificationChannel = NotificationChannel.MVNO;
        } else {
            notificationChannel = NotificationChannel.DEFAULT;
        }
        Integer privacy = mvnoMessageDTO.getPrivacy();
        // Privacy 1 maps to SECRET and 2 to PRIVATE; null or any other number maps to PUBLIC.
        NotificationPrivacy publicNotification = (privacy == null || privacy.intValue() != 1) ? (privacy == null || privacy.intValue() != 2) ? NotificationPrivacy.PUBLIC : NotificationPrivacy.PRIVATE : NotificationPrivacy.SECRET;
        String str15 = mvnoMessageDTO.getTrackingLabel();
        if (str15 == null || str15.length() == 0) {
            str15 = "unknown";
        }
        // The token is passed twice: once raw, and once through extractPrefix.
        return new MvnoNotification(hashCode, str4, extractPrefix(str4), mvnoMessageDTO.getTitle(), mvnoMessageDTO.getNormalText(), mvnoMessageDTO.getAction(), str13, str5, notificationChannel, publicNotification, str15, t, mvnoMessageDTO.getIconBadge(), mvnoMessageDTO.getPushCategory());
    }

    public static final MvnoAction toAction(ActionDTO actionDTO) {
        int icon;
        String str = actionDTO.getTitle();
        String str2 = actionDTO.getAction();
        String str3 = actionDTO.getIcon();
        // A null icon makes the string switch throw NullPointerException; unknown names fall back
        // to the same tick icon used for "activate".
        switch (str3) {
            case "activate":
                icon = DrawableIds6.icn_notification_action_tick;
                break;
            case "buy-bundle":
                icon = DrawableIds6.icn_notification_action_buy;
                break;
            case "benefits":
                icon = DrawableIds6.icn_notification_action_benefits;
                break;
            case "offer":
                icon = DrawableIds6.icn_notification_action_offer;
                break;
            case "mgm":
                icon = DrawableIds6.icn_notification_action_person;
                break;
            case "upgrade-plan":
                icon = DrawableIds6.icn_notification_action_upgrade;
                break;
            case "discover":
                icon = DrawableIds6.icn_notification_action_discover;
                break;
            case "raffle":
                icon = DrawableIds6.icn_notification_action_raffle;
                break;
            default:
                icon = DrawableIds6.icn_notification_action_tick;
                break;
        }
        return new MvnoAction(icon, str, str2);
    }
}
