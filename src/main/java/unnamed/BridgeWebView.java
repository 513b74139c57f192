package unnamed;

import android.content.Context;

/**
 * Web view wrapper carrying session and bridge handlers, assigned after construction.
 */
public final class BridgeWebView extends BaseWrapper {

    public AppContext2 sessionHandler;
    public JobExecutor bridgeHandler;


    public BridgeWebView(Context context) {
        super(context);
    }


    public interface Factory extends ValueSink<BridgeWebView> {
    }

}
