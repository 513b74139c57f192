/*
 * A Runnable that hands one player error to every listener in the host's registry, in the order
 * the registry iterates them.
 */
package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerError;

import java.util.Iterator;

public final class PlayerErrorNotifier implements Runnable {
   public final PlayerHost listeners;
   public final PlayerConstants$PlayerError error;

   public PlayerErrorNotifier(PlayerHost listeners, PlayerConstants$PlayerError error) {
      this.listeners = listeners;
      this.error = error;
   }

   @Override
   public void run() {
      Iterator iterator = ((ListenerRegistry) this.listeners.listenerRegistry).getListeners().iterator();

      // An exception thrown by one listener ends the loop, so the listeners after it are not
      // notified.
      while(iterator.hasNext()) {
         ((YouTubePlayerListener)iterator.next()).onError(this.error);
      }

   }
}
