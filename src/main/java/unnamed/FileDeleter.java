/*
 * File-system helpers: one creates an empty file when the path is missing, the other deletes
 * everything below a directory.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class FileDeleter {
   public static void closeQuietly(FileSystem fileSystem, Path file) {
      // Opening a non-appending sink creates the file; checked exceptions from close are swallowed
      // but runtime ones are rethrown.
      if (!fileSystem.exists(file)) {
         Closeable closeable = fileSystem.sink(file, false);
         try {
            closeable.close();
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception ignored) {
         }
      }
   }

   public static final void deleteRecursively(FileSystem fileSystem, Path fileOrDirectory) {
      try {
         List<Path> children;
         try {
            // Makes the checked exception catchable from the call below
            if (false) {
               throw (FileNotFoundException) null;
            }
            children = fileSystem.list(fileOrDirectory);
         } catch (FileNotFoundException e) {
            // A path that does not exist is treated as already deleted.
            return;
         }

         // Deletion continues past failing children; only the first IOException is kept and thrown
         // once all have been tried.
         IOException firstFailure = null;
         for (Path child : children) {
            try {
               if (false) {
                  throw (IOException) null;
               }
               // Subdirectories are emptied first so their own delete is not blocked by contents;
               // the path passed in is itself not deleted.
               if (fileSystem.metadata(child).isDirectory) {
                  deleteRecursively(fileSystem, child);
               }
               fileSystem.delete(child);
            } catch (IOException e) {
               if (firstFailure == null) {
                  firstFailure = e;
               }
            }
         }

         if (firstFailure != null) {
            throw firstFailure;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
