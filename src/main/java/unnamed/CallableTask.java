/*
 * Callable with no added members, typed by its result T.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {

}
