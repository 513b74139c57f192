/*
 * Opens files as ParcelFileDescriptor objects for FileLoader and closes them again; getDataClass
 * names that type.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFactory implements FileLoader.Opener {
   @Override
   public final Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
   }
   @Override
   public final void close(final Object o) throws IOException {
      ((ParcelFileDescriptor)o).close();
   }
   @Override
   public final Object openData(final File file) throws FileNotFoundException {
      // The mode comes from a fixed flag value, and a file that cannot be opened throws
      // FileNotFoundException.
      return ParcelFileDescriptor.open(file, 268435456);
   }
}
