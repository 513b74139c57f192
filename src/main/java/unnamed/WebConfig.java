/*
 * Bundles settings for web content: dashboard sections, several service URLs, carrier codes,
 * subscription and customer flags, navigation modes, and the domain allow-list with its rule for
 * unknown domains. Most fields are mutable, but the two final URLs can change only through a copy.
 * The static copy builds a new instance field by field under a bit mask, and equals, hashCode and
 * toString walk the fields in declaration order, so a new field must be added to each of them and
 * to copy.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WebConfig {
   /**
    * Mutable and shared by reference; equals and hashCode read it, so changing it while the config
    * is a hash set entry or map key breaks lookup.
    */
   public List<DashboardSection> dashboardSections;
   public String vozDigitalUrl;
   public String mgmUrl;
   public String refreshUrl;
   public final String accountHistoryUrl;
   public final String appRatingFormUrl;
   /**
    * Carrier codes must be non-null, like dashboardSections, and start as an empty set in the
    * no-argument constructor.
    */
   public Set<String> mvnoCarrierCodes;
   public boolean isMultiSubscriptionEnabled;
   public String primarySubscriptionMsisdn;
   public boolean isCustomer;
   public UserAgentBuilder webNavigationModes;
   public String externalRenewSessionUrl;
   /**
    * Domain allow-list; null is refused by both the constructor and copy, and the no-argument
    * constructor starts it empty.
    */
   public Set<String> allowedDomains;
   public boolean loadUnknownDomainsExternally;

   public WebConfig(List dashboardSections, String vozDigitalUrl, String mgmUrl, String refreshUrl, String accountHistoryUrl, String appRatingFormUrl, Set mvnoCarrierCodes, boolean isMultiSubscriptionEnabled, String primarySubscriptionMsisdn, boolean isCustomer, UserAgentBuilder webNavigationModes, String externalRenewSessionUrl, Set allowedDomains, boolean loadUnknownDomainsExternally) {
      // Only the three collection parameters are null-checked here; String fields may be null,
      // while hashCode calls webNavigationModes.hashCode() directly, so hashing needs it non-null.
      Intrinsics.checkNotNullParameter(dashboardSections, "dashboardSections");
      Intrinsics.checkNotNullParameter(mvnoCarrierCodes, "mvnoCarrierCodes");
      Intrinsics.checkNotNullParameter(allowedDomains, "allowedDomains");
      this.dashboardSections = dashboardSections;
      this.vozDigitalUrl = vozDigitalUrl;
      this.mgmUrl = mgmUrl;
      this.refreshUrl = refreshUrl;
      this.accountHistoryUrl = accountHistoryUrl;
      this.appRatingFormUrl = appRatingFormUrl;
      this.mvnoCarrierCodes = mvnoCarrierCodes;
      this.isMultiSubscriptionEnabled = isMultiSubscriptionEnabled;
      this.primarySubscriptionMsisdn = primarySubscriptionMsisdn;
      this.isCustomer = isCustomer;
      this.webNavigationModes = webNavigationModes;
      this.externalRenewSessionUrl = externalRenewSessionUrl;
      this.allowedDomains = allowedDomains;
      this.loadUnknownDomainsExternally = loadUnknownDomainsExternally;
   }

   public WebConfig() {
      // Defaults: empty list and sets, null URLs and MSISDN, false flags, and a navigation builder
      // over a new WebNavigationModeList.
      this(kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, kotlin.collections.SetsKt.emptySet(), false, null, false, new UserAgentBuilder(new WebNavigationModeList()), null, kotlin.collections.SetsKt.emptySet(), false);
   }

   // Each set bit in mask keeps the current value of the matching field instead of the given one.
   public static WebConfig copy(WebConfig config, String vozDigitalUrl, String mgmUrl, String refreshUrl, String accountHistoryUrl, String appRatingFormUrl, Set mvnoCarrierCodes, boolean isMultiSubscriptionEnabled, String primarySubscriptionMsisdn, boolean isCustomer, UserAgentBuilder webNavigationModes, String externalRenewSessionUrl, Set allowedDomains, boolean loadUnknownDomainsExternally, int mask) {
      // dashboardSections is always taken from config and no mask bit is consulted, so copy cannot
      // replace the sections.
      List<DashboardSection> sections = config.dashboardSections;
      // Bits run from 0x2 upward in field order, e.g. mask 0x6 (0x2 | 0x4) keeps config's
      // vozDigitalUrl and mgmUrl and takes every other field from the arguments.
      String newVozDigitalUrl = (mask & 2) != 0 ? config.vozDigitalUrl : vozDigitalUrl;
      String newMgmUrl = (mask & 4) != 0 ? config.mgmUrl : mgmUrl;
      String newRefreshUrl = (mask & 8) != 0 ? config.refreshUrl : refreshUrl;
      String newAccountHistoryUrl = (mask & 0x10) != 0 ? config.accountHistoryUrl : accountHistoryUrl;
      String newAppRatingFormUrl = (mask & 0x20) != 0 ? config.appRatingFormUrl : appRatingFormUrl;
      Set carrierCodes;
      if ((mask & 0x40) != 0) {
         carrierCodes = config.mvnoCarrierCodes;
      } else {
         carrierCodes = mvnoCarrierCodes;
      }
      boolean multiSubscription = (mask & 0x80) != 0 ? config.isMultiSubscriptionEnabled : isMultiSubscriptionEnabled;
      String msisdn = (mask & 0x100) != 0 ? config.primarySubscriptionMsisdn : primarySubscriptionMsisdn;
      boolean customer = (mask & 0x200) != 0 ? config.isCustomer : isCustomer;
      UserAgentBuilder navigationModes;
      // Bit 0x400 is skipped, so navigation modes use 0x800 and each later field sits one bit
      // higher.
      if ((mask & 0x800) != 0) {
         navigationModes = config.webNavigationModes;
      } else {
         navigationModes = webNavigationModes;
      }
      String renewSessionUrl = (mask & 0x1000) != 0 ? config.externalRenewSessionUrl : externalRenewSessionUrl;
      Set domains;
      if ((mask & 0x2000) != 0) {
         domains = config.allowedDomains;
      } else {
         domains = allowedDomains;
      }
      boolean loadExternally = (mask & 0x4000) != 0 ? config.loadUnknownDomainsExternally : loadUnknownDomainsExternally;
      // Null checks run after the choices, so a null argument passes if its mask bit keeps
      // config's value; e.g. a null allowedDomains with 0x2000 set uses config.allowedDomains and
      // is accepted.
      Intrinsics.checkNotNullParameter(sections, "dashboardSections");
      Intrinsics.checkNotNullParameter(carrierCodes, "mvnoCarrierCodes");
      Intrinsics.checkNotNullParameter(navigationModes, "webNavigationModes");
      Intrinsics.checkNotNullParameter(domains, "allowedDomains");
      // The result holds the same collection and builder references as config or the arguments;
      // the constructor assigns them without copying.
      return new WebConfig(sections, newVozDigitalUrl, newMgmUrl, newRefreshUrl, newAccountHistoryUrl, newAppRatingFormUrl, carrierCodes, multiSubscription, msisdn, customer, navigationModes, renewSessionUrl, domains, loadExternally);
   }

   @Override
   public final String toString() {
      // Fields are read into locals, then appended in declaration order, with a fixed
      // mvnoPhone=null entry between isCustomer and webNavigationModes.
      List<DashboardSection> dashboardSections = this.dashboardSections;
      String vozDigitalUrl = this.vozDigitalUrl;
      String mgmUrl = this.mgmUrl;
      String refreshUrl = this.refreshUrl;
      Set<String> mvnoCarrierCodes = this.mvnoCarrierCodes;
      boolean isMultiSubscriptionEnabled = this.isMultiSubscriptionEnabled;
      String primarySubscriptionMsisdn = this.primarySubscriptionMsisdn;
      boolean isCustomer = this.isCustomer;
      UserAgentBuilder webNavigationModes = this.webNavigationModes;
      String externalRenewSessionUrl = this.externalRenewSessionUrl;
      Set<String> allowedDomains = this.allowedDomains;
      boolean loadUnknownDomainsExternally = this.loadUnknownDomainsExternally;
      StringBuilder builder = new StringBuilder("WebConfig(dashboardSections=");
      builder.append(dashboardSections);
      builder.append(", vozDigitalURL=");
      builder.append(vozDigitalUrl);
      builder.append(", mgmURL=");
      TextUtils2.appendAll(builder, mgmUrl, ", refreshUrl=", refreshUrl, ", accountHistoryUrl=");
      TextUtils2.appendAll(builder, this.accountHistoryUrl, ", appRatingFormUrl=", this.appRatingFormUrl, ", mvnoCarrierCodes=");
      return builder.append(mvnoCarrierCodes).append(", isMultiSubscriptionEnabled=").append(isMultiSubscriptionEnabled)
              .append(", primarySubscriptionMSISDN=").append(primarySubscriptionMsisdn).append(", isCustomer=").append(isCustomer)
              .append(", mvnoPhone=null, webNavigationModes=").append(webNavigationModes).append(", externalRenewSessionUrl=")
              .append(externalRenewSessionUrl).append(", allowedDomains=").append(allowedDomains).append(", loadUnknownDomainsExternally=").append(loadUnknownDomainsExternally)
              .append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Each step adds a field's hash (0 for a null String) to the running result and multiplies
      // by 31, so a field's weight depends on its position.
      int result = this.dashboardSections.hashCode() * 31;
      String vozDigitalUrl = this.vozDigitalUrl;
      int zero = 0;
      result = (result + (vozDigitalUrl == null ? 0 : vozDigitalUrl.hashCode())) * 31;
      String mgmUrl = this.mgmUrl;
      result = (result + (mgmUrl == null ? 0 : mgmUrl.hashCode())) * 31;
      String refreshUrl = this.refreshUrl;
      result = (result + (refreshUrl == null ? 0 : refreshUrl.hashCode())) * 31;
      String accountHistoryUrl = this.accountHistoryUrl;
      result = (result + (accountHistoryUrl == null ? 0 : accountHistoryUrl.hashCode())) * 31;
      String appRatingFormUrl = this.appRatingFormUrl;
      result = (result + (appRatingFormUrl == null ? 0 : appRatingFormUrl.hashCode())) * 31;
      // The carrier-code hash is added and multiplied by 31 before being passed with
      // isMultiSubscriptionEnabled to HashCombiner.combine; hashing needs non-null carrier codes,
      // navigation modes and allowed domains.
      result = HashCombiner.combine((this.mvnoCarrierCodes.hashCode() + result) * 31, 31, this.isMultiSubscriptionEnabled);
      String primarySubscriptionMsisdn = this.primarySubscriptionMsisdn;
      // 961 = 31 * 31 also covers the always-null mvnoPhone slot
      result = HashCombiner.combine((result + (primarySubscriptionMsisdn == null ? 0 : primarySubscriptionMsisdn.hashCode())) * 31, 961, this.isCustomer);
      result = (this.webNavigationModes.hashCode() + result) * 31;
      String externalRenewSessionUrl = this.externalRenewSessionUrl;
      result = (result + (externalRenewSessionUrl != null ? externalRenewSessionUrl.hashCode() : zero)) * 31;
      result = (this.allowedDomains.hashCode() + result) * 31;
      // The last flag is added without a trailing multiply, which ends the chain.
      return Boolean.hashCode(this.loadUnknownDomainsExternally) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WebConfig) {
            WebConfig config = (WebConfig)other;
            // Compares every field that hashCode reads; nullable Strings go through
            // Intrinsics.areEqual, where two nulls match.
            if (Intrinsics.areEqual(this.dashboardSections, config.dashboardSections)
                    && Intrinsics.areEqual(this.vozDigitalUrl, config.vozDigitalUrl)
                    && Intrinsics.areEqual(this.mgmUrl, config.mgmUrl)
                    && Intrinsics.areEqual(this.refreshUrl, config.refreshUrl)
                    && Intrinsics.areEqual(this.accountHistoryUrl, config.accountHistoryUrl)
                    && Intrinsics.areEqual(this.appRatingFormUrl, config.appRatingFormUrl)
                    && Intrinsics.areEqual(this.mvnoCarrierCodes, config.mvnoCarrierCodes)
                    && this.isMultiSubscriptionEnabled == config.isMultiSubscriptionEnabled
                    && Intrinsics.areEqual(this.primarySubscriptionMsisdn, config.primarySubscriptionMsisdn)
                    && this.isCustomer == config.isCustomer
                    && Intrinsics.areEqual(this.webNavigationModes, config.webNavigationModes)
                    && Intrinsics.areEqual(this.externalRenewSessionUrl, config.externalRenewSessionUrl)
                    && Intrinsics.areEqual(this.allowedDomains, config.allowedDomains)
                    && this.loadUnknownDomainsExternally == config.loadUnknownDomainsExternally) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
