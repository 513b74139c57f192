/*
 * Accepts a value only when TimeUtils.isPresent holds for it and the whole string matches
 * Android's Patterns.PHONE expression; anything else is rejected.
 */
package unnamed;

import android.util.Patterns;

public final class PhoneNumberValidator implements Validator {
    @Override
    public final boolean isValid(String value) {
        if (TimeUtils.isPresent(value)) {
            if (Patterns.PHONE.matcher(value).matches()) {
                return true;
            }
        }
        return false;
    }
}
