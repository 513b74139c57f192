/*
 * Packs two unrelated deferred actions into one Function0, chosen by an integer kind given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.messenger.permissions.InitialPermissionsManager;

import kotlin.jvm.functions.Function0;

/**
 * A [Function0] that runs one of two actions, chosen by [kind], on the captured values.
 */
public final class InitialPermissionsAction implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public InitialPermissionsAction(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts first to EsimInstallViewModel and second to String, emits that string on
        // finishFlow and returns Unit. Every other kind passes first and second to
        // notifyLocationForegroundRejected and returns its result. Arguments of the wrong type
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                EsimInstallViewModel esimInstallViewModel = (EsimInstallViewModel) first;
                String str = (String) second;

                esimInstallViewModel.finishFlow.emit(str);
                return Unit.INSTANCE;
            default:
                return InitialPermissionsManager.notifyLocationForegroundRejected((InitialPermissionsManager) first, (androidx.fragment.app.FragmentActivity) second);

        }
    }
}
