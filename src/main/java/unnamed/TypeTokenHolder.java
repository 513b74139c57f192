/*
 * Keeps one shared anonymous subclass of a_2 parameterized with ErrorOnDeprecation, so the type
 * argument is recorded in the class signature.
 */
package unnamed;

public final class TypeTokenHolder {
    public static final kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<ErrorOnDeprecation> typeToken = new kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<ErrorOnDeprecation>() {
    };
}
