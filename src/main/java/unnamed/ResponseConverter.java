/*
 * Converts a ConvertibleResponse through a ResultContinuation; ValueProvider supplies a
 * ConverterSource.
 */
package unnamed;

public interface ResponseConverter {
    Object convert(ConvertibleResponse response, ResultContinuation continuation);

    public interface ValueProvider {
        ConverterSource get();
    }
}
