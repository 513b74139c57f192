/*
 * Suspension state for BottomNavBarApiClient.getTabs. On resume it stores the incoming result,
 * sets the sign bit of labelBits, and calls getTabs again with itself as the continuation so the
 * suspended call can carry on.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.messenger.bottomnavbar.data.api.BottomNavBarApiClient", f = "BottomNavBarApiClient.kt", l = {21}, m = "getTabs")
public final class GetTabsContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final BottomNavBarApiClient this$0;

    public GetTabsContinuation(BottomNavBarApiClient bottomNavBarApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = bottomNavBarApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks labelBits so that getTabs can tell a resumption apart
        // from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.getTabs(false, this);
    }
}
