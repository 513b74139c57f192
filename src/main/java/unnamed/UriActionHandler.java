/*
 * Callback taking a Uri that only checks the Uri is non-null, then sends the captured Message with
 * a null payload through the handler's messageSender; any non-null Uri leads to the same send.
 */
package unnamed;
import kotlin.Unit;

import android.net.Uri;

import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriActionHandler implements Function1 {
    public final DownloadBase64Handler handler;
    public final Message message;

    public UriActionHandler(DownloadBase64Handler downloadBase64Handler, Message message) {
        this.handler = downloadBase64Handler;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Uri) obj, "it");
        this.handler.messageSender.send(this.message.withPayload(null));
        return Unit.INSTANCE;
    }
}
