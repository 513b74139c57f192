/*
 * A documented annotation that is kept in class files but not at runtime; its empty @Target means
 * it cannot annotate any declaration directly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
@Documented
public @interface MarkerAnnotation {}
