// Stand-in for androidx.databinding:databinding-common @BindingMethod (not served here).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface BindingMethod {
    Class type();

    String attribute();

    String method();
}
