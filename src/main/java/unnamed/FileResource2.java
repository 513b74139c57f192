/*
 * Wraps a non-null File, and get returns that same File.
 */
package unnamed;

import java.io.File;

public final class FileResource2 implements Resource2 {
    public final File file;

    public FileResource2(File file) {
        Preconditions3.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override // unnamed.Resource2
    public final int getSize() {
        // The size is fixed at 1, whatever the file's length on disk.
        return 1;
    }

    @Override // unnamed.Resource2
    public final void recycle() {
    }

    @Override // unnamed.Resource2
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override // unnamed.Resource2
    public final Object get() {
        return this.file;
    }
}
