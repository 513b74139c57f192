package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Gi2QueryDescriptorTest {

    @Test
    public void authenticatedRequestsWaitForTheSessionAndPublicOnesGoOutAtOnce() {
        Gi2QueryDescriptor authenticated = new Gi2QueryDescriptor(24, "PrivateMetricsAgent", "3", "logEvents") {
        };
        Gi2QueryDescriptor published = new Gi2QueryDescriptor(16, "PublicMetricsAgent", "3", "logEvents") {
        };
        Gi2QueryDescriptor byDomain = new Gi2QueryDescriptor("subscribe", "AppEventsAuthAgent", "2") {
        };

        assertTrue(authenticated.waitsForSession);
        assertFalse(published.waitsForSession);
        assertTrue(byDomain.waitsForSession);
        assertEquals("AppEventsAuthAgent", byDomain.service);
        assertEquals("2", byDomain.version);
        assertEquals("subscribe", byDomain.method);
        assertFalse(authenticated.duringMaintenance);
    }
}
