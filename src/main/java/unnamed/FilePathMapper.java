/*
 * Maps a File to an ImageUri by passing the file's path to ByteBufferFileEncoder.fromFile; the
 * options are ignored.
 */
package unnamed;

import java.io.File;

public final class FilePathMapper implements PropertyBinder<File, ImageUri> {
    @Override
    public final ImageUri bind(Object obj, MapperOptions options) {
        return ByteBufferFileEncoder.fromFile(((File) obj).getPath());
    }
}
