package unnamed;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Tests applied to contact states. Kind 1 (isNotEmpty): a collection or map passes when it holds
 * entries, a Boolean state when it is true, any other value when it is present.
 */
public final class ListMapper implements Function1<Object, Boolean> {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null;
    }
}
