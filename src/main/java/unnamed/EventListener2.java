/*
 * A callback that receives the source of an event together with its payload.
 */
package unnamed;

public interface EventListener2 {
   void onEvent(EventSource source, EventPayload payload);
}
