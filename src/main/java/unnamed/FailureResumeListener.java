/*
 * Task failure listener: onFailure casts the stored object to CancellableContinuation and resumes
 * it with Boolean.FALSE, and it swallows any exception from the cast or the resume.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureResumeListener implements OnFailureListener {
   public final Object continuation;

   public FailureResumeListener(Object continuation) {
      this.continuation = continuation;
   }

   public FailureResumeListener(Context context) {
      this.continuation = context;
   }

   /**
    * Only the second argument is stored; componentContext is not kept.
    */
   public FailureResumeListener(ComponentContext componentContext, DeferredFactory testComponentContext) {
      this.continuation = testComponentContext;
   }

   @Override
   public void onFailure(Exception it) {
      try {
         ((CancellableContinuation)this.continuation).resumeWith(Boolean.FALSE);
      } catch (Exception alreadyResumed) {
      }
   }
}
