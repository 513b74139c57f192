/*
 * Builds three lookup tables between Kotlin primitive types and their array types when invoked.
 * For each PrimitiveType it looks up the builtin class by type name and by array type name through
 * the stored resolver, then takes each class's default type. A null name or a null default type is
 * reported through reportNull and ends the call in an exception, so a returned result covers every
 * PrimitiveType.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeMapsInitializer implements Function0 {
    public final ErrorReporter2 classResolver;

    public PrimitiveTypeMapsInitializer(ErrorReporter2 classResolver) {
        this.classResolver = classResolver;
    }

    @Override
    public final Object invoke() {
        EnumMap enumMap = new EnumMap<>(PrimitiveType.class);
        HashMap hashMap = new HashMap<>();
        HashMap hashMap2 = new HashMap<>();
        for (PrimitiveType primitiveType : PrimitiveType.values()) {
            // The lookup key is the string from c() on the type name, and the same step is
            // repeated below for the array type name.
            String fqName = primitiveType.getTypeName().c();
            if (fqName == null) {
                ErrorReporter2.reportNull(47);
                throw null;
            }
            ErrorReporter2 errorReporter2 = this.classResolver;
            ResolvedType primitiveClassId = errorReporter2.getBuiltInClassByName(fqName).getDefaultType();
            if (primitiveClassId == null) {
                ErrorReporter2.reportNull(48);
                throw null;
            }
            String fqName2 = primitiveType.getArrayTypeName().c();
            if (fqName2 == null) {
                ErrorReporter2.reportNull(47);
                throw null;
            }
            ResolvedType arrayClassId = errorReporter2.getBuiltInClassByName(fqName2).getDefaultType();
            if (arrayClassId == null) {
                ErrorReporter2.reportNull(48);
                throw null;
            }
            // Example for INT: enumMap maps INT to the IntArray type, hashMap maps the Int type to
            // the IntArray type, and hashMap2 maps them the other way. The enum key maps to the
            // array type, not to the primitive type.
            enumMap.put(primitiveType, arrayClassId);
            hashMap.put(primitiveClassId, arrayClassId);
            hashMap2.put(arrayClassId, primitiveClassId);
        }
        return new ErrorReporter2.PrimitiveMaps(enumMap, hashMap, hashMap2);
    }
}
