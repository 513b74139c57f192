/*
 * Runs a one-time app integrity check driven by activity lifecycle events, and acts on its result
 * only while an activity is in the foreground. Each resume stores the activity in a weak
 * reference, and a pause clears it. The first resume that finds a network connection moves state
 * from NotStarted to Fetching and launches IntegrityCheckCoroutine on the application scope. Once
 * state holds an Unprocessed result, handleResult consumes it and sets Processed. Because every
 * resume calls handleResult again, a result that could not be handled earlier is retried on the
 * next resume.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AppIntegrityActivityLifecycleCallback implements ActivityCallbacks {

    public final DefaultCoroutineScope applicationScope;
    public final IntegrityChecker integrityChecker;
    public final kotlinx.coroutines.CoroutineDispatcher mainDispatcher;
    public final ConnectionMonitor connectionMonitor;
    public final UrlLauncher tamperDetectionScreen;

    /**
     * Lifecycle of the check: NotStarted, then Fetching, then Unprocessed with a result, then
     * Processed. Both the lifecycle callbacks and handleResult read and write it.
     */
    public AppIntegrityState state = AppIntegrityState.NotStarted.INSTANCE;
    /**
     * Held weakly so a paused or destroyed activity is not kept alive. It holds null whenever no
     * activity is resumed.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public AppIntegrityActivityLifecycleCallback(
            DefaultCoroutineScope applicationCoroutineScope,
            IntegrityChecker checkAppIntegrity,
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher,
            ConnectionMonitor connectionMonitor,
            UrlLauncher showTamperDetectionScreen) {
        Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
        Intrinsics.checkNotNullParameter(checkAppIntegrity, "checkAppIntegrity");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(showTamperDetectionScreen, "showTamperDetectionScreen");
        this.applicationScope = applicationCoroutineScope;
        this.integrityChecker = checkAppIntegrity;
        this.mainDispatcher = mainDispatcher;
        this.connectionMonitor = connectionMonitor;
        this.tamperDetectionScreen = showTamperDetectionScreen;
        // The list is created and discarded.
        new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityCreated(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
    }



    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While this reference is empty, handleResult finds no activity, so a ServerRejected
        // result stays Unprocessed until the next resume.
        this.currentActivity = new WeakReference<>(null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = new WeakReference<>(activity);
        AppIntegrityState originalState = this.state;
        // Only NotStarted starts a check. Fetching stops a second launch when several activities
        // resume during one check. When offline, state stays NotStarted and a later resume tries
        // again. Example: a resume while offline does nothing; the next resume while online sets
        // Fetching and launches once.
        if (originalState instanceof AppIntegrityState.NotStarted && this.connectionMonitor.isConnected()) {
            this.state = AppIntegrityState.Fetching.INSTANCE;
            // Launched on the application scope with default start, so the check is not tied to
            // the activity that triggered it.
            kotlinx.coroutines.BuildersKt.launch(this.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new IntegrityCheckCoroutine(this).run(continuation));
        } else if (originalState instanceof AppIntegrityState.Unprocessed) {
            // Handles a result that arrived while no activity was resumed, or one that an earlier
            // call left unhandled.
            handleResult();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityStopped(activity);
    }

    public final void handleResult() {
        // Any state other than Unprocessed makes this method a no-op.
        AppIntegrityState.Unprocessed runningState = state instanceof AppIntegrityState.Unprocessed ? (AppIntegrityState.Unprocessed) state : null;
        if (runningState != null) {
            ValidationResult result = runningState.result;
            if (result instanceof ValidationResult.ServerRejected) {
                ValidationResult.ServerRejected serverRejected = (ValidationResult.ServerRejected) result;
                Activity activity = this.currentActivity.get();
                // With no live activity, state is left unchanged so the rejection is retried on
                // the next resume.
                if (activity != null) {
                    // Marked Processed before branching on the reason, so later resumes do not
                    // handle this rejection again.
                    this.state = AppIntegrityState.Processed.INSTANCE;
                    // Reasons 0 to 2 throw a NullPointerException before the screen is shown.
                    int ordinal = serverRejected.rejectionReason.ordinal();
                    if (ordinal == 0) {
                        throw null;
                    }
                    if (ordinal == 1) {
                        throw null;
                    }
                    if (ordinal == 2) {
                        throw null;
                    }
                    // Reasons from 3 upward open the tamper detection screen on the current
                    // activity, passing the server's error code.
                    tamperDetectionScreen.openUrl(activity, serverRejected.errorCode);
                }
            } else {
                // Any result other than a server rejection needs no activity; it is only marked
                // handled and logged.
                this.state = AppIntegrityState.Processed.INSTANCE;
                Logger.d("AppIntegrityActivityLifecycleCallback", "App integrity check finished with: " + result);
            }
        }
    }

    /**
     * Three stateless singletons plus Unprocessed, which carries the ValidationResult waiting to
     * be acted on.
     */
    public static abstract class AppIntegrityState {

        public static final class NotStarted extends AppIntegrityState {

            /**
             * Shared singleton; equals accepts any NotStarted and hashCode returns a fixed
             * constant, so equal instances always hash alike.
             */
            public static final AppIntegrityState.NotStarted INSTANCE = new AppIntegrityState.NotStarted();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NotStarted)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1372510841;
            }

            public String toString() {
                return "NotStarted";
            }
        }

        public static final class Fetching extends AppIntegrityState {

            /**
             * Singleton with the same equality scheme as NotStarted: any Fetching is equal, with a
             * fixed hash.
             */
            public static final AppIntegrityState.Fetching INSTANCE = new AppIntegrityState.Fetching();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fetching)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -808393229;
            }

            public String toString() {
                return "Fetching";
            }
        }


        public static final class Unprocessed extends AppIntegrityState {


            public final ValidationResult result;

            /**
             * A null result is rejected here, so handleResult can read result without a null
             * check.
             */
            public Unprocessed(ValidationResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                this.result = result;
            }


            public String toString() {
                return "Unprocessed(result=" + this.result + ")";
            }

            @Override
            public int hashCode() {
                // Hashing by result matches equals below, which compares only result.
                return this.result.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Unprocessed)) {
                    return false;
                } else {
                    Unprocessed otherState = (Unprocessed) other;
                    return Intrinsics.areEqual(this.result, otherState.result);
                }
            }
        }

        public static final class Processed extends AppIntegrityState {

            /**
             * Terminal singleton. Nothing in this class moves state out of Processed, so no
             * further check or screen follows.
             */
            public static final AppIntegrityState.Processed INSTANCE = new AppIntegrityState.Processed();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Processed)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 851617187;
            }

            public String toString() {
                return "Processed";
            }
        }
    }
}
