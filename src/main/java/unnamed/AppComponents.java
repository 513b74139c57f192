/*
 * Immutable holder for a job executor, an Android Context, app utilities and media file storage.
 * The constructor rejects null for each of the four, so every field is set once the object is
 * built.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {

    public final JobExecutor jobDispatcher;

    public final Context context;

    public final AppUtils utils;

    public final MediaFileStorage fileHelper;

    public AppComponents(final JobExecutor jobDispatcher, final Context context, final AppUtils utils, final MediaFileStorage fileHelper) {
        NullSafety.checkParameterNotNull(jobDispatcher, "jobDispatcher");
        NullSafety.checkParameterNotNull(context, "context");
        NullSafety.checkParameterNotNull(utils, "utils");
        NullSafety.checkParameterNotNull(fileHelper, "fileHelper");
        this.jobDispatcher = jobDispatcher;
        this.context = context;
        this.utils = utils;
        this.fileHelper = fileHelper;
    }
}
