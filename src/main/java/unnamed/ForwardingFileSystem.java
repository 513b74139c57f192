/*
 * Forwards each file system operation to a wrapped delegate after checking its arguments for null.
 * Almost all members are final. The two-argument sink is the only one left open to overriding, and
 * toString is not overridden by subclasses. list copies the delegate's entries into a new list and
 * sorts it. metadataOrNull returns the delegate's metadata unchanged unless it carries a symlink
 * target, in which case it builds a new PathMetadata from the same fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingFileSystem extends FileSystem {
    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem fileSystem) {
        Intrinsics.checkNotNullParameter(fileSystem, "delegate");
        this.delegate = fileSystem;
    }

    @Override
    public final void atomicMove(FilePath source, FilePath source2) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(source2, "target");
        this.delegate.atomicMove(source, source2);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void createDirectory(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "dir");
        this.delegate.createDirectory(source);
    }

    @Override
    public final void delete(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "path");
        this.delegate.delete(source);
    }

    @Override
    public final List<FilePath> list(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "dir");
        Iterable<FilePath> list = this.delegate.list(source);
        ArrayList<FilePath> arrayList = new ArrayList<>();
        for (FilePath source2 : list) {
            // Each entry from the delegate is checked for null as it is copied; a null entry
            // throws before sorting.
            Intrinsics.checkNotNullParameter(source2, "path");
            arrayList.add(source2);
        }
        CollectionSorting.sort(arrayList);
        return arrayList;
    }

    @Override
    public final PathMetadata metadataOrNull(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "path");
        PathMetadata metadataOrNull = this.delegate.metadataOrNull(source);
        if (metadataOrNull == null) {
            return null;
        }
        // Metadata without a symlink target is returned as the same object; otherwise a fresh
        // PathMetadata is built with identical field values, including the same extras map.
        FilePath source2 = metadataOrNull.symlinkTarget;
        if (source2 == null) {
            return metadataOrNull;
        }
        boolean z = metadataOrNull.isRegularFile;
        boolean z2 = metadataOrNull.isDirectory;
        Long l = metadataOrNull.size;
        Long l2 = metadataOrNull.createdAtMillis;
        Long l3 = metadataOrNull.lastModifiedAtMillis;
        Long l4 = metadataOrNull.lastAccessedAtMillis;
        Map map = metadataOrNull.extras;
        Intrinsics.checkNotNullParameter(map, "extras");
        return new PathMetadata(z, z2, source2, l, l2, l3, l4, map);
    }

    @Override
    public final OpenFileHandle openReadOnly(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "file");
        return this.delegate.openReadOnly(source);
    }

    @Override
    public final OutputSink sink(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "file");
        return this.delegate.sink(source);
    }

    @Override
    public OutputSink sink(FilePath source, boolean z) {
        Intrinsics.checkNotNullParameter(source, "file");
        return this.delegate.sink(source, z);
    }

    @Override
    public final InputSource source(FilePath source) {
        Intrinsics.checkNotNullParameter(source, "file");
        return this.delegate.source(source);
    }

    @Override
    public final String toString() {
        // Produces the subclass's simple name with the delegate's text in parentheses, for example
        // "SomeSystem(inner)".
        return ClassReflection.FACTORY.classFor(getClass()).getSimpleName() + '(' + this.delegate + ')';
    }
}
