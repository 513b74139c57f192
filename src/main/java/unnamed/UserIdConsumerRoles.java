package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The avatar-lookup role of UserIdConsumer (a ValueConsumer whose owner is a SessionFlow: reads the
 * cached avatar for the contact's user id, or looks the user up), kept apart here so that the role
 * the app reads (the owner) compiles. Left out of the build: nothing builds a UserIdConsumer, and
 * SessionFlow, UserIdResolver, UserLookupListener, the older UserInfoStore and a contact type with
 * secondLazy (ContactEntry.type is ContactType) are absent.
 */
public final class UserIdConsumerRoles implements ValueConsumer {
    public final Object owner;

    public UserIdConsumerRoles(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        SessionFlow sessionFlow = (SessionFlow) this.owner;
        UserInfoHandler userInfoHandler = sessionFlow.userInfoHandler;
        ContactEntry contactEntry = (ContactEntry) obj;
        UserIdResolver userIdResolver = sessionFlow.userIdResolver;
        String userId = contactEntry.label;
        Intrinsics.checkNotNullParameter(userId, "userId");
        KeyValueStorage keyValueStorage = (KeyValueStorage) userIdResolver.serviceWrapper.storage;
        String cachedValue = keyValueStorage.getString(new StorageKey((String) AvatarPreferenceKeys.avatarUserPrefix.name, userId));
        if (cachedValue != null) {
            contactEntry.type = new StringPair2(cachedValue);
            userInfoHandler.onUserInfoResult(new Optional<>(contactEntry));
            return;
        }
        if (contactEntry.type.secondLazy.isResolved()) {
            sessionFlow.userLookup.fetch(contactEntry.type.secondLazy.getValue()).subscribe(new UserLookupListener(sessionFlow, contactEntry));
            return;
        }
        userInfoHandler.onUserInfoResult(new Optional<>(contactEntry));
    }
}
