/*
 * Abstract base for four validation outcomes nested here: ClientError, NotAvailable,
 * ServerRejected and Success. Three of them carry no fields and are equal by class alone, with
 * constant hash codes and fixed text. ServerRejected compares and hashes its rejection reason and
 * error code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValidationResult {

    /**
     * Holds no fields, so any two ClientError instances are equal, and toString always reports
     * reasonCode=0.
     */
    public static final class ClientError extends ValidationResult {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ClientError;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(0);
        }

        @Override
        public final String toString() {
            return "ClientError(reasonCode=0)";
        }
    }

    public static final class NotAvailable extends ValidationResult {
        /**
         * Shared instance; equality is by class, so any other NotAvailable also equals it.
         */
        public static final NotAvailable INSTANCE = new NotAvailable();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NotAvailable;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps equal objects hashing alike, since every NotAvailable equals
            // every other.
            return 40984848;
        }

        @Override
        public final String toString() {
            return "NotAvailable";
        }
    }

    public static final class ServerRejected extends ValidationResult {
        public final String errorCode;
        public final RejectionReason rejectionReason;

        public ServerRejected(RejectionReason rejectionReason, InitState.Initializing initializing, String str) {
            this.rejectionReason = rejectionReason;
            this.errorCode = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServerRejected)) {
                return false;
            }
            ServerRejected serverRejected = (ServerRejected) obj;
            // rejectionReason is compared by reference, so matching reasons must be the same
            // object, while errorCode goes through areEqual, where two null codes match.
            if (this.rejectionReason != serverRejected.rejectionReason || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual(this.errorCode, serverRejected.errorCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the same fields that decide equality.
            return java.util.Objects.hash(this.rejectionReason, this.errorCode);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ServerRejected(rejectionReason=");
            sb.append(this.rejectionReason);
            sb.append(", tokenResult=");
            sb.append((Object) null);
            sb.append(", errorCode=");
            return NodeUpdater.concat(sb, this.errorCode, ")");
        }
    }

    public static final class Success extends ValidationResult {
        /**
         * Shared instance; as with NotAvailable, any Success equals any other.
         */
        public static final Success INSTANCE = new Success();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Success;
        }

        @Override
        public final int hashCode() {
            // Constant, matching the class-only equality above.
            return -817832983;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }
}
