package unnamed;

/**
 * A binding of the root graph. The screen components read the root graph's providers under the
 * several provider types of the tree (Provider4, Provider6, InstanceProvider, javax.inject.Provider);
 * one binding serves each of them.
 */
public interface GraphProvider<T> extends Provider4<T>, InstanceProvider<T>, javax.inject.Provider<T> {

    @Override
    default T invoke() {
        return get();
    }
}
