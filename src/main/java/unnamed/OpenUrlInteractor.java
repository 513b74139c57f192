package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;
import android.content.Context;
import android.os.Handler;

/**
 * The open url interactor of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class OpenUrlInteractor {
    public final Context context;
    public final FileHandler fileHandler;
    public final UrlLauncher urlLauncher;
    public final ImagePicker imagePicker;
    public final FeedbackProvider feedbackProvider;
    public final JobExecutor jobExecutor;

    public OpenUrlInteractor(Context context, FileHandler fileHandler, UrlLauncher urlLauncher, ImagePicker imagePicker, FeedbackProvider feedbackProvider, JobExecutor jobExecutor) {
        this.context = context;
        this.fileHandler = fileHandler;
        this.urlLauncher = urlLauncher;
        this.imagePicker = imagePicker;
        this.feedbackProvider = feedbackProvider;
        this.jobExecutor = jobExecutor;
    }
}
