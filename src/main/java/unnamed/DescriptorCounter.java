package unnamed;

import java.io.File;

/**
 * The process's open file descriptor count as last sampled, shared by the hardware bitmap policy:
 * callers hold lock while they read or refresh it.
 */
public final class DescriptorCounter {
    public static final Object lock = new Object();

    /** The directory listing one entry per open file descriptor of this process. */
    public static final File descriptorDir = new File("/proc/self/fd");

    public static int decodesSinceCheck = 30;

    public static long lastCheckTime;

    public static boolean hasAvailable = true;

    private DescriptorCounter() {
    }
}
