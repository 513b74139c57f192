/*
 * Firebase library-version extractor that casts its argument to a Context and delegates to
 * FirebaseCommonRegistrar.b; an argument that is not a Context fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ContextVersionExtractor implements LibraryVersionComponent.VersionExtractor {
    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.b((Context) context);
    }
}
