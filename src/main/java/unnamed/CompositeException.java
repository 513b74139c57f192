package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors reported together, in the order they happened; the first one is the cause.
 */
public class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred. ", errors.length > 0 ? errors[0] : null);
        List<Throwable> list = new ArrayList<>();
        for (Throwable error : errors) {
            list.add(error == null ? new NullPointerException("Throwable was null!") : error);
        }
        this.exceptions = Collections.unmodifiableList(list);
        for (int i = 1; i < list.size(); i++) {
            addSuppressed(list.get(i));
        }
    }
}
