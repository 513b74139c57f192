package unnamed;

/**
 * Common parent of the declaration descriptors; {@link PackageFragmentDescriptor} extends it.
 */
public interface BaseComponent {
}
