/*
 * Packs two no-argument actions into one Function0, chosen by the kind given at construction: kind
 * 0 closes an InitialPermissionsActivity, kind 1 answers a file-chooser ValueCallback with no
 * files.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityOrCallbackAction implements Function0 {
    /**
     * Picks the branch in invoke; target must be of the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityOrCallbackAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InitialPermissionsActivity this$0 = (InitialPermissionsActivity) this.target;
                this$0.finish();
                return Unit.INSTANCE;
            case 1:
                ValueCallback filePathCallback = (ValueCallback) this.target;
                // Report an empty selection to the file chooser
                filePathCallback.onReceiveValue(new Uri[0]);
                return Unit.INSTANCE;
            default:
                return "-";
        }
    }
}
