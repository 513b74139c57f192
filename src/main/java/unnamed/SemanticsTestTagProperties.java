/*
 * At class load, builds a one-element array holding a mutable property handle for the
 * testTagsAsResourceId extension, created through the reflection factory.
 */
package unnamed;

public final class SemanticsTestTagProperties {
    public static final PropertyHandle<Object>[] TEST_TAG_PROPERTIES;

    static {
        ExtensionPropertyReference property = new ExtensionPropertyReference(SemanticsTestTagProperties.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1);
        TEST_TAG_PROPERTIES = new PropertyHandle[]{ReflectionSupport.factory.mutableProperty(property)};
        SemanticsKey<Boolean> testTagsAsResourceId = TestTagsFlags.TEST_TAGS_AS_RESOURCE_ID;
    }
}
