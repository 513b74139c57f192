/*
 * Runs one of two actions picked by kind. Kind 0 reads target as a NotifyUsernameUpdatedEvent and,
 * only while the foreground check returns true, fetches packages and subscribes done, fail and
 * completion callbacks on the immediate threading context. Any other kind reads target as an
 * AtomicBoolean and sets it to true.
 */
package unnamed;

import com.elrefen.deferred.ExecutionContexts;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask2(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NotifyUsernameUpdatedEvent notifyUsernameUpdatedEvent =
                        (NotifyUsernameUpdatedEvent) this.target;
                // When the foreground check returns false, nothing is fetched and the task just
                // returns.
                if (notifyUsernameUpdatedEvent.appForegroundChecker.invoke()) {
                    Promise promise = notifyUsernameUpdatedEvent.usersDataGetter.fetchPackages();
                    Intrinsics.checkNotNullExpressionValue(promise,
                            "execute(...)");
                    PromiseUtils.subscribe(promise, ExecutionContexts.Threading.Immediate, new UsernameUpdateDoneCallback(),
                        new UsernameUpdateFailCallback(0), new CompletionCallback(2));
                }
                return;

            default:
                ((AtomicBoolean) this.target).set(true);
                return;
        }
    }
}
