/*
 * An annotated element that lists its annotations or finds one by FqName.
 */
package unnamed;

import java.util.Collection;

public interface ScreenContent extends Annotated {
    Annotation2 findAnnotation(FqName fqName);

    Collection<Annotation2> getAnnotations();
}
