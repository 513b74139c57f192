/*
 * Registers the standard autofill hint names through HintTypes.of when Hints is first loaded, and
 * exposes the password hint as a static field reachable through the shared HINTS instance.
 */
package unnamed;

public interface AutofillHints {
    /**
     * Refers to the same object as Hints.INSTANCE, so either reference reaches the Hints class.
     */
    public static final Hints HINTS = Hints.INSTANCE;

    final class Hints {
        public static final Hints INSTANCE = new Hints();
        /**
         * Assigned exactly once, in the static block below, from the "password" hint.
         */
        public static final StringSetHolder PASSWORD;

        static {
            // Each HintTypes.of call runs once, in this order, during class initialization. Only
            // the "password" result is stored, so exposing another hint means assigning its call
            // to a new field.
            HintTypes.of("username");
            PASSWORD = HintTypes.of("password");
            HintTypes.of("emailAddress");
            HintTypes.of("newUsername");
            HintTypes.of("newPassword");
            HintTypes.of("postalAddress");
            HintTypes.of("postalCode");
            HintTypes.of("creditCardNumber");
            HintTypes.of("creditCardSecurityCode");
            HintTypes.of("creditCardExpirationDate");
            HintTypes.of("creditCardExpirationMonth");
            HintTypes.of("creditCardExpirationYear");
            HintTypes.of("creditCardExpirationDay");
            HintTypes.of("addressCountry");
            HintTypes.of("addressRegion");
            HintTypes.of("addressLocality");
            HintTypes.of("streetAddress");
            HintTypes.of("extendedAddress");
            HintTypes.of("extendedPostalCode");
            HintTypes.of("personName");
            HintTypes.of("personGivenName");
            HintTypes.of("personFamilyName");
            HintTypes.of("personMiddleName");
            HintTypes.of("personMiddleInitial");
            HintTypes.of("personNamePrefix");
            HintTypes.of("personNameSuffix");
            HintTypes.of("phoneNumber");
            HintTypes.of("phoneNumberDevice");
            HintTypes.of("phoneCountryCode");
            HintTypes.of("phoneNational");
            HintTypes.of("gender");
            HintTypes.of("birthDateFull");
            HintTypes.of("birthDateDay");
            HintTypes.of("birthDateMonth");
            HintTypes.of("birthDateYear");
            HintTypes.of("smsOTPCode");
        }
    }
}
