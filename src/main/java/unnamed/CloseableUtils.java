/*
 * Static helpers: one sums three ints after passing the first through zzto.zzD; the other releases
 * a resource by type, trying close, executor shutdown, recycle or release in that order, and lets
 * any failure escape unchanged through sneakyThrow.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.gtm.zzto;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CloseableUtils {

    /**
     * Only first goes through zzto.zzD; second and third are added as given, and int overflow
     * wraps.
     */
    public static int sumWithOffset(int first, int second, int third) {
        return zzto.zzD(first) + second + third;
    }

    public static void closeQuietly(AutoCloseable closeable) {
        try {
            // The parameter type makes this hold for every non-null argument, which is closed and
            // returned from at once; null matches no branch and ends in IllegalArgumentException.
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) closeable;
                // The shared common pool is never shut down.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interruptedDuringShutdown = false;
                        // Waits a day at a time until terminated; the first interrupt escalates to
                        // shutdownNow and later ones are only absorbed.
                        while (true) {
                            if (terminated) {
                                break;
                            }
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interruptedDuringShutdown) {
                                    executor.shutdownNow();
                                    interruptedDuringShutdown = true;
                                }
                            }
                        }
                        // The swallowed interrupt is restored so callers can still see it.
                        if (interruptedDuringShutdown) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else {
                if (!(closeable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) closeable).release();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
