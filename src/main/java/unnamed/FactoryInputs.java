package unnamed;

/**
 * Reads a factory input the way the screen compositions pass them: a provider gives its current
 * value, a state holder the value it holds, and anything else is the value itself.
 */
public final class FactoryInputs {

    private FactoryInputs() {
    }

    public static Object resolve(Object input) {
        if (input instanceof Provider6) {
            return ((Provider6<?>) input).get();
        }
        if (input instanceof StateHolder2) {
            return ((StateHolder2) input).value;
        }
        return input;
    }
}
