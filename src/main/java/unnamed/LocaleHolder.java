/*
 * Wraps a Locale so that equality, hashing and the string form all use its BCP 47 language tag.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof LocaleHolder)) {
            return false;
        } else {
            // Comparing tags rather than Locale objects keeps equals consistent with hashCode,
            // which hashes the same tag.
            return this == other ? true : Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleHolder) other).locale.toLanguageTag());
        }
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
