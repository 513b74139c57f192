// Stand-in for androidx.work Operation (not served here): mFuture is its result future, as in the
// library's OperationImpl.
package androidx.work;

import java.util.concurrent.CompletableFuture;

public final class Operation {
    public final CompletableFuture<Void> mFuture = new CompletableFuture<>();

    public CompletableFuture<Void> getResult() {
        return mFuture;
    }
}
