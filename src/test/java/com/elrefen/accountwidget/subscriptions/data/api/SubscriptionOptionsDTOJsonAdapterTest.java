package com.elrefen.accountwidget.subscriptions.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The subscription options as Moshi reads them through their adapter. */
public class SubscriptionOptionsDTOJsonAdapterTest {
    @Test
    public void withoutSubscriptionsTheListIsEmpty() throws Exception {
        SubscriptionOptionsDTO options = new Moshi.Builder().build().adapter(SubscriptionOptionsDTO.class)
                .fromJson("{\"introduction\":\"Pick a line\"}");
        assertEquals("Pick a line", options.getIntroduction());
        assertTrue(options.getSubscriptions().isEmpty());
    }
}
