/*
 * Declares the TestTagsAsResourceId Boolean semantics key, whose combine function keeps the first
 * value.
 */
package unnamed;

public final class TestTagsFlags {
    public static final SemanticsKey<Boolean> TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey<>("TestTagsAsResourceId", false, ReturnFirstArgument.INSTANCE);
}
