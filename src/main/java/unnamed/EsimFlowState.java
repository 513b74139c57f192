/*
 * Models the screen states of an eSIM flow as six nested value types, each with value equality,
 * and maps the current state to screen chrome. getHomeButton decides whether the home button
 * closes the flow or is hidden, and getTitleResId supplies the status-bar title. The content and
 * error states show a close button, while Ended and Success hide it; only Content and
 * ResolvableError carry a title. Any other subclass makes getHomeButton throw
 * UnexpectedStateException, so adding a state needs a new branch there.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.esim.ui.HomeButton;
import kotlin.jvm.internal.Intrinsics;

public abstract class EsimFlowState {

    /**
     * Checks run in order. Ended is matched through equals with the singleton, and since
     * Ended.equals accepts every Ended, a separately constructed Ended also returns HIDDEN.
     */
    public final HomeButton getHomeButton() {
        if (this instanceof Content) {
            return HomeButton.CLOSE;
        } else if (this instanceof ResolvableError) {
            return HomeButton.CLOSE;
        } else if (this instanceof GenericError) {
            return HomeButton.CLOSE;
        } else if (this instanceof MaxRetriesError) {
            return HomeButton.CLOSE;
        } else if (equals(Ended.INSTANCE)) {
            return HomeButton.HIDDEN;
        } else if (this instanceof Success) {
            return HomeButton.HIDDEN;
        } else {
            throw new UnexpectedStateException();
        }
    }

    /**
     * Returns null for GenericError, MaxRetriesError, Ended and Success, so callers must treat
     * null as no title; unlike getHomeButton it never throws.
     */
    public final Integer getTitleResId() {
        if (this instanceof Content) {
            return Integer.valueOf(EsimStrings.esim_flow_statusbar_title);
        } else if (this instanceof ResolvableError) {
            return Integer.valueOf(EsimStrings.esim_flow_statusbar_title);
        }
        return null;
    }

    /**
     * Screen content with a title string and a button; these two fields decide equality.
     */
    public static final class Content extends EsimFlowState {
        public final String titleVO;
        public final ButtonVO buttonVO;

        public Content(String str, ButtonVO buttonVO) {
            this.titleVO = str;
            this.buttonVO = buttonVO;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            if (!Intrinsics.areEqual(this.titleVO, content.titleVO)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonVO, content.buttonVO)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The hash is title*31 + button, and it dereferences both fields, so unlike equals it
            // needs them non-null. Example: a title hash of 2 and a button hash of 5 give 67.
            return this.buttonVO.hashCode() + (this.titleVO.hashCode() * 31);
        }

        public final String toString() {
            return "Content(titleVO=" + this.titleVO + ", buttonVO=" + this.buttonVO + ")";
        }
    }

    /**
     * Error the user can resolve; it keeps the intent that started the flow, which the constructor
     * requires to be non-null.
     */
    public static final class ResolvableError extends EsimFlowState {
        public final String titleVO;
        public final ButtonVO buttonVO;
        public final Intent originalIntent;

        public ResolvableError(String str, ButtonVO buttonVO, Intent originalIntent) {
            Intrinsics.checkNotNullParameter(originalIntent, "originalIntent");
            this.titleVO = str;
            this.buttonVO = buttonVO;
            this.originalIntent = originalIntent;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResolvableError)) {
                return false;
            }
            ResolvableError resolvableError = (ResolvableError) obj;
            if (!Intrinsics.areEqual(this.titleVO, resolvableError.titleVO)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonVO, resolvableError.buttonVO)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.originalIntent, resolvableError.originalIntent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds title, button, then intent with a factor of 31 at each step: with hashes 1, 2
            // and 3 the result is (1*31+2)*31+3 = 1026.
            return this.originalIntent.hashCode() + ((this.buttonVO.hashCode() + (this.titleVO.hashCode() * 31)) * 31);
        }

        public final String toString() {
            return "ResolvableError(titleVO=" + this.titleVO + ", buttonVO=" + this.buttonVO + ", originalIntent=" + this.originalIntent + ")";
        }
    }

    /**
     * Error with feedback content and an optional error code.
     */
    public static final class GenericError extends EsimFlowState {
        public final FeedbackVO feedbackVO;
        public final String errorCode;

        public GenericError(FeedbackVO feedbackVO, String str) {
            this.feedbackVO = feedbackVO;
            this.errorCode = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericError)) {
                return false;
            }
            GenericError genericError = (GenericError) obj;
            if (!Intrinsics.areEqual(this.feedbackVO, genericError.feedbackVO)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, genericError.errorCode)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.feedbackVO.hashCode() * 31;
            String str = this.errorCode;
            // A null errorCode adds 0, so GenericError(f, null) hashes to f.hashCode()*31; equals
            // likewise treats two null codes as equal.
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            return "GenericError(feedbackVO=" + this.feedbackVO + ", errorCode=" + this.errorCode + ")";
        }
    }

    /**
     * Error after retries run out. It adds a final call-to-action text and URL, both required
     * non-null by the constructor, while errorCode may be null.
     */
    public static final class MaxRetriesError extends EsimFlowState {
        public final FeedbackVO feedbackVO;
        public final String errorCode;
        public final String finalErrorCtaText;
        public final String finalErrorCtaUrl;

        public MaxRetriesError(FeedbackVO feedbackVO, String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str2, "finalErrorCtaText");
            Intrinsics.checkNotNullParameter(str3, "finalErrorCtaUrl");
            this.feedbackVO = feedbackVO;
            this.errorCode = str;
            this.finalErrorCtaText = str2;
            this.finalErrorCtaUrl = str3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MaxRetriesError)) {
                return false;
            }
            MaxRetriesError maxRetriesError = (MaxRetriesError) obj;
            if (!Intrinsics.areEqual(this.feedbackVO, maxRetriesError.feedbackVO)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, maxRetriesError.errorCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.finalErrorCtaText, maxRetriesError.finalErrorCtaText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.finalErrorCtaUrl, maxRetriesError.finalErrorCtaUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.feedbackVO.hashCode() * 31;
            String str = this.errorCode;
            // Same null-as-zero rule for errorCode, after which the call-to-action text and URL
            // are folded in.
            return this.finalErrorCtaUrl.hashCode() + HashCombiner2.combine((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.finalErrorCtaText);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("MaxRetriesError(feedbackVO=");
            sb.append(this.feedbackVO);
            sb.append(", errorCode=");
            sb.append(this.errorCode);
            sb.append(", finalErrorCtaText=");
            return SharedHelpers.buildString(sb, this.finalErrorCtaText, ", finalErrorCtaUrl=", this.finalErrorCtaUrl, ")");
        }
    }

    public static final class Ended extends EsimFlowState {
        /**
         * Shared instance that getHomeButton compares against.
         */
        public static final Ended INSTANCE = new Ended();

        public Ended() {
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ended)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Fixed hash, so every Ended instance hashes alike, consistent with equals treating
            // all Ended objects as equal.
            return -1451186178;
        }

        public final String toString() {
            return "Ended";
        }
    }

    /**
     * Final state with feedback content; equality and hash depend only on feedbackVO.
     */
    public static final class Success extends EsimFlowState {
        public final FeedbackVO feedbackVO;

        public Success(FeedbackVO feedbackVO) {
            this.feedbackVO = feedbackVO;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.feedbackVO, success.feedbackVO)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.feedbackVO.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Success(feedbackVO=");
            sb.append(this.feedbackVO);
            sb.append(")");
            return sb.toString();
        }
    }
}
