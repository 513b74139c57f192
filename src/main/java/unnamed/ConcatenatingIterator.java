/*
 * Iterator that yields everything from a first iterator and then everything from a second, filling
 * the lookahead slots nextValue and hasNextValue inherited from LookaheadIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatenatingIterator<T> extends LookaheadIterator<T>
{

    public final Iterator<? extends T> first;
    public final Iterator<? extends T> second;
    public boolean firstActive;

    public ConcatenatingIterator(Iterator<? extends T> iterator, Iterator<? extends T> iterator1)
    {
        first = iterator;
        second = iterator1;
        firstActive = true;
    }

    @Override
    public final void computeNext()
    {
        if (firstActive)
        {
            Iterator<? extends T> first = this.first;
            if (first.hasNext())
            {
                nextValue = first.next();
                hasNextValue = true;
                return;
            }
            firstActive = false;
        }
        Iterator<? extends T> second = this.second;
        if (second.hasNext())
        {
            nextValue = second.next();
            hasNextValue = true;
            return;
        }
        hasNextValue = false;
    }
}
