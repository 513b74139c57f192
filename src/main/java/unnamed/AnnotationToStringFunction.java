/*
 * Builds an annotation's text form: "@" and the type's canonical name, then passes the entries of
 * annotationValues, the builder, ", ", "(" and ")" and mp.a to k31.M before returning the result.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AnnotationToStringFunction implements Function0 {
    public final Class type;
    public final Map annotationValues;

    public AnnotationToStringFunction(Class type, Map annotationValues) {
        this.type = type;
        this.annotationValues = annotationValues;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(this.type.getCanonicalName());
        k31.M(this.annotationValues.entrySet(), sb, ", ", "(", ")", mp.a, 48);
        return sb.toString();
    }
}
