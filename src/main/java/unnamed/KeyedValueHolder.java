/*
 * Decoder that serves one stored state for exactly one key. canEncode matches the key by identity,
 * and decodeInline checks that same key before returning the state.
 */
package unnamed;

public final class KeyedValueHolder extends AbstractEncoderDecoder {

    public KeyedModifier<?> holder;

    @Override
    public final boolean canEncode(final LazyValue2<?> lazyValue2) {
        return lazyValue2 == this.holder.getKey();
    }

    @Override
    public final <T> T decodeInline(final LazyValue2<T> lazyValue2) {
        if (lazyValue2 != this.holder.getKey()) {
            // Any other key fails the check, even an equal but distinct instance.
            IllegalStateChecks.check("Check failed.");
        }
        return (T)this.holder.getState();
    }
}
