package unnamed;

public final class UserIdConsumer implements ValueConsumer {
    public final Object owner;

    public UserIdConsumer(Object owner) {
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
