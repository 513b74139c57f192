/*
 * Value object describing a feedback screen: an int type, an optional title, subtitle and
 * first-button text, and the callback run when that button is tapped. Equality, hashing and the
 * text form are all derived from these five fields, so two instances built from the same values
 * compare equal only if their callbacks are equal too.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackVO {
    public final Function0<Unit> firstButtonOnClick;
    public final String firstButtonText;
    public final String feedbackSubtitle;
    public final String feedbackTitle;
    public final int feedbackType;

    public FeedbackVO(int feedbackType, String feedbackTitle, String feedbackSubtitle, String firstButtonText, Function0<Unit> firstButtonOnClick) {
        this.feedbackType = feedbackType;
        this.feedbackTitle = feedbackTitle;
        this.feedbackSubtitle = feedbackSubtitle;
        this.firstButtonText = firstButtonText;
        this.firstButtonOnClick = firstButtonOnClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackVO)) {
            return false;
        }
        FeedbackVO feedbackVO = (FeedbackVO) obj;
        // The callback takes part in equality, so the result depends on how that Function0
        // implements equals.
        return this.feedbackType == feedbackVO.feedbackType && Intrinsics.areEqual(this.feedbackTitle, feedbackVO.feedbackTitle) && Intrinsics.areEqual(this.feedbackSubtitle, feedbackVO.feedbackSubtitle) && Intrinsics.areEqual(this.firstButtonText, feedbackVO.firstButtonText) && Intrinsics.areEqual(this.firstButtonOnClick, feedbackVO.firstButtonOnClick);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the order type, title, subtitle, button text, with each
        // null string counting 0; the callback hash is added last without multiplying. Example:
        // type 1 with all three strings null gives 923521 plus the callback hash.
        return this.firstButtonOnClick.hashCode() + (((((((Integer.hashCode(this.feedbackType) * 31) + (this.feedbackTitle == null ? 0 : this.feedbackTitle.hashCode())) * 31) + (this.feedbackSubtitle == null ? 0 : this.feedbackSubtitle.hashCode())) * 31) + (this.firstButtonText != null ? this.firstButtonText.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The button text appears under the label feedbackFirstButtonText, not under its field
        // name.
        StringBuilder append = new StringBuilder("FeedbackVO(feedbackType=").append(this.feedbackType).append(", feedbackTitle=").append(this.feedbackTitle).append(", feedbackSubtitle=").append(this.feedbackSubtitle).append(", feedbackFirstButtonText=").append(this.firstButtonText).append(", firstButtonOnClick=");

        return append.toString() + this.firstButtonOnClick + ")";
    }
}
