package unnamed;

/**
 * The use case that downloads the eSIM subscription; EsimActivationFlow is built with it and calls
 * none of its members.
 */
public class DownloadSubscription {
}
