package unnamed;

public final class TextUtils2 {
    public static Provider6 createProvider(ProviderFactory9 connectivityPresenter, RdProviderFactory presenceErrorHandler, ProviderTriple telephonyInfo) {
        // The factory is wrapped in a cache, so the instance is built once per returned provider.
        return ProviderFactory4.cached(new ServiceProviderFactory2(connectivityPresenter, presenceErrorHandler, telephonyInfo, 0));
    }

    /**
     * A null first value throws in the StringBuilder constructor, while a null second value is
     * appended as "null".
     */
    public static String concat(String value1, String value2) {
        return new StringBuilder(value1).append(value2).toString();
    }

    /**
     * Appends the four strings in argument order.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
