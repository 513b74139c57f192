/*
 * Implements file metadata lookup and atomic moves on top of java.nio.file. metadata reads a
 * path's basic attributes without following links, resolves a link's target, converts timestamps
 * to epoch milliseconds, and returns null when the path cannot be read. atomicMove maps nio
 * failures onto java.io exceptions. Both methods wrap their bodies so any Throwable leaves through
 * rethrow unchanged.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import kotlin.jvm.internal.Intrinsics;

public final class NioFileSystem extends FileSystemBase {
    @Override
    public FileMetadata metadata(FilePath path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Path nioPath = path.toNioPath();
            BasicFileAttributes attributes;
            try {
                // NoSuchFileException is a FileSystemException, so a missing path gives null
                // rather than an exception.
                attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }

            Path symlinkTarget = null;
            // With links not followed, a symlink reports false for both isRegularFile and
            // isDirectory and carries its target instead.
            if (attributes.isSymbolicLink()) {
                symlinkTarget = Files.readSymbolicLink(nioPath);
            }

            boolean isRegularFile = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            String separator = FilePath.SEPARATOR;
            FilePath symlinkTarget2 = symlinkTarget != null ? FilePath.Companion.get(symlinkTarget.toString()) : null;
            long size = attributes.size();
            FileTime createdAtTime = attributes.creationTime();
            Long createdAtMillis = createdAtTime != null ? toEpochMillisOrNull(createdAtTime) : null;
            FileTime lastModifiedAtTime = attributes.lastModifiedTime();
            Long lastModifiedAtMillis = lastModifiedAtTime != null ? toEpochMillisOrNull(lastModifiedAtTime) : null;
            Long lastAccessedAtMillis = null;
            FileTime lastAccessedAtTime = attributes.lastAccessTime();
            if (lastAccessedAtTime != null) {
                lastAccessedAtMillis = toEpochMillisOrNull(lastAccessedAtTime);
            }
            return new FileMetadata(isRegularFile, isDirectory, symlinkTarget2, Long.valueOf(size), createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis);
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from readSymbolicLink, escape without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void atomicMove(FilePath source, FilePath target) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(target, "target");
            try {
                Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // Only the message carries over; the result is a java.io FileNotFoundException.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    /**
     * Converts to milliseconds and maps zero to null: 1500 ms gives 1500L, while the epoch itself
     * gives null.
     */
    public static Long toEpochMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        return millis != 0L ? Long.valueOf(millis) : null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
