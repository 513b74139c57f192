/*
 * Provider that builds one of seven objects, selected by the type fixed at construction. Each is
 * made from the single injected provider's value, cast to the type that object needs. Every get
 * call creates a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Provider5 {

	public final int type;
	public final Provider6 provider;

	public ServiceFactory(Provider6 data, int type) {
		this.type = type;
		provider = data;
	}

	@Override
	public final Object get() {

		// Any type outside 0 to 5 falls to the default branch, so a wrong type shows up only as a
		// ClassCastException on that cast.
		switch (type) {
			
		case 0:
			RegionSettings dependency1 = (RegionSettings) provider.get();
			return new CarrierIdFilter(dependency1);
		
		case 1:
			com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic deepLinkLogic = (com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic) provider.get();
			return new DeepLinkUseCase(deepLinkLogic);
			
		case 2:
			com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL businessLogic = (com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL) provider.get();
			return new BottomNavTabsProvider(businessLogic);
		
		case 3:
			// The provider value is only null-checked; the returned FourthPlatformUserIdProvider
			// is constructed without it.
			Intrinsics.checkNotNullParameter((GetFourthPlatformUserId) provider.get(), "getFourthPlatformUserId");
			return new FourthPlatformUserIdProvider();
			
		case 4:
			AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) provider.get();
			return new EventBus3(analyticsTracker);
		
		case 5:
			EscalationFlow dependency = (EscalationFlow) provider.get();
			return new EscalationUrlRouter(dependency);
		
		default:
			CampaignModeRepository smthRep = (CampaignModeRepository) provider.get();
			return new CampaignModeHolder(smthRep);
		}
	}

}
