package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class RankHelper {
    public final AccountAccess accountAccess;

    public RankHelper(AccountAccess accountAccess) {
        this.accountAccess = accountAccess;
    }
}
