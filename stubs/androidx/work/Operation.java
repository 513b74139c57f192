// Stand-in for androidx.work Operation (not served here): c is the short name callers use for its
// result future.
package androidx.work;

import java.util.concurrent.CompletableFuture;

public final class Operation {
    public final CompletableFuture<Void> c = new CompletableFuture<>();

    public CompletableFuture<Void> getResult() {
        return c;
    }
}
