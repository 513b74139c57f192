/*
 * Stores plain fields behind the ListenerConfig getters and setters, with no locking. Each setter
 * overwrites the earlier value. What register does with a consumer is left to each subclass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds an enabled flag and the start and end listeners; nothing here calls them. Registration is
 * left to subclasses; NoOpListener drops every consumer.
 */
public abstract class ListenerRegistry implements ListenerConfig {

    public static final class NoOpListener extends ListenerRegistry {
        /**
         * Because INSTANCE is shared, an enabled flag or listener set through it is seen by every
         * holder of that instance.
         */
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public final void register(ValueConsumer external) {

        }
    }

    public abstract void register(ValueConsumer external);

   public boolean enabled;
   public LinkedTarget second;
   public LinkedTarget first;
   public LinkedTarget third;
   public LinkedTarget fourth;
   public LinkedTarget fifth;
   public LinkedTarget sixth;
   public LinkedTarget seventh;
   public LinkedTarget eighth;
   public Function1<? super ListenerEvent, Unit> onStartListener;
   public Function1<? super ListenerEvent, Unit> onEndListener;

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setOnStartListener(StartListener listener) {
      // StartListener must be a subtype of this field's Function1 type for the assignment to
      // compile. Passing null clears the listener.
      this.onStartListener = listener;
   }

   @Override
   public final void setEnabled(boolean v) {
      this.enabled = v;
   }

   @Override
   public final void setOnEndListener(EndListener listener) {
      // The end listener follows the same rules: it is replaced outright, and null clears it.
      this.onEndListener = listener;
   }
}
