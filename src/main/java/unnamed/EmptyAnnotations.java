package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/**
 * The empty annotation set that the JSON adapters hand to Moshi when they look up an adapter.
 */
public final class EmptyAnnotations {
    public static final Set<Annotation> INSTANCE = Collections.emptySet();

    private EmptyAnnotations() {
    }
}
