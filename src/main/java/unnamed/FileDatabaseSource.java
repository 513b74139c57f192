/*
 * Wraps an InputBuffer as a DatabaseSource together with its metadata, and lets it be closed.
 * getDatabase and close are synchronized on the instance, so the closed flag and the buffer are
 * read and written under one lock. After close, getDatabase throws IllegalStateException.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FileDatabaseSource extends DatabaseSource {
    public final InputBuffer database;
    public final DatabaseSource.Metadata metadata;

    public boolean closed;

    public FileDatabaseSource(InputBuffer database, Function0<? extends File> fileProvider, DatabaseSource.Metadata metadata) {
        this.metadata = metadata;
        this.database = database;
    }

    @Override
    public final synchronized InputBuffer getDatabase() {
        if (closed) throw new IllegalStateException("closed");
        InputBuffer database = this.database;
        if (database == null) {
            Storage storage = StorageProvider.system;
            Intrinsics.checkNotNull(null);
            storage.open(null);
            throw null;
        }
        return database;
    }

    @Override
    public final DatabaseSource.Metadata getMetadata() {
        return metadata;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the buffer is closed, so any later getDatabase call fails even
        // though the field still holds the closed buffer.
        closed = true;
        if (database != null) {
            CloseUtils.closeQuietly(database);
        }
    }
}
