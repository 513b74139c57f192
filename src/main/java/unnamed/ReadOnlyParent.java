/*
 * AbstractReadOnly subclass that always reports itself as not reusable; the final method keeps
 * subclasses from changing that.
 */
package unnamed;

public class ReadOnlyParent extends AbstractReadOnly {
   @Override
   public final boolean isReusable() {
      return false;
   }
}
