/*
 * A four-argument callback that reports a rectangle to the platform autofill manager as the area
 * entered for one virtual view id of the compose view.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Rect;

import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillViewEnteredCallback extends LambdaBase implements FourArgFunction {
    public final AndroidAutofillManager autofillManager;
    public final int virtualId;

    public AutofillViewEnteredCallback(AndroidAutofillManager autofillManager, int virtualId) {
        // The 4 passed to LambdaBase is the callback's arity.
        super(4);
        this.autofillManager = autofillManager;
        this.virtualId = virtualId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four Numbers become the Rect's left, top, right and bottom, in that order; a
        // non-Number argument fails the cast.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        AndroidAutofillManager androidAutofillManager = this.autofillManager;
        AutofillNotifier autofillNotifier = androidAutofillManager.platformAutofillManager;
        AndroidComposeView androidComposeView = androidAutofillManager.view;
        Rect rect = new Rect(intValue, intValue2, intValue3, intValue4);
        // The compose view and the stored virtualId tell the platform which virtual child the
        // rectangle belongs to.
        autofillNotifier.autofillManager.notifyViewEntered(androidComposeView, this.virtualId, rect);
        return Unit.INSTANCE;
    }
}
