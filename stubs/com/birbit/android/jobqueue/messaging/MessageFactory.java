// Stand-in for the job queue's message factory (birbit jobqueue, not served): hands out a fresh
// message of the asked kind.
package com.birbit.android.jobqueue.messaging;

public class MessageFactory {

    public <T> T obtain(Class<T> kind) {
        try {
            return kind.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create message " + kind.getName(), e);
        }
    }
}
