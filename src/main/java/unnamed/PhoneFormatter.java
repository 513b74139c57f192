package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;

/**
 * Formats numbers for display: short numbers and numbers of the home region (ES) as their
 * national digits, every other number in E164.
 */
public final class PhoneFormatter {
    public static final String HOME_REGION = "ES";

    public final PhoneNumberUtil phoneNumberUtil;
    public final ShortNumberInfo shortNumberInfo;

    public PhoneFormatter(PhoneNumberUtil phoneNumberUtil, ShortNumberInfo shortNumberInfo) {
        this.phoneNumberUtil = phoneNumberUtil;
        this.shortNumberInfo = shortNumberInfo;
    }

    public final String format(Phonenumber$PhoneNumber number) {
        if (this.shortNumberInfo.c(number) || number.d == this.phoneNumberUtil.getCountryCodeForRegion(HOME_REGION)) {
            return ShortNumberInfo.a(number);
        }
        return this.phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }
}
