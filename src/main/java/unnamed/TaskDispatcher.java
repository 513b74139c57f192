/*
 * Serves three callback interfaces from one object. perform treats target as an
 * OpenIdConnectActivity for every kind and posts an OpenIdConnectRunnable to its UI thread. accept
 * forwards the value to a DeferredErrorHandler for kind 2; every other kind renames the legacy
 * database file to a per-user file. apply ignores kind and runs target as a MultiStepFunction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving several callbacks; kind chooses what each entry point does with target, so kind
 * and target's type must be chosen together. The carousel role (kind 1 of perform, built only by
 * the left-out InAppCarouselViewController) is in TaskDispatcherRoles.
 */
public final class TaskDispatcher implements ValueMapper2, SimpleAction, ValueConsumer {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void perform() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                // Every kind reaches this branch, so target must be an OpenIdConnectActivity or
                // the cast throws ClassCastException.
                Activity activity = (OpenIdConnectActivity) obj;
                int requestCode = OpenIdConnectActivity.NO_FLAGS;
                // The runnable is posted to the activity's UI thread rather than run on the
                // calling thread.
                activity.runOnUiThread(new OpenIdConnectRunnable(activity, 0));
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                ((DeferredErrorHandler) this.target).invoke(obj);
                return;
            default:
                MigrateDatabaseFileInteractor interactor = (MigrateDatabaseFileInteractor) this.target;
                String str = (String) obj;
                // The context is read from the interactor's holder on each call; this class never
                // stores it.
                Context context = (Context) interactor.contextHolder.value;
                File legacyDatabaseFile = context.getDatabasePath("messenger.db");
                // Without a legacy file there is nothing to migrate, and the userId is not even
                // checked.
                if (legacyDatabaseFile.exists()) {
                    Intrinsics.checkNotNullParameter(str, "userId");
                    // Example: userId "42" gives a file named messenger42.db in the app's database
                    // directory.
                    File newDatabaseFile = context.getDatabasePath("messenger" + str + ".db");
                    // A failed rename is only logged: the legacy file stays where it is and no
                    // exception reaches the caller.
                    if (!legacyDatabaseFile.renameTo(newDatabaseFile)) {
                        Logger.info("MigrateDatabaseFileInteractor", "Problem migrating database! Legacy DB path: '" + legacyDatabaseFile.getAbsoluteFile() + "' New DB path: '" + newDatabaseFile.getAbsolutePath() + '\'');
                    }
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        MultiStepFunction d = (MultiStepFunction) this.target;
        // A null input fails before the call, and a result that is not an ApiResult throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(obj, "p0");
        ApiResult result = (ApiResult) d.invoke(obj);
        return result;
    }
}
