/*
 * Closable resource that exposes its source and sink streams, the file system it belongs to, and
 * its metadata.
 */
package unnamed;

public interface FileSystemResource extends AutoCloseable {

  SourceStream getSource();

  StorageFileSystem getFileSystem();

  Metadata getMetadata();

  SinkStream getSink();

  abstract class Metadata {

  }
}
