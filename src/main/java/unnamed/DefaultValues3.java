/*
 * Exposes one shared Holder instance as the interface's DEFAULT constant.
 */
package unnamed;

public interface DefaultValues3 {
    Holder DEFAULT = Holder.INSTANCE;

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
