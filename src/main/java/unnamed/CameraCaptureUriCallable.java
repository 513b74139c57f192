/*
 * Makes the content Uri a camera capture writes into, and records where that capture will go. It
 * creates a timestamped picture file through the owner's storage and stores a state built from
 * that file in the owner. It then turns the file into a Uri under the given authority and returns
 * it. Since call() changes the owner's state, each call starts a new capture target.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureUriCallable implements Callable {
    public final CapturedPhotoState owner;
    public final String authority;

    public CameraCaptureUriCallable(CapturedPhotoState owner, String str) {
        this.owner = owner;
        this.authority = str;
    }

    @Override
    public final Object call() throws Exception {
        CapturedPhotoState capturedPhotoState = this.owner;
        MediaFileStorage mediaFileStorage = capturedPhotoState.storage;
        // Calling getClass() on the guard throws a NullPointerException when it is null;
        // contextHolder is checked the same way below.
        capturedPhotoState.guard.getClass();
        // The file name is "capture" plus the current time in milliseconds, so two calls in the
        // same millisecond ask for the same name.
        File destination = mediaFileStorage.createPictureFile("capture" + System.currentTimeMillis());
        // The owner keeps the state for the latest file, replacing the state from any earlier
        // call.
        capturedPhotoState.state = capturedPhotoState.factory.create(destination);
        ContextHolder contextHolder = capturedPhotoState.provider;
        Context context = capturedPhotoState.context;
        contextHolder.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        String authority = this.authority;
        Intrinsics.checkNotNullParameter(authority, "authority");
        // The Uri is built under the authority given to the constructor, for the file just
        // created.
        Uri uriForFile = androidx.core.content.ExtendedFileProvider.getUriForFile(context, authority, destination);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
        return uriForFile;
    }
}
