/*
 * Holds the twenty-four providers of the main screen's catalog as public final fields. The
 * constructor copies them one to one without checks, so a null argument stays null. The static
 * newInstance does not use these fields: it builds a new list that starts with extensionSource and
 * then holds the entries in the order passed.
 */
package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 * newInstance gives the catalog itself: its entries, in the same order as these factories.
 */
public final class ComponentCatalogFactory {
    /**
     * Untyped, unlike the other fields. newInstance likewise takes this source apart from the
     * entries and always puts it first in the catalog.
     */
    public final Object extensionSource;
    public final HomeBannerFactory homeBannerFactory;
    public final LayoutActionFactory layoutActionFactory;
    public final EntryCheck openerEntryCheck;
    public final ProviderFactory9 connectivityChecker;
    public final SettingsEntryFactory settingsEntryFactory;
    public final CacheLoader cacheItemLoader;
    public final ContactEntryFactory contactEntryFactory;
    public final UpdateEntryFactory updateEntryFactory;
    public final InfoEntryFactory infoEntryFactory;
    public final NoticeFactory noticeFactory;
    public final AccountEntryFactory accountEntry;
    public final ExtraEntryFactory extraEntry;
    public final WidgetFactory exportWidget;
    public final ShareEntryFactory shareEntry;
    public final EntryJobFactory entryJob;
    /**
     * noticeFactory and noticePrompt are both NoticeFactory, and noticeDialog and copyEntry are
     * both DividerFactory. Only the argument order tells each pair apart, so swapping two of them
     * still compiles.
     */
    public final NoticeFactory noticePrompt;
    public final DividerFactory noticeDialog;
    public final LayoutWidgetFactory layoutWidget;
    public final TaskFactory taskItem;
    public final EventEntryFactory eventEntry;
    public final ViewHolderFactory viewHolder;
    public final AboutFactory about;
    public final DividerFactory copyEntry;

    /**
     * Parameters follow the field order exactly. Keep the two in step when adding or removing a
     * provider, because several types repeat.
     */
    public ComponentCatalogFactory(Object extensionSource, HomeBannerFactory homeBannerFactory, LayoutActionFactory layoutActionFactory, EntryCheck openerEntryCheck, ProviderFactory9 connectivityChecker, SettingsEntryFactory settingsEntryFactory, CacheLoader cacheItemLoader, ContactEntryFactory contactEntryFactory, UpdateEntryFactory updateEntryFactory, InfoEntryFactory infoEntryFactory, NoticeFactory noticeFactory, AccountEntryFactory accountEntry, ExtraEntryFactory extraEntry, WidgetFactory exportWidget, ShareEntryFactory shareEntry, EntryJobFactory entryJob, NoticeFactory noticePrompt, DividerFactory noticeDialog, LayoutWidgetFactory layoutWidget, TaskFactory taskItem, EventEntryFactory eventEntry, ViewHolderFactory viewHolder, AboutFactory about, DividerFactory copyEntry) {
        this.extensionSource = extensionSource;
        this.homeBannerFactory = homeBannerFactory;
        this.layoutActionFactory = layoutActionFactory;
        this.openerEntryCheck = openerEntryCheck;
        this.connectivityChecker = connectivityChecker;
        this.settingsEntryFactory = settingsEntryFactory;
        this.cacheItemLoader = cacheItemLoader;
        this.contactEntryFactory = contactEntryFactory;
        this.updateEntryFactory = updateEntryFactory;
        this.infoEntryFactory = infoEntryFactory;
        this.noticeFactory = noticeFactory;
        this.accountEntry = accountEntry;
        this.extraEntry = extraEntry;
        this.exportWidget = exportWidget;
        this.shareEntry = shareEntry;
        this.entryJob = entryJob;
        this.noticePrompt = noticePrompt;
        this.noticeDialog = noticeDialog;
        this.layoutWidget = layoutWidget;
        this.taskItem = taskItem;
        this.eventEntry = eventEntry;
        this.viewHolder = viewHolder;
        this.about = about;
        this.copyEntry = copyEntry;
    }

    /**
     * Example: newInstance(src, a, b) gives [src, a, b], and newInstance(src) gives [src]. If
     * entries is passed as a null array, reading entries.length throws NullPointerException.
     */
    public static java.util.List<Object> newInstance(Object extensionSource, Object... entries) {
        // The capacity is the entries plus the leading source, so adding them never grows the
        // list.
        java.util.List<Object> catalog = new java.util.ArrayList<>(entries.length + 1);
        catalog.add(extensionSource);
        // Entries are appended in argument order, after extensionSource. ArrayList accepts nulls,
        // so null entries are kept in their positions.
        java.util.Collections.addAll(catalog, entries);
        return catalog;
    }
}
