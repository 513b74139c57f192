package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class OpenerFactory {
    public final DeviceFactory device;
    public final Provider6<Context> appContext;
    public final PackageQueryFactory packageQuery;

    public OpenerFactory(DeviceFactory device, Provider6<Context> appContext, PackageQueryFactory packageQuery) {
        this.device = device;
        this.appContext = appContext;
        this.packageQuery = packageQuery;
    }
}
