package unnamed;

/**
 * The support chat's Data provider, which its presentation model factory and presenter take and read nothing from.
 */
public class DataProvider {
}
