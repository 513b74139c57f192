/*
 * Function object that checks its argument is non-null, casts it to cw5, and returns the result of
 * J0 for it on the m32 receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFunctionRef extends nd3 implements Function1 {
    public MessageFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        cw5 p0 = (cw5) obj;
        // A null argument throws here, before the receiver is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((m32) this.receiver).J0(p0);
    }
}
