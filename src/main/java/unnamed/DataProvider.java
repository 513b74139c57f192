package unnamed;

/**
 * The support chat's data provider, which its presenter takes and reads nothing from.
 */
public class DataProvider {
}
