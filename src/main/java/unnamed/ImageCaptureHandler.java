/*
 * Takes a Uri as the result value and, if some app can handle an image-capture intent, asks it to
 * write the photo there and starts it with request code 214. The shared capture state's capturing
 * flag is cleared whether or not a camera app was found.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ImageCaptureHandler implements ResultCallback, Releasable {
    public final CaptureState captureState;

    public ImageCaptureHandler(CaptureState captureState) {
        this.captureState = captureState;
    }

    @Override
    public void launchCameraCapture(Object result) {
        Uri uri = (Uri) result;
        CaptureState captureState = this.captureState;
        Context context = captureState.contextHolder.context;
        ActivityResultStarter starter = captureState.starter;
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (captureIntent.resolveActivity(context.getPackageManager()) != null) {
            captureIntent.putExtra("output", uri);
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY; each matching app gets mode 3, read plus
            // write, on the output Uri so it can store the image.
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(captureIntent, 65536)) {
                context.grantUriPermission(info.activityInfo.packageName, uri, 3);
            }
            starter.startActivityForResult(captureIntent, 214);
        }
        this.captureState.capturing.set(false);
    }
}
