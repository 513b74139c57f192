package unnamed;

/**
 * The response of a request that answers with nothing the app reads (any fields in the answer are
 * skipped). All such answers are alike; INSTANCE stands for any of them.
 */
public final class ModuleDetailFallback {
    public static final ModuleDetailFallback INSTANCE = new ModuleDetailFallback();

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleDetailFallback;
    }

    @Override
    public int hashCode() {
        return ModuleDetailFallback.class.hashCode();
    }

    @Override
    public String toString() {
        return "ModuleDetailFallback";
    }
}
