package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for the suspending getNavigationModes call on NavigationModesApiClient.
 */
@DebugMetadata(c = "com.elrefen.messenger.config.network.NavigationModesApiClient", f = "NavigationModesApiClient.kt", l = 16, m = "getNavigationModes")
public final class NavigationModesContinuation extends ContinuationImpl {
    public int label;
    public final NavigationModesApiClient apiClient;
    public Object result;

    public NavigationModesContinuation(NavigationModesApiClient navigationModesApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.apiClient = navigationModesApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume; the call is re-entered with false as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getNavigationModes(false, this);
    }
}
