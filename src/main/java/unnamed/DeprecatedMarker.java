package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration that is kept only for older callers and should not be used by new code.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedMarker {
}
