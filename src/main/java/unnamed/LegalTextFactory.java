/*
 * Builds the subscription flow's legal text as a SpannableString in which the legal-grounds phrase
 * is clickable. buildLegalText reads the full text and the grounds phrase through the strings
 * holder and finds the phrase inside the text. It then attaches a span that wraps a URL link span,
 * which points at the grounds' content value and reports to a listener that holds this factory.
 */
package unnamed;

import android.text.SpannableString;

import com.elrefen.ui.common.component.feedback.FeedbackFactory;
import kotlin.jvm.internal.Intrinsics;

public final class LegalTextFactory {
    public final EmailValidator analytics;
    public final SubscriptionFlowRef colorResolver;
    public final FeedbackFactory feedbackFactory;
    public final LinkResolver linkResolver;
    public final FinalErrorAnalytics navigator;
    public final PhoneValidator resourceCache;
    public final SubscriptionFlowRef urlOpener;
    public final StringsHolder strings;

    public LegalTextFactory(StringsHolder strings, FinalErrorAnalytics navigator, LinkResolver linkResolver, FeedbackFactory feedbackFactory, PhoneValidator resourceCache, EmailValidator analytics, SubscriptionFlowRef urlOpener, SubscriptionFlowRef colorResolver) {
        this.strings = strings;
        this.navigator = navigator;
        this.linkResolver = linkResolver;
        this.feedbackFactory = feedbackFactory;
        this.resourceCache = resourceCache;
        this.analytics = analytics;
        this.urlOpener = urlOpener;
        this.colorResolver = colorResolver;
    }

    public final SpannableString buildLegalText(LegalGrounds legalTexts) {
        int loyalty_subscription_flow_experience_legal_text_legal_grounds = LoyaltyStrings.loyalty_subscription_flow_experience_legal_text_legal_grounds;
        int loyalty_subscription_flow_experience_legal_text = LoyaltyStrings.loyalty_subscription_flow_experience_legal_text;
        // The URL is read before the null check below, and the listener is built first, so a null
        // content value throws only at that check.
        String url = legalTexts.content.value;
        // The listener is handed the grounds string id of the linked phrase.
        LegalGroundsLinkListener listener = new LegalGroundsLinkListener(this, loyalty_subscription_flow_experience_legal_text_legal_grounds);
        Intrinsics.checkNotNullParameter(url, "url");
        UrlLinkSpan urlLinkSpan = new UrlLinkSpan(url, this.linkResolver, listener);
        String legalText = this.strings.delegate.getString(loyalty_subscription_flow_experience_legal_text);
        SpannableString spf = new SpannableString(legalText);
        String legalGrounds = this.strings.delegate.getString(loyalty_subscription_flow_experience_legal_text_legal_grounds);
        ClickableGroundsSpan groundsSpan = new ClickableGroundsSpan(urlLinkSpan);
        // The grounds phrase must occur in the full text. If it does not, indexOf returns -1 and
        // setSpan rejects the negative start. Example: with the text "Read our terms here" and the
        // grounds "terms", start is 9 and end is 14.
        int start = legalText.indexOf(legalGrounds);
        // The span ends at start plus the phrase length, so it covers only the first occurrence of
        // the phrase.
        spf.setSpan(groundsSpan, start, legalGrounds.length() + start, 33);
        return spf;
    }
}
