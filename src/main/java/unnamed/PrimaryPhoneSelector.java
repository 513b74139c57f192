/*
 * Bundles three small behaviors: a predicate that accepts only primary PhoneItems, a Task
 * continuation that delegates to FcmBroadcastProcessor.c, and a factory for a LongState wrapping a
 * ColorValue with the default clock.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class PrimaryPhoneSelector implements Continuation, ResultConsumer {
    public static LongState create(long value) {
        return new LongState(new ColorValue(value), Clock.DEFAULT);
    }

    @Override
    public boolean test(Object o) {
        return ((PhoneItem) o).isPrimary;
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.c(task);
    }
}
