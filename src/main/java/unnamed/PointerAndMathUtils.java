/*
 * Math and input helpers for pointer velocity, curve fitting, task awaiting and drag offsets.
 * Positions travel as one long holding two floats' raw bits, x in the high 32 bits and y in the
 * low 32. packOffset builds that layout, and addPointerInputChange unpacks it the same way into
 * two one-dimensional trackers. fitPolynomial builds its least-squares solution from dotProduct,
 * and awaitTask rethrows failures through sneakyThrow.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.view.DragEvent;

import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class PointerAndMathUtils {
    public static final String[] flowTags = {"\ud83d\udc36 LoyaltySubscriptionFlowView",
            "\ud83d\udc36 LoyaltySubscriptionFlowViewModel", "\ud83d\udc36 SubscriptionFlowViewModel",
            "LoyaltySubscriptionFlowDeepLinkHandler", "\ud83d\udc36 OpenPdfActionFactory"};

    public PointerAndMathUtils() {
    }

    /**
     * Feeds one pointer event into the tracker pair: vt.a receives the high-half coordinate and
     * vt.b the low half, while vt.c keeps the time of the previous event for the gap check on
     * release.
     */
    public static final void addPointerInputChange(VelocityTracker vt, PointerInputChange event) {
        VelocityTracker1D velocityTracker1D2 = vt.b;
        VelocityTracker1D velocityTracker1D = vt.a;
        boolean changedToDown = PointerInputUtils.changedToDown(event);
        long j = event.b;
        if (changedToDown) {
            // A press starts a new gesture, so both trackers are emptied before any sample is
            // added.
            ArrayUtils.fill(velocityTracker1D.d, null);
            velocityTracker1D.e = 0;
            ArrayUtils.fill(velocityTracker1D2.d, null);
            velocityTracker1D2.e = 0;
            vt.c = 0L;
        }
        if (!PointerInputUtils.changedToUp(event)) {
            List list = event.k;
            if (list == null) {
                list = MessageKind.EMPTY;
            }
            int i = 0;
            int size = list.size();
            while (i < size) {
                HistoricalPoint point = (HistoricalPoint) list.get(i);
                long uptimeMillis = point.uptimeMillis;
                long position = point.position;
                // Each half of the packed position is turned back into a float from its raw bits.
                velocityTracker1D.a(uptimeMillis, Float.intBitsToFloat((int) (position >> 32)));
                velocityTracker1D2.a(uptimeMillis, Float.intBitsToFloat((int) (position & 4294967295L)));
                i++;
            }
            long j2 = event.l;
            // The current position goes in after the history, at the event's own time.
            velocityTracker1D.a(j, Float.intBitsToFloat((int) (j2 >> 32)));
            velocityTracker1D2.a(j, Float.intBitsToFloat((int) (j2 & 4294967295L)));
        }
        if (PointerInputUtils.changedToUp(event)) {
            long j3 = vt.c;
            // A release that comes more than 40 after the previous event (for example 1000 then
            // 1041) clears both trackers, so movement from before the pause is dropped.
            if (j - j3 > 40L) {
                ArrayUtils.fill(velocityTracker1D.d, null);
                velocityTracker1D.e = 0;
                ArrayUtils.fill(velocityTracker1D2.d, null);
                velocityTracker1D2.e = 0;
                vt.c = 0L;
            }
        }
        vt.c = j;
    }

    // Least-squares polynomial fit (degree at most 2) using a Gram-Schmidt QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // x and y need at least sampleCount entries, and coefficients needs room for degree + 1.
        if (sampleCount == 0) {
            Checks.fail("At least one point must be provided");
        }
        int degree = 2;
        // Degree is capped at 2 and at sampleCount - 1: 1 sample gives a constant, 2 give a line,
        // 3 or more give a quadratic.
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int i = 0; i < termCount; i++) {
            powers[i] = new float[sampleCount];
        }
        // powers[j][i] holds x[i] to the power j, built by repeated multiplication; x = 3 gives 1,
        // 3, 9.
        for (int i = 0; i < sampleCount; i++) {
            powers[0][i] = 1.0F;
            for (int j = 1; j < termCount; j++) {
                float value = powers[j - 1][i] * x[i];
                powers[j][i] = value;
            }
        }
        float[][] q = new float[termCount][];
        for (int i = 0; i < termCount; i++) {
            q[i] = new float[sampleCount];
        }
        float[][] r = new float[termCount][];
        for (int i = 0; i < termCount; i++) {
            r[i] = new float[termCount];
        }
        for (int i = 0; i < termCount; i++) {
            float[] column = q[i];
            float[] source = powers[i];
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(column, "destination");
            System.arraycopy(source, 0, column, 0, sampleCount);
            for (int j = 0; j < i; j++) {
                float[] previous = q[j];
                float dot = dotProduct(column, previous);
                for (int k = 0; k < sampleCount; k++) {
                    column[k] -= previous[k] * dot;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(column, column));
            // Clamping the norm avoids dividing by zero when columns are dependent, such as when
            // all x values are equal.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverse = 1.0F / norm;
            for (int j = 0; j < sampleCount; j++) {
                column[j] *= inverse;
            }
            float[] row = r[i];
            for (int j = 0; j < termCount; j++) {
                // R is upper triangular: entries left of the diagonal are zero, and the rest are
                // dot products of q[i] with the original power columns.
                row[j] = j < i ? 0.0F : dotProduct(column, powers[j]);
            }
        }
        // Back-substitution runs from the highest term down because each coefficient needs the
        // higher ones. For points (0,1) and (1,3) the degree is 1: coefficients[1] = 2 is solved
        // first, then coefficients[0] = 1, giving y = 1 + 2x.
        for (int i = degree; -1 < i; i--) {
            float value = dotProduct(q[i], y);
            float[] row = r[i];
            int next = i + 1;
            if (next <= degree) {
                int j = degree;
                while (true) {
                    value -= row[j] * coefficients[j];
                    if (j == next) {
                        break;
                    }
                    j--;
                }
            }
            coefficients[i] = value / row[i];
        }
    }

    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            // A task that has already finished returns or throws at once without suspending, and a
            // recorded exception takes priority over cancellation.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // Otherwise the caller's continuation is wrapped, a WidgetPreferences listener is
            // attached to receive completion on TaskExecutor, and the value of r() is returned to
            // the coroutine machinery.
            CancellableContinuation cancellableContinuation = new CancellableContinuation<>(1, IntrinsicsKt.h(continuation));
            cancellableContinuation.s();
            WidgetPreferences listener = new WidgetPreferences(cancellableContinuation);
            task.addOnCompleteListener(TaskExecutor.INSTANCE, listener);
            Object r = cancellableContinuation.r();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return r;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Iterates over the first array's length, so the second array must be at least as long.
     */
    public static final float dotProduct(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        float f = 0.0F;
        for (int i = 0; i < length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    public static final long packOffset(PermissionsRepository dragEvent) {
        float x = ((DragEvent) dragEvent.target).getX();
        float y = ((DragEvent) dragEvent.target).getY();
        // Masking y keeps its sign bit from overwriting the x half: -1.0f has a negative int bit
        // pattern that would otherwise sign-extend into the high 32 bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (4294967295L & Float.floatToRawIntBits(y));
    }

    public PointerAndMathUtils(int i) {
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
