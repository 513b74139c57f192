/*
 * Acts as one of three callbacks chosen by kind, with source holding the captured object. Kind 0
 * sets a list's size as collection info on a semantics receiver. Kind 1 handles a link click on
 * the login start screen: it tracks the link's label as a user interaction and opens the link's
 * URI. Any other kind logs a voucher URL and opens it as a PDF.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    public final Object source;

    public MultiActionHandler(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        // Each branch casts source and the argument to its own types, so a mismatch with kind
        // throws ClassCastException.
        switch (i) {
            case 0:
                List list = (List) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Item count is the list size read at call time: one column of list.size() rows.
                androidx.compose.ui.semantics.CollectionInfo itemCountInfo = new androidx.compose.ui.semantics.CollectionInfo(list.size(), 1);
                receiver.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionInfo(), itemCountInfo);
                return Unit.INSTANCE;
            case 1:
                LoginStartActivity loginStartActivity = (LoginStartActivity) obj2;
                LinkClickEvent clickEvent = (LinkClickEvent) obj;
                int i2 = LoginStartActivity.zeroOffset;
                Intrinsics.checkNotNullParameter(clickEvent, "it");
                String str = clickEvent.eventLabel;
                // Label and URI are checked separately. A label-only event is tracked without
                // navigating, and a URI-only event navigates without being tracked.
                if (str != null) {
                    loginStartActivity.getViewModel().getAnalytics().track(EventFactory.create("user_interaction", new ScreenActionAction(str, 1)));
                }
                String str2 = clickEvent.uri;
                if (str2 != null) {
                    LoginNavigator loginNavigator = loginStartActivity.loginNavigator;
                    // loginNavigator is a late-initialized property. If it is still unset when a
                    // link with a URI is clicked, the handler throws
                    // UninitializedPropertyAccessException instead of opening anything.
                    if (loginNavigator != null) {
                        loginNavigator.openUri(str2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loginNavigator");
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                VoucherScreen voucherScreen = (VoucherScreen) obj2;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "voucherUrl");
                com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory handler = voucherScreen.getPdfActionHandler();
                handler.getClass();
                Logger.verbose("🐶 OpenPdfActionFactory", "openPdf ".concat(str3));
                handler.getUriParser().getClass();
                // The voucher URL is parsed as given and passed to the handler's PDF opener.
                Uri uri = UriUtils.parse(str3);
                // The completion callback given to the PDF opener does nothing, so nothing here
                // reacts when opening finishes.
                handler.getOpenPdf().invoke(uri, () -> Unit.INSTANCE);
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
