package unnamed;

/**
 * The msisdn provider factory that the web navigation screen's composition passes on.
 */
public final class MsisdnProviderFactory {
}
