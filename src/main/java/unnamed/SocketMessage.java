/*
 * Socket event that carries one message string and compares by value: two instances are equal only
 * when both are SocketMessage and their messages are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SocketMessage extends SocketEvent {
    public final String message;


    public SocketMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SocketMessage) && Intrinsics.areEqual(this.message, ((SocketMessage) obj).message);
    }

    @Override
    public final int hashCode() {
        // A null message makes hashCode throw, while equals treats two null messages as equal.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concatWithBuilder("SocketMessage(message=", this.message, ")");
    }
}
