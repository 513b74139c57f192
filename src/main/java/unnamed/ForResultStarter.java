/*
 * Starts activities for a result, first appending to the shared pendingCallbacks list a
 * GradientStop that pairs the request's index with its callback, so the entry exists before the
 * activity is launched.
 */
package unnamed;
import kotlin.Unit;

import android.content.Intent;

import com.elrefen.web.RequestCode;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ForResultStarter {
   public final ActivityResultStarter activityStarter;
   public final StateHolder2 pendingCallbacks;

   public final void startForResult(Intent intent, RequestCode requestCode, Function1<? super GradientStop<Integer, ? extends Intent>, Unit> callback) {
      Intrinsics.checkNotNull(intent, "intent");
      Intrinsics.checkNotNull(requestCode, "requestCode");
      Integer index = requestCode.getIndex();
      StateHolder2 callbacks = this.pendingCallbacks;
      // plus builds a new collection with the entry at the end, which replaces the holder's value;
      // asking again with the same index adds a second entry rather than replacing the first.
      callbacks.value = CollectionsKt.plus((Collection)callbacks.value, new GradientStop<>(index, callback));
      this.activityStarter.startActivityForResult(intent, requestCode.getIndex());
   }

   public ForResultStarter(ActivityResultStarter activityStarter) {
      Intrinsics.checkNotNull(activityStarter, "activityStarter");
      this.activityStarter = activityStarter;
      this.pendingCallbacks = new StateHolder2(0);
   }
}
