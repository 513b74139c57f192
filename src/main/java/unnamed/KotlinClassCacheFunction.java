/*
 * Function that takes a Kotlin class object, checks it and creates three HashMaps. It passes the
 * loader, the first two maps and the class object to a new object given to kotlinClass.b. It then
 * returns all three maps wrapped together in a new result object.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class KotlinClassCacheFunction implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.b loader;

    public KotlinClassCacheFunction(kotlin.reflect.jvm.internal.impl.load.kotlin.b loader) {
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object o) {
        // Throws ClassCastException when the argument is not of the expected class type.
        kotlin.reflect.jvm.internal.impl.load.kotlin.h kotlinClass = (kotlin.reflect.jvm.internal.impl.load.kotlin.h) o;
        ParameterChecks.checkParameter(kotlinClass, "kotlinClass");
        HashMap annotations = new HashMap<>();
        HashMap constants = new HashMap<>();
        HashMap defaultValues = new HashMap<>();
        kotlinClass.b(new kotlin.reflect.jvm.internal.impl.load.kotlin.a(loader, annotations, kotlinClass, constants));
        return new kotlin.reflect.jvm.internal.impl.load.kotlin.e<>(annotations, constants, defaultValues);
    }
}
