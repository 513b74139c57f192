/*
 * In the kind-0 branch, the argument array is laid out as all parameters, plus one slot when the
 * caller is suspending, then one int mask per 32 counted value parameters, then one final slot.
 * Optional parameters get placeholder values, while other slots stay null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;

/**
 * Kind 0 builds the initial argument array for a reflective call, with default values and zeroed
 * trailing mask slots; other kinds return the wrapped list.
 */
public final class CallerDefaultsSupplier implements Function0 {
    /**
     * Picks the invoke branch: 0 requires target to be a kotlin.reflect.jvm.internal.d, and any
     * other value requires an ArrayList.
     */
    public final int kind;
    public final Object target;

    public CallerDefaultsSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int size;
                kotlin.reflect.jvm.internal.d caller = (kotlin.reflect.jvm.internal.d) target;

                List parameters = caller.getParameters();
                int realParametersSize = parameters.size() + (caller.isSuspend() ? 1 : 0);

                // When this cached flag is true, each VALUE parameter adds caller.t(parameter) to
                // the count instead of one, so the mask count below follows that weighting.
                boolean hasVarargs = (Boolean) ((LazyValue) caller.j).getValue();
                if (hasVarargs) {
                    Iterator it = parameters.iterator();
                    size = 0;
                    while (it.hasNext()) {
                        KParameter parameter = (KParameter) it.next();
                        size += parameter.g() == KParameter.Kind.VALUE ? caller.t(parameter) : 0;
                    }
                } else if (parameters.isEmpty()) {
                    size = 0;
                } else {
                    Iterator it2 = parameters.iterator();
                    int count = 0;
                    while (it2.hasNext()) {
                        // Counts VALUE parameters one by one; the count < 0 test catches int
                        // wraparound and throws rather than yield a negative size.
                        if (((KParameter) it2.next()).g() == KParameter.Kind.VALUE && ((count = count + 1) < 0)) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    size = count;
                }

                int realValueParametersSize = size;
                // One mask word per 32 value parameters, rounded up: 0 gives 0 masks, 32 gives 1,
                // 33 gives 2.
                int masksCount = (realValueParametersSize + 31) / 32;
                // Example: 3 parameters, not suspending, all value parameters gives 3 + 1 + 1 = 5
                // slots, and the last slot is left null.
                int size2 = realParametersSize + masksCount + 1;
                Object[] objArr = new Object[size2];
                for (Object obj : parameters) {
                    KParameter parameter = (KParameter) obj;
                    // Parameters where n() is true and whose type is not an inline class get a
                    // default for their Java type; continue skips the e() check for them.
                    if (parameter.n()) {
                        kotlin.reflect.jvm.internal.r type = parameter.b();
                        ReflectionSupport support = DefaultValues.SUPPORT;
                        TypeDescriptor descriptor = type.a;
                        if (descriptor == null || !TypeChecks.isInlineClass(descriptor)) {
                            int indexInArgs = parameter.getIndex();
                            kotlin.reflect.jvm.internal.r returnType = parameter.b();
                            Type returnJavaType = returnType.k();
                            // Falls back to TypeMapper2 when k() yields no Java type.
                            if (returnJavaType == null) {
                                returnJavaType = TypeMapper2.javaTypeOf(returnType);
                            }
                            objArr[indexInArgs] = DefaultValues.defaultValueFor(returnJavaType);
                            continue;
                        }
                    }
                    // Reached for inline-class types and for parameters where n() is false; when
                    // e() holds, the slot gets the value d.o builds from the parameter's type.
                    if (parameter.e()) {
                        objArr[parameter.getIndex()] = kotlin.reflect.jvm.internal.d.o(parameter.b());
                    }
                }
                // Mask slots start as boxed Integer 0; slots matching neither branch above stay
                // null.
                for (int i2 = 0; i2 < masksCount; i2++) {
                    objArr[realParametersSize + i2] = 0;
                }
                return objArr;
            default:
                return (ArrayList) target;
        }
    }
}
