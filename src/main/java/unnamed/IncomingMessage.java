/*
 * Immutable value that holds a method name, an optional numeric id and a message text. Equality,
 * hashing and the text form all use the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingMessage implements HighwayEvent {
    public final Long id;
    public final String message;
    public final String method;

    public IncomingMessage(String str, Long l, String str2) {
        // method and message must be non-null or construction throws; id may be null.
        Intrinsics.checkNotNullParameter(str, "method");
        Intrinsics.checkNotNullParameter(str2, "message");
        this.method = str;
        this.id = l;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingMessage)) {
            return false;
        }
        IncomingMessage incomingMessage = (IncomingMessage) obj;
        // areEqual copes with null ids, so two messages that both lack an id are equal when their
        // method and message match.
        if (!Intrinsics.areEqual(this.method, incomingMessage.method) || !Intrinsics.areEqual(this.id, incomingMessage.id) || !Intrinsics.areEqual(this.message, incomingMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.method.hashCode() * 31;
        Long l = this.id;
        // A null id adds 0, so the hash is (method.hashCode() * 31 + 0) * 31 + message.hashCode(),
        // with int overflow wrapping.
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        return ((hashCode + i) * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "IncomingMessage(method=" + this.method + ", id=" + this.id + ", message=" + this.message + ")";
    }
}
