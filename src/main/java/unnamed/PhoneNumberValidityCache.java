/*
 * Memoises libphonenumber validity checks in a BoundedCache sized 500, so a repeated number is
 * validated again only if its entry is no longer cached.
 */
package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;

public final class PhoneNumberValidityCache {
    public final PhoneNumberUtil phoneNumberUtil;
    public final BoundedCache<Phonenumber$PhoneNumber, Boolean> validityCache = new BoundedCache<>(500);

    public PhoneNumberValidityCache(PhoneNumberUtil phoneNumberUtil) {
        super();
        this.phoneNumberUtil = phoneNumberUtil;
    }

    public final boolean isValid(Phonenumber$PhoneNumber phoneNumber) {
        BoundedCache<Phonenumber$PhoneNumber, Boolean> cache = this.validityCache;
        // Every lookup and insert holds the cache's lock, so concurrent callers asking about a
        // cached number read one stored result instead of validating again.
        synchronized (cache) {
            Boolean cachedResult = this.validityCache.get(phoneNumber);
            if (cachedResult == null) {
                cachedResult = this.phoneNumberUtil.isValidNumber(phoneNumber);
                this.validityCache.put(phoneNumber, cachedResult);
            }

            return cachedResult;
        }
    }
}
