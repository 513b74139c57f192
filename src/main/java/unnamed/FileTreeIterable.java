/*
 * Walks a file tree lazily and yields the root and everything beneath it. The FileWalkDirection's
 * ordinal picks the order: top-down, where a directory comes before its contents, or bottom-up,
 * where its contents come first. Each iterator keeps a stack of Node cursors, one for each
 * directory being walked. computeNext asks the top cursor for its next file, pops cursors that are
 * used up, and pushes a new cursor when it reaches a subdirectory. A root that is a regular file
 * yields only itself; a root that is neither a file nor a directory yields nothing.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeIterable implements TypedIterable<File> {
    public final FileWalkDirection direction;
    public final File root;

    public abstract static class DirectoryEntry extends Node {
        public DirectoryEntry(File file) {
            super(file);
        }
    }

    public final class FileTreeIterator extends ReadOnlyIterator2<File> {
        public final ArrayDeque<Node> stack = new ArrayDeque<>();

        /**
         * The stack is seeded from the root: a directory gets a cursor for the chosen direction, a
         * regular file gets a cursor that returns it once, and anything else sets state 2 so the
         * iterator starts out empty.
         */
        public FileTreeIterator() {
            File file = FileTreeIterable.this.root;
            if (file.isDirectory()) {
                this.stack.push(enterDirectory(file));
            } else if (file.isFile()) {
                Intrinsics.checkNotNullParameter(file, "rootFile");
                this.stack.push(new SingleFile(file));
            } else {
                this.state = 2;
            }
        }

        @Override
        public final void computeNext() {
            File nextFile;
            while (true) {
                ArrayDeque<Node> arrayDeque = this.stack;
                Node peek = arrayDeque.peek();
                if (peek == null) {
                    nextFile = null;
                    break;
                }
                // A used-up cursor returns null and is popped, and the loop then asks its parent
                // again. An empty stack ends the walk.
                nextFile = peek.nextFile();
                if (nextFile == null) {
                    arrayDeque.pop();
                } else if (nextFile.equals(peek.root) || !nextFile.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                    break;
                } else {
                    arrayDeque.push(enterDirectory(nextFile));
                }
            }
            // State 1 together with nextValue hands the file to the iterator; state 2 marks the
            // walk as finished.
            if (nextFile != null) {
                this.nextValue = nextFile;
                this.state = 1;
            } else {
                this.state = 2;
            }
        }

        public final DirectoryEntry enterDirectory(File file) {
            // Ordinal 0 picks top-down and ordinal 1 picks bottom-up; any other direction constant
            // throws.
            int ordinal = FileTreeIterable.this.direction.ordinal();
            if (ordinal == 0) {
                Intrinsics.checkNotNullParameter(file, "rootDir");
                return new TopDownDirectory(file);
            }
            if (ordinal == 1) {
                Intrinsics.checkNotNullParameter(file, "rootDir");
                return new BottomUpDirectory(file);
            }
            throw new UnexpectedStateException();
        }

        /**
         * Bottom-up cursor: lists the directory on the first call, returns each entry in listing
         * order, then returns the directory itself, then null.
         */
        public final class BottomUpDirectory extends DirectoryEntry {
            public boolean failed;
            public File[] files;
            public int index;
            public boolean rootVisited;

            public BottomUpDirectory(File file) {
                super(file);
                this.index = 0;
            }

            @Override
            public final File nextFile() {
                // If listFiles returns null, failed is set so the listing is not tried again, and
                // the cursor goes straight to returning the directory.
                if (!this.failed && this.files == null) {
                    File[] listFiles = this.root.listFiles();
                    this.files = listFiles;
                    if (listFiles == null) {
                        this.failed = true;
                    }
                }
                File[] files = this.files;
                if (files != null && this.index < files.length) {
                    Intrinsics.checkNotNull(files);
                    int i = this.index;
                    this.index = i + 1;
                    return files[i];
                } else if (!this.rootVisited) {
                    this.rootVisited = true;
                    return this.root;
                } else {
                    return null;
                }
            }
        }

        /**
         * Cursor for a root that is a regular file: returns that file once, then null.
         */
        public final class SingleFile extends Node {
            public boolean visited;

            public SingleFile(File file) {
                super(file);
            }

            @Override
            public final File nextFile() {
                if (this.visited) {
                    return null;
                }
                this.visited = true;
                return this.root;
            }
        }

        public final class TopDownDirectory extends DirectoryEntry {
            public File[] files;
            public int index;
            public boolean rootVisited;

            public TopDownDirectory(File file) {
                super(file);
                this.index = 0;
            }

            @Override
            public final File nextFile() {
                // Top-down cursor: the first call returns the directory itself. Later calls list
                // it once and return its entries by index. An empty or failed listing returns null
                // at once, so the directory is yielded but adds no children.
                if (this.rootVisited) {
                    File[] files = this.files;
                    if (files != null && this.index >= files.length) {
                        return null;
                    }
                    if (files == null) {
                        File[] listFiles = this.root.listFiles();
                        this.files = listFiles;
                        if (listFiles == null || listFiles.length == 0) {
                            return null;
                        }
                    }
                    File[] listed = this.files;
                    Intrinsics.checkNotNull(listed);
                    int i = this.index;
                    this.index = i + 1;
                    return listed[i];
                }
                this.rootVisited = true;
                return this.root;
            }
        }
    }

    /**
     * Base cursor over one directory or file. nextFile returns the next file for the walk, and
     * returns null once this cursor is used up.
     */
    public abstract static class Node {
        public final File root;

        public Node(File file) {
            Intrinsics.checkNotNullParameter(file, "root");
            this.root = file;
        }

        public abstract File nextFile();
    }

    public FileTreeIterable(File file, FileWalkDirection fileWalkDirection) {
        this.root = file;
        this.direction = fileWalkDirection;
    }

    /**
     * Each call builds a new iterator with its own stack, so the tree can be walked more than once
     * and iterators do not share progress.
     */
    @Override
    public final Iterator<File> iterator() {
        return new FileTreeIterator();
    }
}
