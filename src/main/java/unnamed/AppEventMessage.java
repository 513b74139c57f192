/*
 * Pairs a required message DTO with an optional uuid. Equality, hashing and the text form are all
 * derived from both fields, in the usual Kotlin data-class style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppEventMessage {

    public final ConstructorMarkerBase messageDTO;
    public final String uuid;

    public AppEventMessage(ConstructorMarkerBase messageDTO, String uuid) {
        Intrinsics.checkNotNullParameter(messageDTO, "messageDTO");
        this.messageDTO = messageDTO;
        // The uuid is not null-checked and may be null. equals compares it with a null-aware
        // check, and hashCode maps null to 0.
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppEventMessage)) {
            return false;
        }
        final AppEventMessage appEventMessage = (AppEventMessage)o;
        if (!Intrinsics.areEqual(this.messageDTO, appEventMessage.messageDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, appEventMessage.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as hash(dto) * 31 + hash(uuid). For example, a null uuid gives
        // hash(dto) * 31, so messages with equal fields always hash alike.
        final int hashCode = this.messageDTO.hashCode();
        final String uuid = this.uuid;
        int hashCode2;
        if (uuid == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = uuid.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AppEventMessage(messageDTO=");
        sb.append(this.messageDTO);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(')');
        return sb.toString();
    }
}
