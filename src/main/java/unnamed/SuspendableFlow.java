/*
 * Declares the operations a flow implementation must provide; none of them has a default body.
 */
package unnamed;
import kotlin.Unit;

public interface SuspendableFlow<T> {
    Unit reset();

    Object emit(Object value, EmitCallback callback);

    Object collect(Object value, SuspendContinuation continuation);
}
