/*
 * Supplies a one-element set describing the contacts permission: the READ_CONTACTS Android
 * permission, the CONTACTS category, and the string resources for the disclaimer's title and
 * description.
 */
package unnamed;

import com.elrefen.messenger.permissions.domain.PermissionCategory;

import java.util.Set;

public final class ContactsPermissionProvider implements Provider5 {
    @Override
    public final Object get() {
        Set singletonSet;
        // A new set is built on every call; nothing is cached.
        singletonSet = (Set) java.util.Collections.singleton(new InitialPermissionData(com.elrefen.messenger.permissions.domain.InitialPermissionId.CONTACTS, java.util.Collections.singleton("android.permission.READ_CONTACTS"), java.util.Collections.singleton(PermissionCategory.CONTACTS), com.callarix.android.mimovistar.es.R.string.contacts_disclaimer_detail_title, com.callarix.android.mimovistar.es.R.string.contacts_disclaimer_detail_description, null));
        return singletonSet;
    }
}
