package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The check the Medallia configuration cache rests on: a stored configuration holds while its
 * expiration date-time is ahead of now.
 */
public class ClockTest {

    @Test
    public void aDateTimeAheadOfNowHolds() {
        assertTrue(new Clock().invoke("2999-01-01T00:00:00+01:00"));
    }

    @Test
    public void aPastOrUnreadableDateTimeDoesNotHold() {
        Clock clock = new Clock();
        assertFalse(clock.invoke("2001-01-01T00:00:00Z"));
        assertFalse(clock.invoke("tomorrow"));
    }
}
