/*
 * Lazy sequence that maps each element of a source sequence through a transformer only when its
 * iterator's next is called. Nothing is computed at construction, and each iterator call starts a
 * fresh pass over the source.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence<T, R> implements Sequence<R> {

  public final Sequence<T> source;

  public final Function1<T, R> transformer;

  @SuppressWarnings("unchecked")
  public TransformingSequence(
      Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    this.source = (Sequence<T>) sequence;
    this.transformer = (Function1<T, R>) transformer;
  }

  @Override
  public Iterator<R> iterator() {
    final class TransformingIterator implements Iterator<R>, KMappedMarker {

      public final Iterator<T> sourceIterator = source.iterator();

      @Override
      public boolean hasNext() {
        return sourceIterator.hasNext();
      }

      @Override
      public R next() {
        // The transformer runs once per next call, so iterating the sequence twice applies it
        // twice to every element.
        return transformer.invoke(sourceIterator.next());
      }

      @Override
      public void remove() {
        // Removal is always rejected because this mapped view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    }
    return new TransformingIterator();
  }
}
