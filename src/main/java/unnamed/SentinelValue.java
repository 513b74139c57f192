/*
 * Mutex subtype with one shared NOT_SET instance built with -1.
 */
package unnamed;

public final class SentinelValue extends Mutex<Object> {

   public static final SentinelValue NOT_SET = new SentinelValue(-1);

   public SentinelValue(int value) {
      super(value);
   }
}
