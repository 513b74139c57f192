package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class BillingEligibility {
    public final CarrierCheckFactory carrierCheck;
    public final SimStateFactory simState;
    public final Provider6<AccountStore> accountStores;
    public final SimInfoFactory simInfo;

    public BillingEligibility(CarrierCheckFactory carrierCheck, SimStateFactory simState, Provider6<AccountStore> accountStores, SimInfoFactory simInfo) {
        this.carrierCheck = carrierCheck;
        this.simState = simState;
        this.accountStores = accountStores;
        this.simInfo = simInfo;
    }
}
