/*
 * Holds suspended state for the token deletion in FcmTokenDeleter. It keeps the resumed result, a
 * step label and a held MutexHandle between suspensions, and resuming it re-enters tryDeleteToken
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.messenger.notifications.fcm.data.FirebaseMessagingTokenRepository", f = "FirebaseMessagingTokenRepository.kt", l = {
        44,
        28}, m = "deleteToken")
public final class DeleteTokenContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FcmTokenDeleter repository;

    public MutexHandle state;

    public DeleteTokenContinuation(FcmTokenDeleter repositoryArg, ContinuationImpl continuation) {
        super(continuation);
        repository = repositoryArg;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this call as a resume, so tryDeleteToken can tell a
        // resume of this object from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.tryDeleteToken(this);
    }
}
