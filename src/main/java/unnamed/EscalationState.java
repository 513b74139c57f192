/*
 * Represents a loading marker plus success and error outcomes for two stages named init and
 * complete, each as an immutable value object. Every state that carries data compares and hashes
 * by its single field, so equal content means equal states in collections or change checks.
 * Because each equals tests instanceof against its own class, states of different kinds never
 * compare equal, even when they hold the same URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base class has no members; callers tell states apart by checking which nested class an
 * instance is.
 */
public abstract class EscalationState {

    public static final class Loading extends EscalationState {

        /**
         * Shared instance; equals also accepts any other Loading object, so comparisons do not
         * depend on identity.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Loading);
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, since every Loading instance is equal to
            // every other.
            return 14086877;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    public static final class InitEscalationSuccess extends EscalationState {

        public final String url;

        public InitEscalationSuccess(String str) {
            // A null url throws at construction, which lets hashCode call url.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An InitEscalationSuccess is never equal to a CompleteEscalationSuccess, even when
            // both hold the same URL.
            if (!(obj instanceof InitEscalationSuccess)) {
                return false;
            }
            InitEscalationSuccess initEscalationSuccess = (InitEscalationSuccess) obj;
            return Intrinsics.areEqual(this.url, initEscalationSuccess.url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return Strings.concatWithBuilder("InitEscalationSuccess(url=", this.url, ")");
        }
    }

    public static final class InitEscalationError extends EscalationState {

        /**
         * The init error holds an ErrorState, while the complete error holds a different type,
         * CompleteEscalationError.
         */
        public final ErrorState error;

        public InitEscalationError(ErrorState errorState) {
            // The error is required, so equals and hashCode can rely on it being present.
            Intrinsics.checkNotNullParameter(errorState, "error");
            this.error = errorState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitEscalationError)) {
                return false;
            }
            InitEscalationError initEscalationError = (InitEscalationError) obj;
            return Intrinsics.areEqual(this.error, initEscalationError.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // The text depends on the error object's own toString.
            return "InitEscalationError(error=" + this.error + ")";
        }
    }

    public static final class CompleteEscalationSuccess extends EscalationState {

        public final String url;

        public CompleteEscalationSuccess(String str) {
            // A null url throws here, which keeps hashCode free of a null check.
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompleteEscalationSuccess)) {
                return false;
            }
            CompleteEscalationSuccess completeEscalationSuccess = (CompleteEscalationSuccess) obj;
            return Intrinsics.areEqual(this.url, completeEscalationSuccess.url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return Strings.concatWithBuilder("CompleteEscalationSuccess(url=", this.url, ")");
        }
    }

    public static final class CompleteEscalationError extends EscalationState {

        /**
         * The top-level unnamed.CompleteEscalationError type is written fully qualified because,
         * inside this nested class, the plain simple name refers to the nested class itself.
         */
        public final unnamed.CompleteEscalationError error;

        public CompleteEscalationError(unnamed.CompleteEscalationError errorInfo) {
            Intrinsics.checkNotNullParameter(errorInfo, "error");
            this.error = errorInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompleteEscalationError)) {
                return false;
            }
            CompleteEscalationError completeEscalationError = (CompleteEscalationError) obj;
            return Intrinsics.areEqual(this.error, completeEscalationError.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "CompleteEscalationError(error=" + this.error + ")";
        }
    }
}
