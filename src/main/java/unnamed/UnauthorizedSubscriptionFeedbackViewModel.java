/*
 * Model for the loyalty unauthorized feedback screen, holding a title, a subtitle and one button
 * text. A tap on that button starts permission escalation with the stored after-escalation URL,
 * then records a loyalty_promo primary_button_tapped event that carries the button text. Equality,
 * hashing and the string form cover the six constructor values. The screen is a fixed constant and
 * is left out of them.
 */
package unnamed;

import com.elrefen.commons.analytics.Screen;
import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedSubscriptionFeedbackViewModel extends FeedbackViewModel {
   public final String afterEscalationUrl;
   public final FinalErrorAnalytics analyticsTracker;
   public final String firstButtonText;
   public final Screen screen;
   public final StartPermissionEscalation startPermissionEscalation;
   public final String subtitle;
   public final String title;

   public UnauthorizedSubscriptionFeedbackViewModel(String title, String subtitle, String firstButtonText, StartPermissionEscalation startPermissionEscalation, String afterEscalationUrl, FinalErrorAnalytics analyticsTracker) {
      super(2);
      // A null afterEscalationUrl fails here, before any field is set.
      Intrinsics.checkNotNullParameter(afterEscalationUrl, "afterEscalationUrl");
      this.title = title;
      this.subtitle = subtitle;
      this.firstButtonText = firstButtonText;
      this.startPermissionEscalation = startPermissionEscalation;
      this.afterEscalationUrl = afterEscalationUrl;
      this.analyticsTracker = analyticsTracker;
      this.screen = Screen.LOYALTY_UNAUTHORIZED;
   }

   @Override
   public final String getFirstButtonText() {
      return this.firstButtonText;
   }

   @Override
   public final Screen getScreen() {
      return this.screen;
   }

   @Override
   public final String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UnauthorizedSubscriptionFeedbackViewModel)) {
         return false;
      } else {
         UnauthorizedSubscriptionFeedbackViewModel other = (UnauthorizedSubscriptionFeedbackViewModel)o;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstButtonText, other.firstButtonText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startPermissionEscalation, other.startPermissionEscalation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.afterEscalationUrl, other.afterEscalationUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.analyticsTracker, other.analyticsTracker)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final void onFirstButtonClick() {
      // Escalation runs before tracking, so if onEscalationUrl throws, no event is recorded.
      this.startPermissionEscalation.onEscalationUrl(this.afterEscalationUrl);
      FinalErrorAnalytics tracker = this.analyticsTracker;
      // Calling getClass throws NullPointerException for a null tracker before the event is built.
      tracker.getClass();
      String buttonTitle = this.firstButtonText;
      // A null button text throws here, after escalation has already started.
      Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
      tracker.analyticsTracker.track(new LegacyAnalyticsEvent(8, "loyalty_promo", "primary_button_tapped", EventParams.of(buttonTitle)));
   }

   @Override
   public final int hashCode() {
      // Title, subtitle and button text are folded with multiplier 31, then the escalation, the
      // URL and finally the tracker are added. Title, escalation and tracker are dereferenced
      // directly, so a null in any of them makes hashCode throw.
      int textHash = HashCombiner2.combine(HashCombiner2.combine(this.title.hashCode() * 31, 31, this.subtitle), 31, this.firstButtonText);
      int escalationHash = HashCombiner2.combine((this.startPermissionEscalation.hashCode() + textHash) * 31, 31, this.afterEscalationUrl);
      return this.analyticsTracker.hashCode() + escalationHash;
   }

   @Override
   public final String toString() {
      // The builder starts with the first five pieces, and the rest follow in constructor order,
      // for example UnauthorizedSubscriptionFeedbackViewModel(title=T, subtitle=S,
      // firstButtonText=B, ...).
      StringBuilder builder = StringConcat2.start("UnauthorizedSubscriptionFeedbackViewModel(title=", this.title, ", subtitle=", this.subtitle, ", firstButtonText=");
      builder.append(this.firstButtonText);
      builder.append(", startPermissionEscalation=");
      builder.append(this.startPermissionEscalation);
      builder.append(", afterEscalationUrl=");
      builder.append(this.afterEscalationUrl);
      builder.append(", analyticsTracker=");
      builder.append(this.analyticsTracker);
      builder.append(")");
      return builder.toString();
   }
}
