package unnamed;

/**
 * Builds a new DeepLinkHandlers on every get(). The three providers are read in constructor order.
 */
public final class CompositeDataProvider implements Provider5 {

	public final PresenterProvider firstProvider;
	public final SpatialBuzzUriHandlerProvider secondProvider;
	public final SpatialBuzzLinkHandler2Provider thirdProvider;

	public CompositeDataProvider(PresenterProvider presenterProvider, SpatialBuzzUriHandlerProvider data2, SpatialBuzzLinkHandler2Provider data3) {
		firstProvider = presenterProvider;
		secondProvider = data2;
		thirdProvider = data3;
	}

	@Override
	public final Object get() {
		// The casts must match the order of the DeepLinkHandlers constructor parameters.
		return new DeepLinkHandlers(
				(SpatialBuzzLinkHandler)firstProvider.get(),
				(SpatialBuzzUriHandler)secondProvider.get(),
				(SpatialBuzzLinkHandler2)thirdProvider.get()
		);
	}

}
