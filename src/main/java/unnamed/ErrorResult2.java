/*
 * Models the error outcomes of an operation as one base type with four variants. ConnectionError,
 * GenericError and UserCancelledError are data-free singletons, while FeedbackError carries a
 * title, an optional message and stats action, and up to two escalation buttons. Each variant
 * defines value-style equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorResult2 {

    public static final class ConnectionError extends ErrorResult2 {
        public static final ConnectionError INSTANCE = new ConnectionError();

        @Override
        public final boolean equals(Object obj) {
            // Equal to itself or to any ConnectionError, so a second instance made elsewhere still
            // compares equal to INSTANCE.
            if (this != obj) {
                return (obj instanceof ConnectionError) && true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every ConnectionError is
            // equal to every other.
            return -368619306;
        }

        @Override
        public final String toString() {
            return "ConnectionError";
        }
    }

    public static final class FeedbackError extends ErrorResult2 {
        public final EscalationButton primaryButton;
        public final EscalationButton secondaryButton;
        public final String statsAction;
        public final String title;
        public final String message;

        /**
         * Arguments map in order to title, message, statsAction, primaryButton and
         * secondaryButton; no null checks are made here.
         */
        public FeedbackError(String str, String str2, String str3, EscalationButton escalationButton, EscalationButton escalationButton2) {
            this.title = str;
            this.message = str2;
            this.statsAction = str3;
            this.primaryButton = escalationButton;
            this.secondaryButton = escalationButton2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedbackError)) {
                return false;
            }
            FeedbackError feedbackError = (FeedbackError) obj;
            // Fields are compared in constructor order and the first mismatch returns false; for
            // message and statsAction two nulls count as equal while one null against a value
            // counts as unequal.
            if (!Intrinsics.areEqual(this.title, feedbackError.title)) {
                return false;
            }
            String str = this.message;
            String str2 = feedbackError.message;
            if (str == null) {
                if (str2 != null) {
                    return false;
                }
            } else if (str2 == null || !str.equals(str2)) {
                return false;
            }
            String str3 = this.statsAction;
            String str4 = feedbackError.statsAction;
            if (str3 == null) {
                if (str4 != null) {
                    return false;
                }
            } else if (str4 == null || !str3.equals(str4)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryButton, feedbackError.primaryButton)) {
                return false;
            }
            return Intrinsics.areEqual(this.secondaryButton, feedbackError.secondaryButton);
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier chain in which each null field adds 0; with h the value from combine
            // and statsAction and both buttons null, the result is h*31*31, that is h*961.
            int hashCode = HashCodes.combine(this.title.hashCode() * 31, 31, this.message);
            String str2 = this.statsAction;
            int hashCode4 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            EscalationButton escalationButton = this.primaryButton;
            int hashCode5 = (hashCode4 + (escalationButton == null ? 0 : escalationButton.hashCode())) * 31;
            EscalationButton escalationButton2 = this.secondaryButton;
            return hashCode5 + (escalationButton2 != null ? escalationButton2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            String str = this.title;
            String str2 = this.message;
            String str3 = this.statsAction;
            EscalationButton escalationButton = this.primaryButton;
            EscalationButton escalationButton2 = this.secondaryButton;
            // Yields text of the form FeedbackError(title=..., message=..., statsAction=...,
            // primaryButton=..., secondaryButton=...), with null fields appended as null.
            StringBuilder sb = RowCallbackMissing.concat("FeedbackError(title=", str, ", message=", str2, ", statsAction=");
            sb.append(str3);
            sb.append(", primaryButton=");
            sb.append(escalationButton);
            sb.append(", secondaryButton=");
            sb.append(escalationButton2);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class GenericError extends ErrorResult2 {
        public static final GenericError INSTANCE = new GenericError();

        @Override
        public final boolean equals(Object obj) {
            // Same identity-or-type rule as ConnectionError, so all GenericError instances are
            // equal.
            if (this != obj) {
                return (obj instanceof GenericError) && true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1676882203;
        }

        @Override
        public final String toString() {
            return "GenericError";
        }
    }

    public static final class UserCancelledError extends ErrorResult2 {
        public static final UserCancelledError INSTANCE = new UserCancelledError();

        @Override
        public final boolean equals(Object obj) {
            // Same identity-or-type rule again, so all UserCancelledError instances are equal.
            if (this != obj) {
                return (obj instanceof UserCancelledError) && true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2054103722;
        }

        @Override
        public final String toString() {
            return "UserCancelledError";
        }
    }
}
