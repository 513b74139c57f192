package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends an email the web page asks for: opens the device's mail apps with the recipient,
 * subject, body and, when given, the attachment's address, from the screen's context.
 */
public final class ApiService {
    public final OpenUrlInteractor openUrlInteractor;

    public ApiService(OpenUrlInteractor openUrlInteractor) {
        Intrinsics.checkNotNullParameter(openUrlInteractor, "openUrlInteractor");
        this.openUrlInteractor = openUrlInteractor;
    }

    public final void sendEmail(EmailData emailData) {
        Intrinsics.checkNotNullParameter(emailData, "emailData");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        if (emailData.recipient != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailData.recipient});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, emailData.subject);
        intent.putExtra(Intent.EXTRA_TEXT, emailData.body);
        if (emailData.attachmentUrl != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(emailData.attachmentUrl));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, emailData.attachmentName);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.openUrlInteractor.context.startActivity(chooser);
    }
}
