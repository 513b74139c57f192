package unnamed;

/**
 * Builds a new DeepLinkHandlers on every get(). The three providers are read in constructor order.
 */
public final class CompositeDataProvider implements Provider5 {

	public final Provider6 firstProvider;
	public final Provider6 secondProvider;
	public final Provider6 thirdProvider;

	public CompositeDataProvider(Provider6 presenterProvider, Provider6 data2, Provider6 data3) {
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
