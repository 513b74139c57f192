/*
 * Reacts to a consent result by starting a coroutine in the scope that
 * FloatMath2.getLifecycleScope returns for the held SplashFinishedState. The three collaborators
 * are fixed at construction and reach the work only through a ConsentResultAction, which receives
 * this handler and the applier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentResultHandler implements ConsentCallback {

    public final MarkPendingTaskAsCompleted markTaskCompleted;

    public final WebViewCallbacks consentManager;

    public final SplashFinishedState appCompatActivity;

    public ConsentResultHandler(MarkPendingTaskAsCompleted markPendingTaskAsCompleted,
            WebViewCallbacks consentManager, SplashFinishedState appCompatActivity) {
        // All three collaborators are required; a null fails here, at construction, instead of
        // later inside the coroutine.
        Intrinsics.checkNotNullParameter(markPendingTaskAsCompleted, "markPendingTaskAsCompleted");
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        this.markTaskCompleted = markPendingTaskAsCompleted;
        this.consentManager = consentManager;
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    public final void onConsentResult(ConsentsApplier consentsApplier) {
        // The handler passes itself to ConsentResultAction, which reaches the held fields through
        // it.
        CoroutineBuildersKt.startCoroutineWithDefaults(FloatMath2.getLifecycleScope(this.appCompatActivity),
                null, null,
                new ConsentResultAction(this, consentsApplier, null), 3);
    }
}
