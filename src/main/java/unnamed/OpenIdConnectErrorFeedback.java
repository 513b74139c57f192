/*
 * Immutable value holding the title, description, action texts, link, analytics labels and error
 * code of one session error message. Equality, hashing and the string form are all based on the
 * ten fields. Any field may be null, and all three treat null as an ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenIdConnectErrorFeedback extends SessionErrorFeedback {
   public final String description;
   public final String errorCode;
   public final String link;
   public final String linkLabel;
   public final String linkStatsLabel;
   public final String main;
   public final String mainLabel;
   public final String mainStatsLabel;
   public final String statsAction;
   public final String title;

   public OpenIdConnectErrorFeedback(String title, String description, String statsAction, String main, String mainLabel, String mainStatsLabel, String link, String linkLabel, String linkStatsLabel, String errorCode) {
      this.title = title;
      this.description = description;
      this.statsAction = statsAction;
      this.main = main;
      this.mainLabel = mainLabel;
      this.mainStatsLabel = mainStatsLabel;
      this.link = link;
      this.linkLabel = linkLabel;
      this.linkStatsLabel = linkStatsLabel;
      this.errorCode = errorCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenIdConnectErrorFeedback)) {
         return false;
      } else if (!Intrinsics.areEqual(this.title, ((OpenIdConnectErrorFeedback)other).title)) {
         return false;
      } else if (!Intrinsics.areEqual(this.description, ((OpenIdConnectErrorFeedback)other).description)) {
         return false;
      } else if (!Intrinsics.areEqual(this.statsAction, ((OpenIdConnectErrorFeedback)other).statsAction)) {
         return false;
      } else if (!Intrinsics.areEqual(this.main, ((OpenIdConnectErrorFeedback)other).main)) {
         return false;
      } else if (!Intrinsics.areEqual(this.mainLabel, ((OpenIdConnectErrorFeedback)other).mainLabel)) {
         return false;
      } else if (!Intrinsics.areEqual(this.mainStatsLabel, ((OpenIdConnectErrorFeedback)other).mainStatsLabel)) {
         return false;
      } else if (!Intrinsics.areEqual(this.link, ((OpenIdConnectErrorFeedback)other).link)) {
         return false;
      } else if (!Intrinsics.areEqual(this.linkLabel, ((OpenIdConnectErrorFeedback)other).linkLabel)) {
         return false;
      } else if (!Intrinsics.areEqual(this.linkStatsLabel, ((OpenIdConnectErrorFeedback)other).linkStatsLabel)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.errorCode, ((OpenIdConnectErrorFeedback)other).errorCode);
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold over the fields in the same order as equals, with null counted as 0.
      // For example, all fields null gives 0, and only errorCode set to "a" gives 97. A null field
      // and an empty string both add 0, which is allowed because equals still tells them apart.
      // Overflow wraps silently in int arithmetic.
      int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (result + (this.statsAction == null ? 0 : this.statsAction.hashCode())) * 31;
      result = (result + (this.main == null ? 0 : this.main.hashCode())) * 31;
      result = (result + (this.mainLabel == null ? 0 : this.mainLabel.hashCode())) * 31;
      result = (result + (this.mainStatsLabel == null ? 0 : this.mainStatsLabel.hashCode())) * 31;
      result = (result + (this.link == null ? 0 : this.link.hashCode())) * 31;
      result = (result + (this.linkLabel == null ? 0 : this.linkLabel.hashCode())) * 31;
      result = (result + (this.linkStatsLabel == null ? 0 : this.linkStatsLabel.hashCode())) * 31;
      return result + (this.errorCode != null ? this.errorCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Label literals and field values are passed in turn, in constructor order, and every call
      // shares one builder, so the output reads OpenIdConnectErrorFeedback(title=…, …,
      // errorCode=…).
      StringBuilder builder = StringConcat2.builderOf("OpenIdConnectErrorFeedback(title=", this.title, ", description=", this.description, ", statsAction=");
      TextUtils2.appendAll(builder, this.statsAction, ", main=", this.main, ", mainLabel=");
      TextUtils2.appendAll(builder, this.mainLabel, ", mainStatsLabel=", this.mainStatsLabel, ", link=");
      TextUtils2.appendAll(builder, this.link, ", linkLabel=", this.linkLabel, ", linkStatsLabel=");
      return TextJoin.finish(builder, this.linkStatsLabel, ", errorCode=", this.errorCode, ")");
   }
}
