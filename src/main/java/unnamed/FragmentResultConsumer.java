/*
 * Listener that casts each token to ResultEvent and passes its value, with false, to the
 * fragment's n, but only while the fragment's L() returns true.
 */
package unnamed;

public final class FragmentResultConsumer implements Listener2 {
   public final androidx.fragment.app.i fragment;

   public FragmentResultConsumer(androidx.fragment.app.i fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object token) {
      ResultEvent result = (ResultEvent)token;
      androidx.fragment.app.i thisFragment = this.fragment;
      if (thisFragment.L()) {
         thisFragment.n(result.value, false);
      }

   }
}
