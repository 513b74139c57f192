package unnamed;

/**
 * Turns a value into a form that can be kept and back: process keeps it within a scope, transform
 * brings a kept form back. FunctionalProcessor implements it with two functions.
 */
public interface ValueProcessor {
    Object process(ProcessingScope scope, Object value);

    Object transform(Object value);
}
