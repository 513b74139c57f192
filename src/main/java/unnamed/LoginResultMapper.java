package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns a finished login into where it leads: a login result already in that form passes through,
 * any other answer means the account is logged in, with no URL to open afterwards.
 */
public final class LoginResultMapper implements Function1<Object, LabeledText> {

    @Override
    public LabeledText invoke(Object response) {
        if (response instanceof LabeledText) {
            return (LabeledText) response;
        }
        return new LabeledText(LabelOwner.LOGGED_IN, null);
    }
}
