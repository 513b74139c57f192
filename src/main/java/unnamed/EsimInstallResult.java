package unnamed;

/**
 * The result of the eSIM install as the install screen tracks it: still loading or idle, failed or
 * retrying with the error code, installed, or cancelled by the user.
 */
public abstract class EsimInstallResult {

    public static final class Loading extends EsimInstallResult {
    }

    public static final class Idle extends EsimInstallResult {
    }

    public static final class Failure extends EsimInstallResult {
        public final String errorCode;

        public Failure(String errorCode) {
            this.errorCode = errorCode;
        }
    }

    public static final class Retrying extends EsimInstallResult {
        public final String errorCode;

        public Retrying(String errorCode) {
            this.errorCode = errorCode;
        }
    }

    public static final class Success extends EsimInstallResult {
    }

    public static final class Cancelled extends EsimInstallResult {
    }
}
