/*
 * Holds the state of a suspended readByteString call. When resumed, it stores the result, flags
 * the label and calls back into NetworkUtils.readByteString with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

@cu1(c = "coil3.network.okhttp.internal.UtilsKt", f = "utils.kt", l = 39, m = "readByteString")
public final class ReadByteStringContinuation extends wh1 {
    public DataBuffer source;
    public Object result;
    public int label;
    public ReadByteStringContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the re-entered readByteString can test to see that it
        // is resuming.
        this.label |= Integer.MIN_VALUE;
        return NetworkUtils.readByteString(null, this);
    }
}
