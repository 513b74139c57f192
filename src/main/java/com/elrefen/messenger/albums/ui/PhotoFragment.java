/*
 * Base fragment for a full-screen photo screen: it inflates the layout a subclass names, adds a
 * photo menu, and can download the photo held in photoUrl. Lifecycle callbacks drive the subclass
 * hooks: initValues runs on each start, and the bottom and then the header layers refresh on each
 * resume. A download first checks permissions through the handler's dependencies. If they are held
 * it downloads at once; otherwise it requests them, and onRequestPermissionsResult either
 * downloads or opens a settings dialog. photoUrl is saved with the instance state and restored
 * only when nothing set it first.
 */
package com.elrefen.messenger.albums.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrefen.commons.ui.BaseFragment;

import unnamed.ActivityResultStarter;
import unnamed.ContextualDialogArgs;
import unnamed.ContextualDialogOpener;
import unnamed.ImageStorage;
import unnamed.MenuResourceIds;
import unnamed.PermissionRequester;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import unnamed.PhotoDownloadDependencies;
import unnamed.DownloadPhotoHandler;
import unnamed.ResourceLoader;
import unnamed.StringIds;
import unnamed.ViewIds;

public abstract class PhotoFragment extends BaseFragment implements ActivityResultStarter {

    private static final String KEY_PHOTO_URL = "photoUrl";

    /**
     * Index passed to setCurrentPhoto; it stays -1 unless a subclass changes it.
     */
    protected int position = -1;
    protected ResourceLoader imageLoader;
    protected ImageStorage imageUtils;
    /**
     * URL of the photo shown and downloaded; set through setPhotoUrl before the view exists, or
     * restored from saved state in onViewCreated.
     */
    String photoUrl;

    LinearLayout ll_footer;
    View rl_photoView;

    /**
     * Supplies the permission requester, downloader, observer and dialog arguments for the
     * download flow, and is dereferenced without a check, so it must be set before the download
     * item or a permission result is handled.
     */
    DownloadPhotoHandler downloadPhotoHandler;

    @Override
    public void mapGUI() {
        // Reads from rl_photoView, which onCreateView assigns, so this works only after the view
        // is inflated.
        ll_footer = (LinearLayout) rl_photoView.findViewById(ViewIds.ll_footer);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuResourceIds.menu_photo, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned view itself.
        rl_photoView = inflater.inflate(getLayoutResource(), container, false);
        setHasOptionsMenu(true);
        return rl_photoView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.mi_download) {
            checkPermissionsOrContinue();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(ViewIds.mi_download);
        // The download item is hidden on every menu preparation, whatever the inflated menu
        // declares.
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted result starts the same download and observer that checkPermissionsOrContinue
        // uses when permissions are already held.
        if (((PermissionRequester) downloadPhotoHandler.dependencies.permissionRequester).isGranted(grantResults)) {
            downloadPhotoHandler.photoDownloader.download(photoUrl).subscribe(downloadPhotoHandler.downloadObserver);
            return;
        }
        // On denial, a dialog built from the handler's stored context, anchor and listener shows
        // the permission-denied message with a settings action.
        ContextualDialogArgs dialogArgs = downloadPhotoHandler.dialogArgs;
        new ContextualDialogOpener(dialogArgs.context, StringIds.feedback_gallery_permission_denied_message,
                dialogArgs.anchor, dialogArgs.listener).showSettingsDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        setLayers();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null URL writes no key, and onViewCreated then leaves photoUrl null.
        if (photoUrl != null) {
            outState.putSerializable(KEY_PHOTO_URL, photoUrl);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initValues();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A URL set through setPhotoUrl wins; the bundle is read only while the field is still
        // null, as after the system recreates the fragment.
        if (photoUrl == null && savedInstanceState != null) {
            photoUrl = savedInstanceState.getString(KEY_PHOTO_URL);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void setPhotoUrl(String photoURL) {
        this.photoUrl = photoURL;
    }

    public abstract void setCurrentPhoto(final int position);

    public abstract void initValues();

    public abstract void refreshBottomLayer();

    public abstract void refreshHeaderLayer();

    public abstract int getLayoutResource();

    private void checkPermissionsOrContinue() {
        // The handler gets this fragment as its ActivityResultStarter before either branch runs.
        downloadPhotoHandler.resultStarter = this;
        PhotoDownloadDependencies dependencies = downloadPhotoHandler.dependencies;
        if (((PermissionRequester) dependencies.permissionRequester).hasAllPermissions(dependencies.getPermissions())) {
            downloadPhotoHandler.photoDownloader.download(photoUrl).subscribe(downloadPhotoHandler.downloadObserver);
            return;
        }
        ((PermissionRequester) dependencies.permissionRequester).requestPermissionsForFragment(this, dependencies.getPermissions(),
                SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE);
    }

    private void setLayers() {
        // The bottom layer refreshes first and the header second; subclasses supply both.
        refreshBottomLayer();
        refreshHeaderLayer();
    }
}
