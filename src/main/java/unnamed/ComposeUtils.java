/*
 * Static helpers for Compose code: two floats packed into one long and halved in place, a Modifier
 * alpha wrapper, and helpers that throw standard exceptions. As a BitmapHardwarePolicy it also
 * decides whether hardware bitmaps are allowed. That decision combines a size check with a
 * throttled count of entries in DescriptorCounter.descriptorDir, whose result is cached in
 * DescriptorCounter's static fields under its lock.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.ui.Modifier;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeUtils implements BitmapHardwarePolicy {
    public static final long packFloatPair(float first, float second) {
        // The first float's bits fill the high 32 bits; the mask stops a negative second value's
        // sign extension from overwriting them.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        // An alpha of exactly 1.0 returns the caller's modifier untouched; any other value goes to
        // the call below.
        if (alpha == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.c.b(modifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971);
    }

    // halves both floats packed into the value
    public static final long halfOf(long packed) {
        // For a packed (4.0, 6.0), the high word decodes to 4.0 and the low word to 6.0, giving a
        // packed (2.0, 3.0).
        float first = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0F;
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message);
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        boolean available;
        synchronized (DescriptorCounter.lock) {
            // re-count open file descriptors every 30 calls or after 30 seconds
            if (DescriptorCounter.decodesSinceCheck++ >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckTime + 30000) {
                DescriptorCounter.decodesSinceCheck = 0;
                DescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                // After a reset the counter is 0, so thirty calls pass before the thirty-first
                // recounts, unless 30000 ms of uptime pass first.
                String[] descriptors = DescriptorCounter.descriptorDir.list();
                // A null listing counts as zero entries, and availability means fewer than 800.
                DescriptorCounter.hasAvailable = (descriptors == null ? new String[0] : descriptors).length < 800;
            }
            available = DescriptorCounter.hasAvailable;
        }
        return available;
    }

    @Override
    public boolean allowHardware(Size size) {
        Dimension width = size.width;
        boolean isPixels = width instanceof Dimension.Pixels;
        int undefined = Integer.MAX_VALUE;
        // A dimension that is not Dimension.Pixels counts as Integer.MAX_VALUE, so 200 by
        // undefined is allowed while 200 by 50 is not.
        if ((isPixels ? ((Dimension.Pixels) width).px : Integer.MAX_VALUE) > 100) {
            Dimension height = size.height;
            if ((height instanceof Dimension.Pixels ? ((Dimension.Pixels) height).px : undefined) > 100) {
                return true;
            }
        }
        return false;
    }
}
