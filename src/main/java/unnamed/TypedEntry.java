/*
 * A ReflectiveEntry that can also report its reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedEntry extends ReflectiveEntry {
    Type getType();
}
