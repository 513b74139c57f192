package unnamed;

import com.elrefen.deferred.Promise;

/**
 * A chain step that continues with the promise it returns for a resolved value.
 */
public interface DonePipe {
    Promise restartAndComplete(Object result);
}
