/*
 * Lazily computes one of two values, chosen by kind. Kind 0 reads the binary class from the
 * source's lazy value. If the header holds both string arrays, it decodes them into a string
 * resolver and a package proto and returns both with a header field as a Triple. A missing class,
 * header or array gives null. Every other kind resolves the default key through the source as a
 * DescriptorResolver.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class KotlinMetadataProvider implements Function0 {
    public final int kind;
    public final Object source;

    public KotlinMetadataProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final kotlin.reflect.jvm.internal.t.a binaryClassValue = ((kotlin.reflect.jvm.internal.k.a) this.source).c;
                final PropertyReference<Object> property = kotlin.reflect.jvm.internal.k.a.g[0];
                final KotlinBinaryClass binaryClass = (KotlinBinaryClass) binaryClassValue.invoke();
                if (binaryClass != null) {
                    final KotlinClassHeader header = binaryClass.classHeader;
                    if (header != null) {
                        final String[] data = header.c;
                        final String[] strings = header.e;
                        // Both arrays are required; if either is null, nothing is decoded and the
                        // method returns null.
                        if (data != null && strings != null) {
                            final GradientStop pair = MetadataReader.readPackageData(data, strings);
                            final StringTableResolver resolver = (StringTableResolver) pair.first;
                            final kotlin.reflect.jvm.internal.impl.metadata.f packageProto = (kotlin.reflect.jvm.internal.impl.metadata.f) pair.second;
                            return new Triple<>(resolver, packageProto, header.b);
                        }
                    }
                }
                return null;
            }
            default: {
                // Every kind except 0 reaches this branch, so the source must be a
                // DescriptorResolver or the cast throws.
                return ((DescriptorResolver) this.source).resolve(ResolveKeys.DEFAULT_KEY, null);
            }
        }
    }
}
