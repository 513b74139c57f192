/*
 * Serves app files to other apps through content URIs. Once attached, each provider instance holds
 * a path strategy that maps URIs to files and back, and the open, query, type and delete
 * operations all resolve their file through it. A strategy is built once per authority from the
 * provider's XML meta-data, where each recognized tag gives a base directory plus an optional
 * subpath under a name. Built strategies are cached in a static map shared by every instance and
 * by the static getUriForFile helper. attachInfo must run before any other instance operation,
 * because those methods use the strategy with no null check, and inserts and updates are always
 * refused.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.ExternalDirs;
import unnamed.PathStrategy;
import unnamed.SimplePathStrategy;
import unnamed.Strings;

public class ExtendedFileProvider extends ContentProvider {
   /**
    * Base directory used for the root-path tag, so such entries can reach any file path on the
    * device.
    */
   public static final File rootDirectory = new File("/");
   /**
    * Columns returned by query when the caller passes a null projection.
    */
   public static final String[] defaultProjection = new String[]{"_display_name", "_size"};
   /**
    * Cache keyed by authority and shared by all instances. getPathStrategy guards it by
    * synchronizing on the map itself, and entries are never removed.
    */
   public static Map<String, PathStrategy> rootsByAuthority = new HashMap();
   /**
    * Stays null until attachInfo assigns it.
    */
   public PathStrategy pathStrategy;

   @Override
   public void attachInfo(Context context, ProviderInfo info) {
      super.attachInfo(context, info);
      // An exported provider is rejected first, then one that does not grant URI permissions. Only
      // a provider that passes both checks resolves its strategy, and the SecurityException stops
      // attachment otherwise.
      if (!info.exported) {
         if (info.grantUriPermissions) {
            this.pathStrategy = getPathStrategy(context, info.authority);
         } else {
            throw new SecurityException("Provider must grant uri permissions");
         }
      } else {
         throw new SecurityException("Provider must not be exported");
      }
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      // Reports 1 when File.delete succeeds and 0 otherwise, including for a missing file; the
      // selection arguments are ignored.
      return this.pathStrategy.getFileForUri(uri).delete() ? 1 : 0;
   }

   @Override
   public String getType(Uri uri) {
      File file = this.pathStrategy.getFileForUri(uri);
      // The extension is the text after the last occurrence of the searched character. A name
      // without it, or an extension MimeTypeMap does not know, falls through to the generic binary
      // type.
      int dotIndex = file.getName().lastIndexOf(46);
      if (dotIndex >= 0) {
         String extension = file.getName().substring(dotIndex + 1);
         String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
         if (mimeType != null) {
            return mimeType;
         }
      }

      return "application/octet-stream";
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      throw new UnsupportedOperationException("No external inserts");
   }

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File file = this.pathStrategy.getFileForUri(uri);
      int modeBits;
      // Each accepted mode string maps to one fixed flag value for ParcelFileDescriptor.open, and
      // "w" and "wt" share a value. The URI is resolved before the mode is checked, so URI errors
      // surface first, and any other mode string throws before a file is opened.
      if ("r".equals(mode)) {
         modeBits = 268435456;
      } else if (!"w".equals(mode) && !"wt".equals(mode)) {
         if ("wa".equals(mode)) {
            modeBits = 704643072;
         } else if ("rw".equals(mode)) {
            modeBits = 939524096;
         } else {
            if (!"rwt".equals(mode)) {
               throw new IllegalArgumentException(Strings.concat("Invalid mode: ", mode));
            }

            modeBits = 1006632960;
         }
      } else {
         modeBits = 738197504;
      }

      return ParcelFileDescriptor.open(file, modeBits);
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      PathStrategy strategy = this.pathStrategy;
      File file = strategy.getFileForUri(uri);
      String[] columns = projection;
      // Selection, arguments and sort order are ignored; only the projection shapes the single
      // result row.
      if (projection == null) {
         columns = defaultProjection;
      }

      String[] names = new String[columns.length];
      Object[] values = new Object[columns.length];
      int length = columns.length;
      int count = 0;

      int next;
      // Recognized columns are packed to the front in request order, and unknown names are
      // dropped. For example, {"_size", "title", "_display_name"} yields count 2, with names
      // {"_size", "_display_name"}. A repeated recognized name is kept twice.
      for(int i = 0; i < length; count = next) {
         String column = columns[i];
         if ("_display_name".equals(column)) {
            names[count] = "_display_name";
            next = count + 1;
            values[count] = file.getName();
         } else {
            next = count;
            if ("_size".equals(column)) {
               names[count] = "_size";
               next = count + 1;
               // File.length returns 0 for a file that does not exist, so a missing file still
               // produces a row.
               values[count] = file.length();
            }
         }

         ++i;
      }

      // Trims both arrays to the kept count. An empty or all-unknown projection gives a cursor
      // with no columns but one row.
      String[] resultNames = new String[count];
      System.arraycopy(names, 0, resultNames, 0, count);
      Object[] resultValues = new Object[count];
      System.arraycopy(values, 0, resultValues, 0, count);
      MatrixCursor cursor = new MatrixCursor(resultNames, 1);
      cursor.addRow(resultValues);
      return cursor;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      throw new UnsupportedOperationException("No external updates");
   }

   public static PathStrategy getPathStrategy(Context context, String authority) {
      Map lock = rootsByAuthority;
      // Synchronizing on the shared map means concurrent first calls for an authority parse the
      // meta-data only once. A parse failure is wrapped and nothing is cached, so the next call
      // tries again.
      synchronized(lock){
         PathStrategy cached = rootsByAuthority.get(authority);
         PathStrategy strategy = cached;
         if (cached == null) {
            try {
               strategy = parsePathStrategy(context, authority);
            } catch (IOException e) {
               throw new IllegalArgumentException("Failed to parse androidx.FILE_PROVIDER_PATHS meta-data", e);
            } catch (XmlPullParserException e) {
               throw new IllegalArgumentException("Failed to parse androidx.FILE_PROVIDER_PATHS meta-data", e);
            }

            rootsByAuthority.put(authority, strategy);
         }

         return strategy;
      }
   }

   public static Uri getUriForFile(Context context, String authority, File file) {
      // Can trigger the first meta-data parse for the authority, even before any provider instance
      // has attached.
      return getPathStrategy(context, authority).getUriForFile(file);
   }

   /**
    * Reads the provider's meta-data XML event by event. Every tag whose name maps to a base
    * directory adds one named, canonicalized root to a new strategy, and tags with other names are
    * skipped. Missing meta-data throws. A repeated name overwrites the earlier root.
    */
   public static PathStrategy parsePathStrategy(Context context, String authority) throws IOException, XmlPullParserException {
      SimplePathStrategy strategy = new SimplePathStrategy(authority);
      PackageManager packageManager = context.getPackageManager();
      ProviderInfo info = packageManager.resolveContentProvider(authority, 128);
      XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "androidx.FILE_PROVIDER_PATHS");
      if (parser != null) {
         for(int type = parser.next(); type != 1; type = parser.next()) {
            if (type == 2) {
               String tag = parser.getName();
               File target = null;
               String name = parser.getAttributeValue(null, "name");
               String rawPath = parser.getAttributeValue(null, "path");
               String path = rawPath;
               if (rawPath != null) {
                  // Substitutes a fixed package string for the placeholder in each path attribute
                  // before it is joined to the base directory.
                  path = rawPath.replace("${applicationId}", "com.example.myapp");
               }

               if ("root-path".equals(tag)) {
                  target = rootDirectory;
               } else if ("files-path".equals(tag)) {
                  target = context.getFilesDir();
               } else if ("cache-path".equals(tag)) {
                  target = context.getCacheDir();
               } else if ("external-path".equals(tag)) {
                  target = Environment.getExternalStorageDirectory();
               } else if ("external-files-path".equals(tag)) {
                  Object lock = ExternalDirs.lock;
                  File[] dirs = ExternalDirs.StorageDirs.getExternalFilesDirs(context, null);
                  // Only the first external directory is used. An empty array leaves the target
                  // null, so the tag is skipped.
                  if (dirs.length > 0) {
                     target = dirs[0];
                  }
               } else if ("external-cache-path".equals(tag)) {
                  Object lock = ExternalDirs.lock;
                  File[] dirs = ExternalDirs.StorageDirs.getExternalCacheDirs(context);
                  if (dirs.length > 0) {
                     target = dirs[0];
                  }
               }

               if (target != null) {
                  File file = target;
                  String[] segments = new String[]{path};

                  // Appends the path attribute to the base directory when present, for example
                  // files-path with path "images" gives filesDir/images. A null path keeps the
                  // base directory itself.
                  for(int i = 0; i < 1; ++i) {
                     String segment = segments[i];
                     if (segment != null) {
                        file = new File(file, segment);
                     }
                  }

                  // The name is checked only for tags that resolved a base directory, so an empty
                  // name on a skipped tag is not rejected.
                  if (TextUtils.isEmpty(name)) {
                     throw new IllegalArgumentException("Name must not be empty");
                  }

                  File canonicalFile;
                  try {
                     // Canonicalizing resolves ".." segments and symbolic links, so the stored
                     // root is an absolute, normalized path.
                     canonicalFile = file.getCanonicalFile();
                  } catch (IOException e) {
                     throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
                  }

                  strategy.roots.put(name, canonicalFile);
               }
            }
         }

         return strategy;
      } else {
         throw new IllegalArgumentException("Missing androidx.FILE_PROVIDER_PATHS meta-data");
      }
   }
}
