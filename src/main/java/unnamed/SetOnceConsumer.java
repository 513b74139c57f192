/*
 * Function that stores the first selectable candidate it receives into the holder and never
 * replaces it afterwards. A non-selectable candidate is skipped while the holder is still empty.
 * Every call returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SetOnceConsumer extends LambdaBase implements Function1 {
    public final SerializableHolder<Candidate> holder;

    public SetOnceConsumer(SerializableHolder<Candidate> serializableHolder) {
        super(1);
        this.holder = serializableHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Candidate candidate = (Candidate) obj;
        Object current = this.holder.value;
        if (current == null && candidate.selectable) {
            this.holder.value = candidate;
        } else if (current != null) {
            candidate.getClass();
        }
        return Boolean.TRUE;
    }
}
