/*
 * Adapts a case-format conversion to TransformFunction: apply expects the subclass instance to
 * also be the nested CaseFormat type and converts string input through it.
 */
package unnamed;

import com.google.common.base.CaseFormat;

import java.util.Objects;

public abstract class AbstractConverterFunction<A, B> implements TransformFunction<A, B>
{
    public AbstractConverterFunction() {
    }

    @Override
    @Deprecated
    public final B apply(final A input) {
        // Null input returns null before any cast is attempted.
        if (input == null) {
            return null;
        }
        final CaseFormat.a converter = (CaseFormat.a) this;
        final String converted = converter.a.to(converter.d, (String) input);
        Objects.requireNonNull(converted);
        return (B) converted;
    }

    public AbstractConverterFunction(final int unused) {
    }
}
