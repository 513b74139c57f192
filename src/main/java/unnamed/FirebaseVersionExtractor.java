package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Version extractor that casts its argument to a Context and returns the registrar's result for
 * that context.
 */
public final class FirebaseVersionExtractor implements LibraryVersionComponent.VersionExtractor {

    /**
     * Appends suffix after both strings, so 'x', "a", "b" gives "abx".
     */
    public static String concatWithSuffix(char suffix, String first, String second) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.d((Context) obj);
    }
}
