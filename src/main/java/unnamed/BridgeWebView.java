/*
 * Context-built wrapper carrying a push handler and a job executor as public fields that are set
 * after construction; Factory is its value sink type.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;

public final class BridgeWebView extends BaseWrapper {

    public PushBL sessionHandler;
    public JobExecutor bridgeHandler;


    public BridgeWebView(Context context) {
        super(context);
    }


    public interface Factory extends ValueSink<BridgeWebView> {
    }

}
