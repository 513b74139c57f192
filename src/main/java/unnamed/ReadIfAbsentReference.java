/*
 * Bound function reference that decides, for one element of a serial descriptor, whether that
 * element counts as absent, and records the answer on the bound SerialFieldReader.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReadIfAbsentReference extends BoundFunctionReference implements Function2 {
    public ReadIfAbsentReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClassSignatureInfo descriptor = (ClassSignatureInfo) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(descriptor, "p0");
        SerialFieldReader reader = (SerialFieldReader) this.receiver;
        // The result is true only for a required element whose own descriptor is nullable; an
        // optional element or a required non-nullable one gives false. Each call overwrites
        // wasRead.
        boolean absent = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
        reader.wasRead = absent;
        return absent;
    }
}
