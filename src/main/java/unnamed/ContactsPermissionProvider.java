package unnamed;

import com.elrefen.messenger.permissions.domain.PermissionCategory;

import java.util.Set;

public final class ContactsPermissionProvider implements Provider5 {
    @Override
    public final Object get() {
        Set singletonSet;
        singletonSet = (Set) Formatters.singletonSet(new InitialPermissionData(PermissionType.CONTACTS, Formatters.singletonSet("android.permission.READ_CONTACTS"), Formatters.singletonSet(PermissionCategory.CONTACTS), StringResources.contacts_disclaimer_detail_title, StringResources.contacts_disclaimer_detail_description, null));
        return singletonSet;
    }
}
