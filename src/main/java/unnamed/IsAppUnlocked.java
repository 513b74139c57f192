package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the app has been unlocked in this session. unlockCheck holds the state: it is set once
 * the user authenticates and cleared when the session locks again.
 */
public final class IsAppUnlocked {
    public final DeferredFactory deferredFactory;
    public final UnlockCheck unlockCheck;

    public IsAppUnlocked(DeferredFactory deferredFactory, UnlockCheck unlockCheck) {
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(unlockCheck, "unlockCheck");
        this.deferredFactory = deferredFactory;
        this.unlockCheck = unlockCheck;
    }

    /**
     * The in-memory unlock state of the session; execute answers it through a resolved deferred.
     */
    public static final class UnlockCheck {
        public final DeferredFactory deferredFactory;
        public volatile boolean unlocked;

        public UnlockCheck(DeferredFactory deferredFactory) {
            this.deferredFactory = deferredFactory;
        }

        public final Deferred2 execute() {
            Deferred2 deferred = this.deferredFactory.createDeferred();
            deferred.resolve(Boolean.valueOf(this.unlocked));
            return deferred;
        }
    }
}
