/*
 * Collects eSIM activation details (iccid, eid, codes, experience) in mutable fields and publishes
 * one result per emit call to a state subject. Whether that result carries the iccid and eid
 * depends on isEsimSubscriptionReady, which checks the retry counter as well as the collected
 * fields. Callers set the fields first, then call emit.
 */
package unnamed;

import com.elrefen.esim.domain.EsimActivationFlowExperience;

public final class EsimActivationFlow {
    public final StateSubject<EsimActivationFlowResult> _result = new StateSubject<>();
    public final ErrorRetriesCount errorRetriesCount;
    public final long initialRetriesCount = 1L;
    public final DownloadSubscription downloadSubscription;
    public String smdpAddress;
    public final kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher;
    public final OverriddenResultUseCase overriddenResultUseCase;
    public String matchingId;
    public String confirmationCode;
    public String iccid;
    public String eid;

    public EsimActivationFlowExperience experience;

    public EsimActivationFlow(
            kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher,
            OverriddenResultUseCase overriddenResultUseCase,
            DownloadSubscription downloadSubscription,
            ErrorRetriesCount errorRetriesCount
    ) {
        this.coroutineDispatcher = coroutineDispatcher;
        this.overriddenResultUseCase = overriddenResultUseCase;
        this.downloadSubscription = downloadSubscription;
        this.errorRetriesCount = errorRetriesCount;
    }

    /**
     * Builds the result from the field values at call time, so iccid, eid and experience must
     * already be set; activationCode passes through unchanged into either result type.
     */
    public final void emit(String activationCode) {
        _result.onNext(isEsimSubscriptionReady() ?
                new EsimActivationFlowResult.WithSubscription(
                        activationCode,
                        iccid,
                        eid,
                        experience
                ) :
                new EsimActivationFlowResult.WithoutSubscription(
                        activationCode,
                        experience
                )
        );
    }

    /**
     * Ready only when a retry limit exists, the retry count has reached it, iccid and eid are both
     * present, and experience differs from the one excluded constant. For example, maxRetries 3
     * passes with retryCount 3 but not with retryCount 2.
     */
    public final boolean isEsimSubscriptionReady() {
        ErrorRetriesCount retries = this.errorRetriesCount;
        Number maxRetries = retries.maxRetries;
        if (maxRetries != null) {
            return retries.retryCount >= maxRetries.intValue() &&
                    iccid != null &&
                    eid != null &&
                    experience != EsimActivationFlowExperience.VIVO_B2B;
        }
        // With no limit configured, the subscription is never treated as ready, so emit always
        // sends the result without subscription.
        return false;
    }
}
