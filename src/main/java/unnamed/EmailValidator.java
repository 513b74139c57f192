/*
 * Accepts a string when it is non-null, not blank, and matches Android's built-in email address
 * pattern.
 */
package unnamed;

import android.util.Patterns;
import kotlin.text.StringsKt;

public final class EmailValidator implements StringPredicate {
    @Override
    public final boolean test(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            return Patterns.EMAIL_ADDRESS.matcher(str).matches();
        }
        return false;
    }
}
