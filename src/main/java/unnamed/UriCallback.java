/*
 * Function that takes a Uri, rejects a null one, and forwards it to the owner's openPdf together
 * with a callback that only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriCallback implements Function1 {
    public final SaveAndOpenPdfAction owner;

    public UriCallback(SaveAndOpenPdfAction action) {
            owner = action;
        }

    @Override public final Object invoke(Object object) {
            Uri uri = (Uri) object;
            Intrinsics.checkNotNullParameter(uri, "it");
            owner.openPdf.invoke(uri, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }
}
