/*
 * Exception built from a message that must be non-null; the static helper checks it before super
 * runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends BaseException {

    public MessageException(String message) {
        super(checkedMessage(message));
    }

    private static String checkedMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
