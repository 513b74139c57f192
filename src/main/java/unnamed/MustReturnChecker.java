/*
 * Describes a method rule of the form "must return X" and tests a method descriptor against it.
 * The test compares the descriptor's k value with a type computed from the descriptor's built-ins.
 * Three singleton subclasses fix X as Boolean, Int and Unit, each with its own mapping function,
 * and add nothing else. getRenderedName passes this checker to ErasedNameHelper to do the
 * rendering.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;

public abstract class MustReturnChecker implements JavaMethodNameProvider {
    /**
     * Applied to the built-ins looked up for a descriptor; its result is what isHidden compares
     * against.
     */
    public final Function1<ErrorReporter2, AbstractKotlinType> checkFunction;
    public final String description;

    public static final class BooleanReturnChecker extends MustReturnChecker {
        public static final BooleanReturnChecker INSTANCE;

        static {
            // Created in the static initialiser when the nested class is first used; the Int and
            // Unit variants follow the same pattern.
            INSTANCE = new BooleanReturnChecker("Boolean", BooleanTypeSelector.INSTANCE);
        }

        public BooleanReturnChecker(final String s, final Function1 function) {
            super(s, function);
        }
    }

    public static final class IntReturnChecker extends MustReturnChecker {
        public static final IntReturnChecker INSTANCE;

        static {
            INSTANCE = new IntReturnChecker("Int", PrimitiveTypeMapper.PRIMITIVE_MAPPER);
        }

        public IntReturnChecker(final String s, final Function1 function) {
            super(s, function);
        }
    }

    public static final class UnitReturnChecker extends MustReturnChecker {
        public static final UnitReturnChecker INSTANCE;

        static {
            INSTANCE = new UnitReturnChecker("Unit", RootProjector.INSTANCE);
        }

        public UnitReturnChecker(final String s, final Function1 function) {
            super(s, function);
        }
    }

    public MustReturnChecker(final String s, final Function1 checkFunction) {
        this.checkFunction = checkFunction;
        // For example, s = "Int" gives "must return Int", which getFallbackName returns unchanged.
        this.description = "must return ".concat(s);
    }

    @Override // JavaMethodNameProvider
    public final String getFallbackName() {
        return this.description;
    }

    @Override // JavaMethodNameProvider
    public final boolean isHidden(final JavaMethodDescriptor javaMethodDescriptor2) {
        // areEqual is null-safe, so a null k matches only a null result from checkFunction;
        // otherwise equals decides.
        return Intrinsics.areEqual((Object)javaMethodDescriptor2.k, (Object)this.checkFunction.invoke(BuiltInsLookup.builtIns(javaMethodDescriptor2)));
    }

    @Override // JavaMethodNameProvider
    public final String getRenderedName(final JavaMethodDescriptor javaMethodDescriptor) {
        return JavaMethodNameProvider.ErasedNameHelper.resolveName(this, javaMethodDescriptor);
    }
}
