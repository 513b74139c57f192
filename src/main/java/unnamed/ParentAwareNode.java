/*
 * File system wrapper whose D first calls g on the path's parent, when there is one, and then
 * delegates D to the wrapped system.
 */
package unnamed;

public final class ParentAwareNode extends ForwardingFileSystem {
    @Override
    public final DataSink D(FilePath path, boolean mustCreate) {
        FilePath parent = path.parent();
        if (parent != null) {
            g(parent);
        }
        return super.D(path, mustCreate);
    }

    public ParentAwareNode(FileSystem fileSystem) {
        super(fileSystem);
    }
}
