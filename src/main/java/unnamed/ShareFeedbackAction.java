/*
 * Shares feedback through the system share chooser, uploading an attached file first when the
 * share data names one. Without a file path, execute goes straight to shareWith with a null Uri.
 * Otherwise it shows a progress dialog that cannot be dismissed by touching outside, submits the
 * upload as a network job, and chains a callback that is given the dialog and this action.
 */
package unnamed;

import kotlin.Unit;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.CallbackScheduler;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.Promises;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFeedbackAction implements ActivityAction {

  public final Context context;

  public final FeedbackProvider2 feedbackProvider;

  public final ShareData shareData;

  public final RequestContainer dataSource;

  public final JobExecutor jobDispatcher;

  /**
   * Null until execute takes the upload path; it then holds the promise chained after the upload
   * job.
   */
  public Promise<Uri, Throwable, Unit> uploadPromise;

  public ShareFeedbackAction(
      Context context,
      FeedbackProvider2 feedbackProvider,
      ShareData shareData,
      RequestContainer dataSource,
      JobExecutor jobDispatcher) {
    // shareData and dataSource go unchecked here, but execute reads both, so they must be non-null
    // before it runs.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
    Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
    this.context = context;
    this.feedbackProvider = feedbackProvider;
    this.shareData = shareData;
    this.dataSource = dataSource;
    this.jobDispatcher = jobDispatcher;
  }

  @Override
  public final void execute() {
    ProgressDialog progressDialog;
    Promise submitCallable;
    final String attachmentUri = shareData.filePath;
    if (attachmentUri != null) {
      Context dialogContext = feedbackProvider.context;
      String message = dialogContext.getString(StringIds.share_document_message);
      progressDialog =
          new ProgressDialog(dialogContext, StyleIds.BaseProgressDialogTheme_ProgressDialogTheme);
      progressDialog.setMessage(message);
      progressDialog.setTitle("");
      progressDialog.setIndeterminate(true);
      progressDialog.setTitle(
          progressDialog.getContext().getString(StringIds.share_document_title));
      progressDialog.setCanceledOnTouchOutside(false);
      // Style 1 is the horizontal bar; with both the number and the percent format null, no counts
      // are drawn beside the indeterminate bar.
      progressDialog.setProgressStyle(1);
      progressDialog.setProgressNumberFormat(null);
      progressDialog.setProgressPercentFormat(null);
      // Slot -2 is the dialog's negative button.
      progressDialog.setButton(
          -2,
          progressDialog.getContext().getString(StringIds.cancel),
          new ShareDialogButtonListener(this, 0));
      progressDialog.setOnCancelListener(new ShareDialogCancelListener(this));
      progressDialog.show();
      Intrinsics.checkNotNull(attachmentUri);
      final String id = shareData.id;
      // The upload runs on the dispatcher from the data source's dependency bundle, not on this
      // action's jobDispatcher field.
      final RequestDependencies requestDependencies = dataSource.requestDependencies;
      submitCallable =
          Jobs.submitCallable(
              requestDependencies.jobDispatcher,
              JobConfig.NETWORK,
              new Callable() {
                public final Object call() {
                  return JobCoordinator2.uploadFile(requestDependencies, attachmentUri, id);
                }
              });
      // The callback is scheduled through the default callback scheduler once the upload job
      // settles, and it receives both the dialog and this action.
      uploadPromise =
          Promises.then(
              submitCallable,
              CallbackScheduler.Default.Holder.INSTANCE,
              new ShareUploadCallback(progressDialog, this));
      // Returning here keeps the no-attachment share below from firing before the upload has
      // finished.
      return;
    }
    shareWith(shareData, null);
  }

  public final void shareWith(ShareData shareData, Uri uri) {
    Intent intent = new Intent("android.intent.action.SEND");
    Context context = this.context;
    if (uri != null) {
      // The MIME type comes from the content resolver for this Uri, and the read-grant flag lets
      // the receiving app open the stream.
      String type = context.getContentResolver().getType(uri);
      intent.putExtra("android.intent.extra.STREAM", uri);
      intent.setType(type);
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      intent.setType("text/plain");
    }
    String email = shareData.email;
    if (email != null) {
      // EXTRA_EMAIL takes an array of addresses, hence the single-element array.
      intent.putExtra("android.intent.extra.EMAIL", new String[] { email });
    }
    String subject = shareData.subject;
    if (subject != null) {
      intent.putExtra("android.intent.extra.SUBJECT", subject);
    }
    String text = shareData.text;
    if (text != null) {
      intent.putExtra("android.intent.extra.TEXT", text);
    }
    // Null email, subject or text are simply left out of the intent.
    context.startActivity(Intent.createChooser(intent, context.getString(StringIds.share_title)));
  }
}
