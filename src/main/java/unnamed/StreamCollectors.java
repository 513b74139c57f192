package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * Collectors that gather the elements of a sequence.
 */
public final class StreamCollectors {

    private StreamCollectors() {
    }

    /** Gathers the elements into a new list, in order. */
    public static <T> Collector<T, List<T>> toList() {
        return new Collector<>(ArrayList::new, List::add);
    }

    /** How to start a container and how to add one element to it. */
    public static final class Collector<T, A> {
        public final Supplier<A> supplier;
        public final BiConsumer<A, T> accumulator;

        public Collector(Supplier<A> supplier, BiConsumer<A, T> accumulator) {
            this.supplier = supplier;
            this.accumulator = accumulator;
        }
    }
}
