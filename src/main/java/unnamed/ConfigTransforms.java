package unnamed;

/**
 * One class serves several single-method interfaces. The roles nothing builds (debug logging,
 * input length counting, remote-config continuation) stand unchanged in ConfigTransformsRoles, left
 * out of the build.
 */
public final class ConfigTransforms implements Transformer {
    @Override
    public Object apply(Object obj) {
        // Splits on commas and keeps empty entries between commas, but trailing empty entries are
        // dropped by String.split.
        return LazySequence.fromArray(((String) obj).split(","));
    }
}
