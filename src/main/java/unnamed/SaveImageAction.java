/*
 * When the Boolean argument is true, saves a bitmap as a public picture, then resolves a promise
 * with whether the save worked; false skips all writing. On Android Q and later it inserts a
 * pending MediaStore image row, writes the bitmap through a file descriptor, starts a media scan
 * and then clears the pending flag. Earlier versions write a file into the public Pictures
 * directory and scan that path. Failures are logged and become a false result; they do not reject
 * the promise.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveImageAction implements PromiseFactory {
    public final Bitmap bitmap;
    public final String fileName;
    public final ImageStorage storage;

    public SaveImageAction(ImageStorage storage, String fileName, Bitmap bitmap) {
        this.storage = storage;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final Promise startDeferred(Object obj) {
        // A null argument would throw when unboxed.
        Boolean bool = (Boolean) obj;
        ImageStorage imageStorage = this.storage;
        Context context = imageStorage.context;
        boolean saved = false;
        if (bool.booleanValue()) {
            String fileName = this.fileName;
            Bitmap bitmap = this.bitmap;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/jpeg");
                // is_pending set to 1 hides the new row from other apps until the update after
                // writing sets it back to 0.
                contentValues.put("is_pending", (Integer) 1);
                ContentResolver contentResolver = context.getContentResolver();
                Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If insert returns null, nothing is written and the result stays false, with only
                // a log line.
                if (insert == null) {
                    Logger.info("ImageUtils", "Error writing: uri null while trying to store " + fileName);
                } else {
                    try {
                        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(insert, "w", null);
                        if (openFileDescriptor == null) {
                            Logger.info("ImageUtils", "Error writing " + insert);
                        } else {
                            // writeBitmap writes to a stream over the descriptor; the row above
                            // declares the MIME type as image/jpeg.
                            ImageStorage.writeBitmap(bitmap, new FileOutputStream(openFileDescriptor.getFileDescriptor()));
                            try {
                                MediaScannerConnection.scanFile(context, new String[]{insert.getPath()}, null, new ImageScanListener());
                                openFileDescriptor.close();
                                contentValues.clear();
                                contentValues.put("is_pending", (Integer) 0);
                                contentResolver.update(insert, contentValues, null, null);
                                // saved becomes true only after the pending flag is cleared. An
                                // IOException from closing the descriptor skips that update,
                                // leaving the row pending and the result false.
                                saved = true;
                            } catch (IOException e) {
                                Logger.warning("ImageUtils", "Error writing " + insert, e);
                            }
                        }
                    } catch (IOException e) {
                        Logger.warning("ImageUtils", "Error writing " + insert, e);
                    }
                }
            } else {
                String[] paths = new String[1];
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file = new File(directory, fileName);
                try {
                    // The result of mkdirs is not checked, so a missing directory shows up as an
                    // exception from the stream, which is logged and gives false.
                    directory.mkdirs();
                    ImageStorage.writeBitmap(bitmap, new FileOutputStream(file));
                    paths[0] = file.toString();
                    try {
                        MediaScannerConnection.scanFile(context, paths, null, new ImageScanListener());
                        saved = true;
                    } catch (Exception e) {
                        Logger.warning("ImageUtils", "Error writing " + file, e);
                    }
                } catch (Exception e) {
                    Logger.warning("ImageUtils", "Error writing " + file, e);
                }
            }
        }
        // The promise is resolved before it is returned, so callers get a result that is already
        // settled.
        Deferred2 deferred = imageStorage.deferredFactory.create();
        deferred.resolve(saved);
        return deferred;
    }
}
