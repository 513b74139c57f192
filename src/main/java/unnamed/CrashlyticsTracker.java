/*
 * Forwards breadcrumbs to Firebase Crashlytics as log lines, with a debug log before each one.
 * Nothing is recorded until a FirebaseCrashlytics instance has been assigned to the public
 * crashlytics field. The scope, consent holder and init flag are only stored by the constructor.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTracker implements BreadcrumbTracker {

    /**
     * Starts null and is set from outside; while it stays null, breadcrumbs are dropped.
     */
    public FirebaseCrashlytics crashlytics;
    public final DefaultCoroutineScope applicationScope;
    public final SessionHolder2 isConsentGranted;
    public final FirebaseInitFlag isFirebaseReady;

    public CrashlyticsTracker(DefaultCoroutineScope applicationCoroutineScope, SessionHolder2 isCrashlyticsConsentGranted, FirebaseInitFlag isFirebaseInitialized) {
        Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
        Intrinsics.checkNotNullParameter(isCrashlyticsConsentGranted, "isCrashlyticsConsentGranted");
        Intrinsics.checkNotNullParameter(isFirebaseInitialized, "isFirebaseInitialized");
        this.applicationScope = applicationCoroutineScope;
        this.isConsentGranted = isCrashlyticsConsentGranted;
        this.isFirebaseReady = isFirebaseInitialized;
    }

    @Override
    public final void leaveBreadcrumb(String str) {
        Intrinsics.checkNotNullParameter(str, "breadcrumb");
        // Read once into a local so the null check and the log call use the same instance even if
        // the field changes in between.
        FirebaseCrashlytics crashlytics = this.crashlytics;
        if (crashlytics != null) {
            Logger.d("CrashlyticsTracker", "Leaving Crashlytics Breadcrumb: ".concat(str));
            crashlytics.log(str);
        }
    }
}
