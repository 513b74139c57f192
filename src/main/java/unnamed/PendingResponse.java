package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A sent request waiting for its reply: the method, for the logs, and the function that takes the
 * reply's text.
 */
public final class PendingResponse {
    public final String method;
    public final Function1<String, ?> callback;

    public PendingResponse(String method, Function1 callback) {
        this.method = method;
        this.callback = callback;
    }
}
