package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Background job that loads the phone number utility, so its metadata is read before a screen
 * first formats a number.
 */
public final class LoadPhoneNumberUtilJob implements Runnable {
    public final NullableWrapper loader;

    public LoadPhoneNumberUtilJob(NullableWrapper loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        PhoneNumberUtil.getInstance();
    }
}
