/*
 * Encoder-decoder subclass that carries a reflected Type chosen at construction.
 */
package unnamed;

import java.lang.reflect.Type;

public final class GenericTypeHolder<T> extends AbstractEncoderDecoder {
    public final Type type;
    public GenericTypeHolder(Type type) {
        this.type = type;
    }
}
