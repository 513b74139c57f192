/*
 * A coroutine body that rewrites phone numbers in the contacts provider. Each update becomes one
 * update operation on the Data table. The operations are split into batches of at most 499, and
 * each batch is applied through the data source's content resolver. invoke builds a fresh instance
 * with create and runs it once with Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.elrefen.nativecontacts.domain.usecases.UpdatePhoneNumbers$invoke$2",
   f = "UpdatePhoneNumbers.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdatePhoneNumbersContinuation extends SuspendLambda implements Function2 {

   public final ArrayList $phoneNumbers;
   public final ContactsRepositoryPair this$0;


   public UpdatePhoneNumbersContinuation(ContactsRepositoryPair repositoryPair, ArrayList phoneNumbers, Continuation completion) {
      super(2, completion);
      this.this$0 = repositoryPair;
      this.$phoneNumbers = phoneNumbers;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new UpdatePhoneNumbersContinuation(this.this$0, this.$phoneNumbers, completion));
   }


   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdatePhoneNumbersContinuation)(Object)create((CoroutineScopeProvider)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineUtils.throwOnFailure(result);
         NativeContactsRepository repository = this.this$0.contactsRepository;
         NativeContactsDataSource dataSource = repository.dataSource;
         ArrayList phoneNumbers;
         // The list capacity comes from the collection's size, with 10 as the fallback when the
         // argument is not a collection.
         ArrayList operations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(phoneNumbers = this.$phoneNumbers, 10));
         Iterator iterator = phoneNumbers.iterator();
         while (iterator.hasNext()) {
            String[] selectionArgs = new String[1];
            PhoneNumberUpdate update = (PhoneNumberUpdate) iterator.next();
            selectionArgs[0] = update.dataId;
            // Each operation targets the Data row whose _id equals dataId and sets its data1
            // column to the new number.
            operations.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                  .withSelection("_id=?", selectionArgs).withValue("data1", update.number).build());
         }

         // the operations are applied in batches of at most 499
         int size = operations.size();
         int fullChunks = size / 499;
         // For 1000 operations this gives 2 full chunks plus 1 partial one, and the loop below
         // yields chunks of 499, 499 and 2. An empty list yields no chunks and no batch call.
         int partialChunk = size % 499 == 0 ? 0 : 1;
         ArrayList chunks = new ArrayList<>(fullChunks + partialChunk);
         // The start >= 0 test ends the loop if adding 499 overflows int.
         for (int start = 0; start >= 0 && start < size; start += 499) {
            int count = size - start;
            if (499 <= count) {
               count = 499;
            }
            ArrayList chunk = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
               chunk.add(operations.get(i + start));
            }
            chunks.add(chunk);
         }
         for (List chunk : (ArrayList<List>) chunks) {
            // Each chunk is copied into a new ArrayList, the type applyBatch takes. Batches run
            // one after another, so a failing batch leaves earlier ones applied.
            dataSource.contentResolver.applyBatch("com.android.contacts", new ArrayList<>(chunk));
         }
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // The cast to the type parameter lets checked exceptions from applyBatch leave invokeSuspend
   // without wrapping, and this method never returns normally.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
