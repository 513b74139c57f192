/*
 * Bundles eight collaborators of the web navigation screen, among them a BackupController, the
 * WebViewPresenter, camera and gallery launch adapters and a JobExecutor. Each is stored once as a
 * public final field; the class has no other state and no methods besides its constructor.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;

/**
 * The backup interactor of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class BackupInteractor {
    public final BackupController backupController;
    public final DeferredFactory deferredFactory;
    public final MediaUploader mediaUploader;
    public final JobExecutor callbackDependency;
    public final WebViewPresenter controller;
    public final LaunchCameraHandlerAdapter imagePickerLauncher;
    public final LaunchGalleryHandlerAdapter galleryAdapter;
    public final UploadFile uploadFile;

    /**
     * Arguments are assigned without null checks; the JobExecutor ends up in callbackDependency
     * and the WebViewPresenter in controller, so callers must pass them in this order.
     */
    public BackupInteractor(BackupController backupController, DeferredFactory deferredFactory, MediaUploader mediaUploader, JobExecutor callbackDependency, WebViewPresenter controller, LaunchCameraHandlerAdapter imagePickerLauncher, LaunchGalleryHandlerAdapter galleryAdapter, UploadFile uploadFile) {
        this.backupController = backupController;
        this.deferredFactory = deferredFactory;
        this.mediaUploader = mediaUploader;
        this.callbackDependency = callbackDependency;
        this.controller = controller;
        this.imagePickerLauncher = imagePickerLauncher;
        this.galleryAdapter = galleryAdapter;
        this.uploadFile = uploadFile;
    }
}
