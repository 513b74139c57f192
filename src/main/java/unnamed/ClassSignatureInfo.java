/*
 * Read-only description of a named, kinded entry with indexed children: each index has a name,
 * annotations, an optional flag and a nested description, and indexOfName maps a name back to its
 * index.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface ClassSignatureInfo {
    String getName();

    boolean isNullable();

    int indexOfName(String name);

    int getCount();

    String getNameAt(int index);

    SealedBase getKind();

    List<Annotation> getAnnotations();

    List<Annotation> getAnnotationsAt(int index);

    ClassSignatureInfo getChildAt(int index);

    boolean isInline();

    boolean isOptionalAt(int index);
}
