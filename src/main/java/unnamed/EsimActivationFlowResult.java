package unnamed;

import com.elrefen.esim.domain.EsimActivationFlowExperience;

/**
 * What one eSIM activation run gives: the activation code and experience, plus the iccid and eid
 * when the subscription is ready; or that it waits on the user's consent.
 */
public abstract class EsimActivationFlowResult {

    private EsimActivationFlowResult() {
    }

    /** The subscription is ready: its iccid and eid come with the activation code. */
    public static final class WithSubscription extends EsimActivationFlowResult {
        public final String activationCode;
        public final String iccid;
        public final String eid;
        public final EsimActivationFlowExperience experience;

        public WithSubscription(String activationCode, String iccid, String eid, EsimActivationFlowExperience experience) {
            this.activationCode = activationCode;
            this.iccid = iccid;
            this.eid = eid;
            this.experience = experience;
        }
    }

    /** The download waits on the user's consent in the eUICC's resolution screen (EsimResolutionLauncher). */
    public static final class Resolve extends EsimActivationFlowResult {
        public final String smdpAddress;

        public Resolve(String smdpAddress) {
            this.smdpAddress = smdpAddress;
        }
    }

    /** The subscription is not ready: only the activation code and experience. */
    public static final class WithoutSubscription extends EsimActivationFlowResult {
        public final String activationCode;
        public final EsimActivationFlowExperience experience;

        public WithoutSubscription(String activationCode, EsimActivationFlowExperience experience) {
            this.activationCode = activationCode;
            this.experience = experience;
        }
    }
}
