package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executors of the workers. While purging is on (system property rx2.purge-enabled, on by
 * default), the registered executors are purged of cancelled tasks every rx2.purge-period-seconds
 * (1 by default), and dropped once shut down.
 */
public final class SchedulerPoolFactory {
    public static final boolean purgeEnabled = Boolean.parseBoolean(System.getProperty("rx2.purge-enabled", "true"));
    public static final int purgePeriodSeconds = Integer.getInteger("rx2.purge-period-seconds", 1);

    /** The registered executors; registering one starts the purge task. */
    public static final Map<ScheduledThreadPoolExecutor, Object> pools = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>() {
        @Override
        public Object put(ScheduledThreadPoolExecutor key, Object value) {
            start();
            return super.put(key, value);
        }
    };

    private static ScheduledExecutorService purgeThread;

    private SchedulerPoolFactory() {
    }

    static synchronized void start() {
        if (!purgeEnabled || purgeThread != null) {
            return;
        }
        purgeThread = Executors.newScheduledThreadPool(1, runnable -> {
            Thread thread = new Thread(runnable, "RxSchedulerPurge");
            thread.setDaemon(true);
            return thread;
        });
        purgeThread.scheduleAtFixedRate(SchedulerPoolFactory::purge, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
    }

    static void purge() {
        for (ScheduledThreadPoolExecutor executor : new ArrayList<>(pools.keySet())) {
            if (executor.isShutdown()) {
                pools.remove(executor);
            } else {
                executor.purge();
            }
        }
    }
}
