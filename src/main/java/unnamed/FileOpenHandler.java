/*
 * Callback that, given a Uri for a file, asks the system to show it in another app through a view
 * Intent, typed with a MIME type derived from the stored file name. If no installed app handles
 * that type, the failure is logged as a warning and not rethrown.
 */
package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileOpenHandler implements Function1 {

	public final FileRepository host;

	public final Base64Info fileInfo;

	public FileOpenHandler(FileRepository fileRepository, Base64Info base64Info) {
		host = fileRepository;
		fileInfo = base64Info;
	}

	@Override
	public final Object invoke(Object obj) {
		Uri uri = (Uri) obj;
		Intrinsics.checkNotNullParameter(uri, "it");
				LaunchGalleryHandlerAdapter contactPickerBridge = host.contextAdapter;
		// The MIME type comes from the file name kept in fileInfo, not from the Uri.
		String mimeType = ByteBufferFileEncoder.mimeTypeFor(fileInfo.fileName);
        Intent intent = new Intent("android.intent.action.VIEW");
		// Lets the receiving app read the Uri.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(uri, mimeType);
		try {
			// The activity is started with the context held by the repository's adapter.
			contactPickerBridge.context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger.warning("OpenFile", "There's no activity able to open this kind of file installed on this device", e);
		}
		return Unit.INSTANCE;
	}
}
