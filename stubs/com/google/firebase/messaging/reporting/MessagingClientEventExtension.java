// Stand-in for Firebase Messaging's MessagingClientEventExtension (firebase-messaging, not served
// here): the delivery-metrics event that the messaging SDK logs; only its encoded form is called.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
