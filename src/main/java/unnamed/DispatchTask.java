/*
 * Config entry that, when computed, hands its request's value to its dispatcher's handler and then
 * reports -1.
 */
package unnamed;

public final class DispatchTask extends ConfigEntry {
   public final Dispatcher2 dispatcher;
   public final SerializableHolder request;

   public DispatchTask(String name, Dispatcher2 dispatcher, SerializableHolder request) {
      super(name, true);
      this.dispatcher = dispatcher;
      this.request = request;
   }

   public long computeValue() {
      // The request's value must be a SparseValues, or this cast throws.
      this.dispatcher.handler.dispatch(this.dispatcher, (SparseValues)this.request.value);
      return -1L;
   }
}
