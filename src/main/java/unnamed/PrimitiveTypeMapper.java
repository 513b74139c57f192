/*
 * Maps its argument according to kind. Kind 0 (CLASS_MAPPER) returns the class descriptor declared
 * by a type's constructor. Any other kind (PRIMITIVE_MAPPER uses 1) asks the given reporter to map
 * the INT primitive type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeMapper implements Function1 {
    public static final PrimitiveTypeMapper CLASS_MAPPER = new PrimitiveTypeMapper(0);
    public static final PrimitiveTypeMapper PRIMITIVE_MAPPER = new PrimitiveTypeMapper(1);
    public final int kind;

    public PrimitiveTypeMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Every nonzero kind takes this branch, and the argument must then be an ErrorReporter2 or
        // the cast fails.
        if (i != 0) {
            ErrorReporter2 errorReporter2 = (ErrorReporter2) obj;
            TypeFlags.Options options = TypeFlags.Options.DEFAULT;
            Intrinsics.checkNotNullParameter(errorReporter2, "<this>");
            return errorReporter2.mapPrimitive(PrimitiveType.INT);
        }

        ClassDescriptor2 descriptor = null;
        AbstractKotlinType cq = (AbstractKotlinType) obj;
        int flags = MappingConstants.FLAGS;
        Classifier declaration = cq.getConstructor().declaration();

        // Any declaration that is not a ClassDescriptor2, including null, leaves descriptor null,
        // and that null is returned.
        if (declaration instanceof ClassDescriptor2) {
            descriptor = (ClassDescriptor2) declaration;
        }

        return descriptor;
    }
}
