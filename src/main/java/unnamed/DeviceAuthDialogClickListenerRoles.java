package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

/**
 * DeviceAuthDialogClickListener's eSIM role (any type other than 0): nothing builds it (the only
 * caller, LogoutButtonClickListener, builds type 0). Left out of the build: EsimInstallFragment is
 * not in the tree and EsimInstallViewModel belongs to another eSIM version.
 */
public final class DeviceAuthDialogClickListenerRoles implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DeviceAuthDialogClickListenerRoles(Object obj, int index) {
        this.type = index;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        EsimInstallViewModel esimInstallViewModel = ((EsimInstallFragment) target).viewModel;
        // An unset viewModel throws an uninitialized-property error instead of opening
        // the link.
        if (esimInstallViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        esimInstallViewModel.openSupportLink();
    }
}
