package unnamed;

import android.content.Context;

/**
 * The call dispatcher of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallDispatcher {
    public final Context context;
    public final ProviderSourceZ providerSource;
    public final VoipCallStarter voipCallStarter;
    public final CallActionsHelper callActionsHelper;

    public CallDispatcher(Context context, ProviderSourceZ providerSource, VoipCallStarter voipCallStarter, CallActionsHelper callActionsHelper) {
        this.context = context;
        this.providerSource = providerSource;
        this.voipCallStarter = voipCallStarter;
        this.callActionsHelper = callActionsHelper;
    }
}
