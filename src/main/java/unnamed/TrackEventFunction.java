/*
 * No-argument function that, on each call, passes a message carrying the stored event name and a
 * new empty map to the tracker's handler, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class TrackEventFunction implements Function0 {
    public final String eventName;
    public final SessionProvider2 tracker;

    public TrackEventFunction(SessionProvider2 sessionProvider2, String str) {
        this.tracker = sessionProvider2;
        this.eventName = str;
    }

    @Override
    public final Object invoke() {
        // A new map is built on every invocation, so no map is shared between events.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String str = this.eventName;
        InMemoryMessageStore inMemoryMessageStore = new InMemoryMessageStore(str, linkedHashMap);
        this.tracker.handler.handle(inMemoryMessageStore);
        return Unit.INSTANCE;
    }
}
