/*
 * Zero-argument callback that dispatches on kind: 0 calls onClick on an EsimInstallViewModel
 * target, and any other kind calls onStartClicked on a LoginStartActivity's view model; both
 * return Unit.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {

    public final int kind;
    public final Object target;

    public CallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // A target that does not match its kind throws ClassCastException.
        switch (kind) {
            case 0:
                ((EsimInstallViewModel) target).onClick();
                return kotlin.Unit.INSTANCE;
            default:
                LoginStartActivity loginStartActivity = (LoginStartActivity) target;
                int screenId = LoginStartActivity.SCREEN_ID;
                loginStartActivity.getViewModel().onStartClicked();
                return kotlin.Unit.INSTANCE;
        }
    }
}
