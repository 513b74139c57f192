package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ValueSequence, SliceableSequence {

    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    // Any slice of an empty sequence is the empty sequence itself.
    @Override public final ValueSequence slice(int i) {
        return EMPTY;
    }
}
