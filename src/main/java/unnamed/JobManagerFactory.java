/*
 * Builds a job-queue configuration from fixed defaults, a consumer range based on the CPU count
 * and the caller's maximum, and a fake persistent queue factory. Network status comes from the
 * injected provider. When that provider is null, the method registers a device-idle receiver and a
 * connectivity callback on the application context, and both share one status object that becomes
 * the config's networkUtil. Each such call registers a new receiver and callback. A default timer
 * is installed last if none is set.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.util.regex.Pattern;

public final class JobManagerFactory {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public final Context context;
    public final NetworkTypeProvider2 networkTypeProvider;

    public JobManagerFactory(Context context, NetworkTypeProvider2 networkTypeProvider) {
        this.context = context;
        this.networkTypeProvider = networkTypeProvider;
    }

    public final ConfigHolder5 createConfiguration(int maxConsumerCount) {
        Pattern.compile("^([A-Za-z]|[0-9]|_|-)+$");
        ConfigHolder5 config = new ConfigHolder5();
        // Of the defaults set here, maxConsumerCount, minConsumerCount and loadFactor are
        // overwritten below.
        config.maxConsumerCount = 5;
        config.minConsumerCount = 0;
        config.loadFactor = 3;
        config.customLogger = new ErrorLog.DefaultLogger();
        config.threadPriority = 5;
        config.appContext = this.context.getApplicationContext();
        // This is half the processor count, with a floor of 1: 8 CPUs give 4, and 1 CPU gives
        // max(1, 2) / 2 = 1.
        config.minConsumerCount = Math.max(CPU_COUNT, 2) / 2;
        config.maxConsumerCount = maxConsumerCount;
        config.loadFactor = 1;
        NetworkTypeProvider2 networkTypeProvider = this.networkTypeProvider;
        config.networkUtil = networkTypeProvider;
        FakePersistentQueueFactory queueFactory = new FakePersistentQueueFactory();
        // A new config never has a queueFactory yet, so this only throws if construction ever
        // presets it.
        if (config.queueFactory != null) {
            throw new RuntimeException("already set a queue factory. This might happen ifyou've provided a custom job serializer");
        }
        config.queueFactory = queueFactory;
        if (networkTypeProvider == null) {
            Context context = config.appContext;
            JobNetworkStatus networkStatus = new JobNetworkStatus();
            Context applicationContext = context.getApplicationContext();
            // The receiver and the callback registered below both update the same networkStatus,
            // so idle-mode broadcasts and network changes feed one status object.
            applicationContext.registerReceiver(new JobQueueStopReceiver(networkStatus), new IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED"));
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
            // The callback is limited to networks that have both requested capabilities.
            NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(12).addCapability(13).build();
            NetworkStatusCallback networkStatusCallback = new NetworkStatusCallback(networkStatus, applicationContext);
            connectivityManager.registerNetworkCallback(networkRequest, networkStatusCallback);
            config.networkUtil = networkStatus;
        }
        // A timer is added only when the config does not already have one.
        if (config.timer == null) {
            config.timer = new DefaultResources();
        }
        return config;
    }
}
