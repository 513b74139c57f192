/*
 * Runs one of four callbacks chosen by kind, each casting target and the argument to the types its
 * branch expects, so a kind paired with the wrong target fails with ClassCastException. Kind 0
 * reacts to an account status change, kind 1 settles a Deferred2 with a message, kind 2 saves a
 * string result into key-value storage, and every other kind sets a content description on a
 * semantics receiver.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;
import com.elrefen.inappmessages.lib.MessageDO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionInvoker3 implements Function1 {
    public final int kind;

    public final Object target;

    public ActionInvoker3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        String uid;
        switch (this.kind) {
            case 0: {
                EnabledAnalyticsUserPropertiesUpdater this$0 = (EnabledAnalyticsUserPropertiesUpdater) this.target;
                AccountState.Status state = (AccountState.Status) obj;

                // Only an enabled account triggers a property resend, and the resend runs before
                // the area property below is set.
                if (state instanceof AccountState.Status.Enabled) {
                    String id = ((AccountState.Status.Enabled) state).accountId;
                    Logger.d("EnabledAnalyticsUserPropertiesUpdater", "Updating properties due account enabled: " + id);
                    this$0.sendUserProperties(id);
                }

                // A null status slips past the instanceof check above, because instanceof is false
                // for null, and fails here before any branch picks an area.
                Intrinsics.checkNotNull(state);
                // Enabled maps to area_private, Public to area_public and Other to area_other; any
                // other status throws NoWhenBranchMatchedException, so a new status subtype needs
                // its own branch here.
                if (state instanceof AccountState.Status.Enabled) {
                    uid = "area_private";
                } else if (state.equals(AccountState.Status.Public.INSTANCE)) {
                    uid = "area_public";
                } else {
                    if (!state.equals(AccountState.Status.Other.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    uid = "area_other";
                }

                AnalyticsTracker tracker = this$0.analyticsTracker;
                UserPropertyKey userIdKey = UserPropertyKey.USER_ID;
                tracker.setUserProperty("app_area", uid);
                return Unit.INSTANCE;
            }
            case 1: {
                Deferred2 this_apply = (Deferred2) this.target;
                MessageDO it = (MessageDO) obj;
                // A null message rejects with Unit instead of resolving, and either way the same
                // Deferred2 is returned.
                if (it != null) {
                    this_apply.resolve(it);
                } else {
                    this_apply.reject(Unit.INSTANCE);
                }
                return this_apply;
            }
            case 2: {
                ScreenTracker this$02 = (ScreenTracker) this.target;
                String value = (String) ((ResultWrapper) obj).getOrNull();
                // getOrNull yields null when the result holds no value, and then nothing is
                // written, so the stored value stays as it was.
                if (value != null) {
                    ((KeyValueStorage) ((ValueHolder) ((LazyValue) this$02.storageRef.value).getValue()).value)
                            .putString2(ScreenTrackerKeys.STORAGE_KEY, value);
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.target;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsKt.setContentDescription(semantics, str);
                return Unit.INSTANCE;
            }
        }
    }
}
