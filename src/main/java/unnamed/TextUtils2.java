package unnamed;

public final class TextUtils2 {
    public static Provider6 createProvider(ProviderFactory9 connectivityPresenter, RdProviderFactory presenceErrorHandler, AirplaneModeFeedbackFactory feedbackFactory) {
        // The check is built once per returned provider, from the feedback presenter and the
        // TelephonyInfo that connectivityPresenter provides.
        return ProviderFactory4.asDoubleChecked(() -> new AirplaneModeCheck(feedbackFactory.get(), (TelephonyInfo) connectivityPresenter.get()));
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
