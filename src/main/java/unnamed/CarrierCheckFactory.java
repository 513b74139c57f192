package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class CarrierCheckFactory {
    public final Object geoResolver;
    public final Object usageData;
    public final Object telephonyManagerProvider;

    public CarrierCheckFactory(Object geoResolver, Object usageData, Object telephonyManagerProvider) {
        this.geoResolver = geoResolver;
        this.usageData = usageData;
        this.telephonyManagerProvider = telephonyManagerProvider;
    }
}
