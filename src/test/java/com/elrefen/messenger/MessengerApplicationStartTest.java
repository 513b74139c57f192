package com.elrefen.messenger;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MessengerApplication.class)
public class MessengerApplicationStartTest {

    @Test
    public void onCreateBuildsTheRootGraphAndInjectsTheApplication() {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.appToForegroundPushSubscriptionObserver);
        assertNotNull(application.startApiClient);
    }
}
