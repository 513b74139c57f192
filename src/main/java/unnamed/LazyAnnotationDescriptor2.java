/*
 * Annotation descriptor for a Java annotation. The constructor gets a value from c.a.a_3.b(sf4.a),
 * and e() reads the argument map out of that value through l03.b, using the single
 * delegated-property entry for allValueArguments.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LazyAnnotationDescriptor2 extends cf4 {
    public static final fn4<Object>[] $$delegatedProperties = new fn4[]{ef7.a.g(new yy6(LazyAnnotationDescriptor2.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0))};
    public final q26 allValues;

    public LazyAnnotationDescriptor2(ze4 javaAnnotation, it4 c) {
        super(c, javaAnnotation, tk8.a.m);
        Intrinsics.checkNotNullParameter(c, "c");
        this.allValues = c.a.a_3.b(sf4.a);
    }

    public final Map<cw5, oe1<?>> e() {
        fn4<Object> property = $$delegatedProperties[0];
        return (Map) l03.b(this.allValues, property);
    }
}
