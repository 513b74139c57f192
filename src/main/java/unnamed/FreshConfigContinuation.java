/*
 * Holds the suspended state of ConfigRepository.getFreshConfigFromApi. invokeSuspend stores the
 * resumed value in result, sets the top bit of label to mark the call as a resumption, and calls
 * the function again with itself so it continues after its suspension point.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository", f = "FourthPlatformConfigRepository.kt", l = {104}, m = "getFreshConfigFromApi")
public final class FreshConfigContinuation extends ContinuationImpl {
    public Object result;
    public final ConfigRepository owner;
    public int label;

    public FreshConfigContinuation(ConfigRepository configRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ConfigRepository.getFreshConfigFromApi(this.owner, this);
    }
}
