/*
 * Continuation for AppIntegrityRepository.check. It saves the value a suspended step resumed with,
 * then calls check again with itself so the state machine carries on from the stored label.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.elrefen.integrity.data.AppIntegrityRepository", f = "AppIntegrityRepository.kt", l = {35, 36, 38}, m = "check")
public final class CheckContinuation extends BaseContinuation {

    public int label;
    public Object result;
    public final AppIntegrityRepository repository;

    public CheckContinuation(AppIntegrityRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so check can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.check(this);
    }
}
