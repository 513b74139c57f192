/*
 * Reads the device contacts in two content-resolver passes, then hands their phone numbers to a
 * version lookup that is subscribed on the io scheduler. The first pass collects structured names
 * per contact id. The second walks the phone rows, joins each row to its name and groups the
 * resulting contacts by number. When no phone rows are found, the emitter gets an empty result at
 * once. Otherwise the subscribed observer is kept in the disposable holder.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;

import kotlin.Unit;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsLoader {
    public final ContactsDependencies contactsDependencies;
    public final SerializableHolder disposableHolder;

    public ContactsLoader(ContactsDependencies contactsDependencies, SerializableHolder serializableHolder) {
        this.contactsDependencies = contactsDependencies;
        this.disposableHolder = serializableHolder;
    }

    /**
     * Both content-resolver queries run synchronously on the calling thread; only the later
     * version lookup is moved to another scheduler.
     */
    public final void loadContacts(ObservableCreate.CreateEmitter createEmitter) throws IOException {
        ContactsDependencies contactsDependencies = this.contactsDependencies;
        DeviceContactsReader reader = contactsDependencies.source.reader;
        reader.getClass();
        // Structured names of the device contacts, keyed by contact id
        LinkedHashMap namesByContactId = new LinkedHashMap<>();
        ContentResolver contentResolver = reader.contentResolver;
        Uri uri = ContactsContract.Data.CONTENT_URI;
        // Limits rows to the structured-name kind, whose data2, data3 and data5 columns hold the
        // given, family and middle name.
        String[] selectionArgs = {"vnd.android.cursor.item/name"};
        // A null cursor skips this pass, so every contact later gets null name parts.
        Cursor cursor = contentResolver.query(uri, DeviceContactsReader.NAME_PROJECTION, "mimetype = ?", selectionArgs, null);
        if (cursor != null) {
            try {
                int contactIdIndex = cursor.getColumnIndex("contact_id");
                int givenNameIndex = cursor.getColumnIndex("data2");
                int middleNameIndex = cursor.getColumnIndex("data5");
                int familyNameIndex = cursor.getColumnIndex("data3");
                while (cursor.moveToNext()) {
                    String contactId = cursor.getString(contactIdIndex);
                    String givenName = cursor.getString(givenNameIndex);
                    String middleName = cursor.getString(middleNameIndex);
                    String familyName = cursor.getString(familyNameIndex);
                    // When a contact id appears on several name rows, only the last row's name is
                    // kept.
                    namesByContactId.put(contactId, new ContactName(givenName, middleName, familyName));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                // Rethrowing inside try-finally closes the cursor, with the failure attached,
                // before the exception leaves the method. On success, the explicit close after the
                // block runs instead.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            cursor.close();
        }
        // Phone entries, grouped by phone number
        LinkedHashMap contactsByNumber = new LinkedHashMap<>();
        // The selection drops rows with no number, which is why the number can be asserted
        // non-null below.
        Cursor phoneCursor = reader.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, DeviceContactsReader.PHONE_PROJECTION, "data1 IS NOT NULL",
                null, null);
        if (phoneCursor != null) {
            try {
                int contactIdIndex = phoneCursor.getColumnIndex("contact_id");
                int numberIndex = phoneCursor.getColumnIndex("data1");
                int photoUriIndex = phoneCursor.getColumnIndex("photo_uri");
                int lastUpdatedIndex = phoneCursor.getColumnIndex("contact_last_updated_timestamp");
                while (phoneCursor.moveToNext()) {
                    String contactId = phoneCursor.getString(contactIdIndex);
                    String number = phoneCursor.getString(numberIndex);
                    String photoUri = phoneCursor.getString(photoUriIndex);
                    String lastUpdated = phoneCursor.getString(lastUpdatedIndex);
                    // A row without an update time is stamped with the current time in
                    // milliseconds, written as a decimal string.
                    if (lastUpdated == null) {
                        reader.clock.getClass();
                        lastUpdated = String.valueOf(System.currentTimeMillis());
                    }
                    // Several contacts may share a number. The list for a number starts as the
                    // empty list, and the result of combining it with the new contact replaces the
                    // stored list.
                    List contacts = (List) contactsByNumber.get(number);
                    if (contacts == null) {
                        contacts = EmptyList.INSTANCE;
                    }
                    ContactName name = (ContactName) namesByContactId.get(contactId);
                    // A row with a null contact id fails here with an exception, which closes the
                    // cursor through the catch block above.
                    Intrinsics.checkNotNull(contactId);
                    String familyName = null;
                    String givenName;
                    if (name != null) {
                        givenName = name.givenName;
                    } else {
                        givenName = null;
                    }
                    String middleName;
                    if (name != null) {
                        middleName = name.middleName;
                    } else {
                        middleName = null;
                    }
                    if (name != null) {
                        familyName = name.familyName;
                    }
                    Intrinsics.checkNotNull(number);
                    contactsByNumber.put(number, CollectionJoiner.V(contacts, new DeviceContact(contactId, givenName, middleName, familyName, number, photoUri, lastUpdated)));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(phoneCursor, e);
                }
            }
            phoneCursor.close();
        }
        // If there are no phone rows at all, the load ends with an empty emission and no lookup.
        if (contactsByNumber.isEmpty()) {
            contactsDependencies.emitEmpty(createEmitter);
            return;
        }
        // The map's keys, one per distinct number, feed the version fetcher.
        List listI0 = CollectionJoiner.i0((Iterable) contactsByNumber.keySet());
        CacheHandler cacheHandler = contactsDependencies.handler;
        CurrentVersionFetcher currentVersionFetcher = new CurrentVersionFetcher(cacheHandler, listI0);
        VersionObservable versionObservable = new VersionObservable(currentVersionFetcher);
        Scheduler computationScheduler = SchedulerProvider.io;
        ObjectHelper.requireNonNull(computationScheduler, "scheduler is null");
        SchedulerObservable schedulerObservable = new SchedulerObservable(versionObservable, computationScheduler);
        ContactLookupFunction contactLookupFunction = new ContactLookupFunction(1, contactsDependencies, contactsByNumber);
        CallbackAdapter callbackAdapter = new CallbackAdapter(contactLookupFunction);
        NoOpConsumer noOpConsumer = new NoOpConsumer(0);
        ConsumerAdapter3 consumerAdapter3 = new ConsumerAdapter3(noOpConsumer, 2);
        // The action passed as the observer's third argument also sends the empty result through
        // the same emitter.
        Action action = () -> contactsDependencies.emitEmpty(createEmitter);
        CallbackObserver callbackObserver = new CallbackObserver(callbackAdapter, consumerAdapter3, action);
        schedulerObservable.subscribe(callbackObserver);
        // The observer is stored after subscribing so the caller can dispose of the pending
        // lookup.
        this.disposableHolder.value = callbackObserver;
    }

}
