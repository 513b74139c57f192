/*
 * Pairs a FieldMarker for a descriptor with a readIfAbsent reference bound to this object, so each
 * invocation of that reference stores its result in wasRead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SerialFieldReader {
    public final FieldMarker reader;
    public boolean wasRead;

    public SerialFieldReader(ClassSignatureInfo classSignatureInfo) {
        Intrinsics.checkNotNullParameter(classSignatureInfo, "descriptor");
        this.reader = new FieldMarker(classSignatureInfo, new ReadIfAbsentReference(2, this, SerialFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0));
    }
}
