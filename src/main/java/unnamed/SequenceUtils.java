package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SequenceUtils extends SequencesJvm {

    /**
     * Creates a sequence that returns all elements from this iterator. The sequence is constrained to be iterated only once.
     */
    public static <T> Sequence<T> asSequence(Iterator<? extends T> $this) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        // The wrapper returns the same iterator each time; the constraint makes a second iteration
        // fail.
        return new ConstrainedOnceSequence<>(new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) $this;
            }
        });
    }

    public static final FlatteningSequence flatten(Sequence sequence)
    {
        IteratorFunction switchFunction = new IteratorFunction(1);
        // A transformed sequence is flattened from its source and transformer directly, avoiding
        // one extra mapping layer.
        if ((sequence instanceof TransformingSequence)) {
            TransformingSequence transformingsequence = (TransformingSequence)sequence;
            return new FlatteningSequence<>(transformingsequence.sequence, transformingsequence.transformer, switchFunction);
        } else {
            return new FlatteningSequence<>(sequence, new SelectorFunction(3), switchFunction);
        }
    }

    /**
     * Generates a sequence of values provided by the given function; the sequence can be iterated only once.
     */
    public static <T> Sequence<T> fromProvider(Function0<? extends T> function0) {
        // Each value comes from the same provider; a single pass is allowed.
        return new ConstrainedOnceSequence<>(new GeneratorSequence<>(function0, new NextValueFunction(function0, 0)));
    }

    public static Sequence generateSeeded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "nextFunction");
        // A null seed yields an empty sequence without calling nextFunction.
        return obj == null ? EmptySequence.INSTANCE : new GeneratorSequence<>(new SeedFunction(obj), function1);
    }

}
