package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves downloaded photos to the device's pictures: holds the context whose content resolver
 * stores them, the job executor that prepares storage on the disk job, and the factory of the
 * deferreds that report whether a save succeeded.
 */
public final class ImageStorage {
    public final Context context;
    public final JobExecutor jobScheduler;
    public final DeferredFactory deferredFactory;

    public ImageStorage(Context context, JobExecutor jobScheduler, DeferredFactory deferredFactory) {
        this.context = context;
        this.jobScheduler = jobScheduler;
        this.deferredFactory = deferredFactory;
    }

    /**
     * Writes the bitmap as a JPEG at full quality and closes the stream.
     */
    public static void writeBitmap(Bitmap bitmap, OutputStream out) throws IOException {
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
