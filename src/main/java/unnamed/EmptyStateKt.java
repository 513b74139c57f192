package unnamed;

public final class EmptyStateKt {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new OpenHashSet<>(0);
    }

    /**
     * Each call builds a new set, so nothing is shared between callers.
     */
    public static final <E> OpenHashSet<E> newEmptyState() {
        return new OpenHashSet<>(null);
    }
}
