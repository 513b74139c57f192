/*
 * Declares a start and a matching stop operation for implementers to provide.
 */
package unnamed;

public interface Startable3 {

  void start();

  void stop();
}
