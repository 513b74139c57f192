/*
 * Function object that passes a list to fillLegalLinksAdapter on the LoginStartActivity held as
 * its receiver and returns Unit.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginStartListFunction extends nd3 implements Function1 {
    public LoginStartListFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List, or the cast throws ClassCastException.
        List p0 = (List) obj;
        // The receiver must be a LoginStartActivity, or this cast throws.
        LoginStartActivity loginStartActivity = (LoginStartActivity) this.receiver;
        int zeroOffset = LoginStartActivity.$stable;
        loginStartActivity.fillLegalLinksAdapter(p0);
        return Unit.INSTANCE;
    }
}
