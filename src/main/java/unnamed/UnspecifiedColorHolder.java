package unnamed;

public final class UnspecifiedColorHolder {
    /**
     * One shared NullableStateFactory built on the unspecified-color factory.
     */
    public static final NullableStateFactory unspecifiedColor = new NullableStateFactory<>(UnspecifiedColorFactory.instance);
}
