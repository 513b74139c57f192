/*
 * Function that reports whether any parameter of a reflective Kotlin callable has a value class
 * type.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KCallableImpl;

public final class HasValueClassParameter implements Function0 {
    public final KCallableImpl callable;

    public HasValueClassParameter(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        // Returns true at the first value-class parameter. An empty parameter list or no match
        // gives false.
        boolean hasValueClass;
        List parameters = this.callable.getParameters();
        if (!parameters.isEmpty()) {
            Iterator it = parameters.iterator();
            while (it.hasNext()) {
                if (ValueClassTypes.isValueClassType(((KParameter) it.next()).getType())) {
                    hasValueClass = true;
                    return Boolean.valueOf(hasValueClass);
                }
            }
        }
        hasValueClass = false;
        return Boolean.valueOf(hasValueClass);
    }
}
