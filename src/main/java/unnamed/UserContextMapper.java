/*
 * Implements two unrelated callbacks: a double function that interpolates over the Curves table,
 * and a mapper that reads a field from a current-user-context response.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetCurrentUserContextResponse;

public final class UserContextMapper implements DoubleUnaryOp, ValueMapper {
    @Override
    public double apply2(double d) {
        float[] values = Curves.values;
        return Curves.interpolate(Curves.table, d);
    }

    @Override
    public Object getUserContext(Object obj) {
        return ((GetCurrentUserContextResponse) obj).a;
    }
}
