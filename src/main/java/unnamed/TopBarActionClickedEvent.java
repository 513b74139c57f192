/*
 * Immutable event that pairs an icon id with an observer id. Equality, hashing and the text form
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopBarActionClickedEvent {
    public final String iconId;
    public final String observerId;

    public TopBarActionClickedEvent(String str, String str2) {
        // A null for either argument throws here, so equals and hashCode can call methods on the
        // fields without null checks.
        Intrinsics.checkNotNullParameter(str, "iconId");
        Intrinsics.checkNotNullParameter(str2, "observerId");
        this.iconId = str;
        this.observerId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarActionClickedEvent)) {
            return false;
        }
        TopBarActionClickedEvent topBarActionClickedEvent = (TopBarActionClickedEvent) obj;
        // Both ids must match for two events to be equal.
        if (!Intrinsics.areEqual(this.iconId, topBarActionClickedEvent.iconId) || !Intrinsics.areEqual(this.observerId, topBarActionClickedEvent.observerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with iconId hash h1 and observerId hash h2 the result is 31 * h1 + h2, with int
        // overflow wrapping; swapping the two ids usually gives a different hash.
        return (this.iconId.hashCode() * 31) + this.observerId.hashCode();
    }

    @Override
    public final String toString() {
        return "TopBarActionClickedEvent(iconId=" + this.iconId + ", observerId=" + this.observerId + ")";
    }
}
