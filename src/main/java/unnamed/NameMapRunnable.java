package unnamed;

import java.util.LinkedHashMap;

public final class NameMapRunnable implements Runnable {
    public final MessageStoreSwitcher owner;
    public final String name;
    public final LinkedHashMap values;

    public NameMapRunnable(MessageStoreSwitcher switcher, String name, LinkedHashMap values) {
        this.owner = switcher;
        this.name = name;
        this.values = values;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageStoreSwitcher switcher = this.owner;
        // fails fast when the host is missing
        switcher.host.getClass();
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "name");
        InMemoryMessageStore inMemoryMessageStore = new InMemoryMessageStore(name, this.values);
        // The listener is notified before currentStore is replaced, so during the callback
        // currentStore still holds the old store.
        if (switcher.enabled) {
            switcher.listener.onStoreChanged(inMemoryMessageStore);
        }
        switcher.currentStore = inMemoryMessageStore;
    }
}
