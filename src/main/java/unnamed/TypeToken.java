package unnamed;

import java.lang.reflect.Type;

/**
 * Reads a stored JSON value back as a generic type, such as a list of a class.
 */
public final class TypeToken extends ValueToken {
    public final Type type;

    public TypeToken(Type type) {
        this.type = type;
    }
}
