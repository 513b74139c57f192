/*
 * Holds an annotation argument that is an array and turns each of its elements into a typed value
 * object, recursing for nested arrays.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayAnnotationValue extends wd7 implements af4 {
    public final Object[] values;

    public ArrayAnnotationValue(cw5 componentType, Object[] values) {
        super(componentType);
        this.values = values;
    }

    /**
     * The output list keeps element order; a null element makes checkNotNull throw.
     */
    public final ArrayList c() {
        Object[] objArr = this.values;
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            Intrinsics.checkNotNull(obj);
            Class<?> klass = obj.getClass();
            List classIds = ud7.a_3;
            // The wrapper is picked by runtime type in this order: enum, annotation, object array
            // (recursive), Class, then anything else; each wrapper gets a null component type.
            wd7 argument = Enum.class.isAssignableFrom(klass) ? new ne7(null, (Enum) obj) : obj instanceof Annotation ? new xd7(null, (Annotation) obj) : obj instanceof Object[] ? new ArrayAnnotationValue(null, (Object[]) obj) : obj instanceof Class ? new je7(null, (Class) obj) : new pe7(null, obj);
            arrayList.add(argument);
        }
        return arrayList;
    }
}
