/*
 * LoginState.parse matches a stored constant name as written ("ESCALATION") and the lower-case
 * link form ("add_account"). It gives an empty result for an unknown word or null.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LoginStateTest {

    @Test
    public void aModeIsFoundByItsStoredNameOrByTheModeStringOfALink() {
        assertSame(LoginState.ESCALATION, LoginState.parse("ESCALATION").value);
        assertSame(LoginState.ADD_ACCOUNT, LoginState.parse("add_account").value);
    }

    @Test
    public void anUnknownOrMissingModeGivesNoState() {
        assertFalse(LoginState.parse("upgrade").isPresent());
        assertFalse(LoginState.parse(null).isPresent());
    }
}
