package unnamed;

/**
 * Module of the root graph, handed to {@link AppComponent} when the application builds it.
 */
public final class PhoneNumberModule {
}
