/*
 * File resolver that makes sure the source's parent directory exists before delegating; a path
 * with no parent is passed straight through.
 */
package unnamed;

public final class ParentAwareResolver extends ForwardingFiles {
    @Override
    public FileSink resolve(FilePath source, boolean createNew) {
        FilePath parent = source.getParent();
        if (parent != null) {
            ensureDirectory(parent);
        }
        return super.resolve(source, createNew);
    }

    public ParentAwareResolver(FileStore delegate) {
        super(delegate);
    }
}
