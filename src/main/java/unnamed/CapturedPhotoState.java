package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The photo the camera is capturing: the storage its picture file is created in, the state recorded
 * for that file, and the context its content URI is built with. Base activities hold it to read the
 * captured photo back.
 */
public final class CapturedPhotoState {
    public final Context context;
    public final MediaFileStorage storage;
    public final ContextHolder provider;
    public final Object guard;
    public final StateFactory factory;
    /**
     * The state of the last picture file created, or null before the first capture.
     */
    public Object state;

    public CapturedPhotoState(Context context, MediaFileStorage storage, ContextHolder provider, Object guard, StateFactory factory) {
        this.context = context;
        this.storage = storage;
        this.provider = provider;
        this.guard = guard;
        this.factory = factory;
    }

    /**
     * Builds the state recorded for a new picture file.
     */
    public interface StateFactory {
        Object create(File destination);
    }
}
