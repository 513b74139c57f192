/*
 * Holds one collaborator chosen by the constructor, and each action casts it back to the type it
 * needs. openFileChooser launches a system content picker through a callback adapter, and
 * uploadContacts saves contact phone numbers through a repository on that repository's dispatcher.
 * Calling a method on an instance built with a different constructor fails with a
 * ClassCastException, so each caller must pair the constructor with the method it uses.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import com.elrefen.web.bridge.PhoneNumberDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ContactPickerBridge {

    // Holds a different collaborator depending on the constructor used.
    public final Object jsonContact;

    public ContactPickerBridge(ScreenContext screenContext, CallbackAdapter callbackAdapter) {
        this.jsonContact = callbackAdapter;
    }

    public ContactPickerBridge() {
        this.jsonContact = new HashMap<>();
        new HashMap<>();
    }

    public ContactPickerBridge(PhoneNumberRepository repository) {
        this.jsonContact = repository;
    }

    public ContactPickerBridge(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.jsonContact = context;
    }

    public ContactPickerBridge(TopazSdk topazSdk) {
        Intrinsics.checkNotNullParameter(topazSdk, "topazSdk");
        this.jsonContact = topazSdk;
    }

    public void openFileChooser(String[] types) {
        CallbackAdapter callbackAdapter = (CallbackAdapter) this.jsonContact;
        Intent intent = new Intent();
        intent.setType("*/*");
        ArrayList arrayList = new ArrayList<>();
        for (String str : types) {
            if (!Intrinsics.areEqual(str, "")) {
                arrayList.add(str);
            }
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        if (strArr.length != 0) {
            intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
        }
        intent.setAction("android.intent.action.GET_CONTENT");
        // Request code 215 identifies this pick when its result is delivered back through the
        // adapter.
        callbackAdapter.startActivityForResult(intent, 215);
    }

    public Object uploadContacts(List list, UploadContactsContinuation continuation) {
        PhoneNumberRepository repository = (PhoneNumberRepository) this.jsonContact;
        // The list is sized to the input, and each DTO becomes a PhoneNumberEntry with the same id
        // and value, in the same order.
        ArrayList phoneNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PhoneNumberDTO element : (List<PhoneNumberDTO>) list) {
            phoneNumbers.add(new PhoneNumberEntry(element.id, element.value));
        }
        // The update runs on the repository's dispatcher. If the calling coroutine suspends, the
        // COROUTINE_SUSPENDED marker is returned unchanged; otherwise Unit is returned.
        Object result = kotlinx.coroutines.BuildersKt.withContext(repository.dispatcher, new UpdatePhoneNumbersContinuation(repository, phoneNumbers, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }
}
