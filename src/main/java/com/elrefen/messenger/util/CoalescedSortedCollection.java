package com.elrefen.messenger.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

public class CoalescedSortedCollection<T> extends LinkedList<T>{

    public interface Filter<T> extends Serializable {
    }

     /**
      * Appends the element; if an equal element is already present, it and every element after it are dropped first.
      */
     @Override
     public boolean add( T elem ) {
        Iterator<T> iterator = iterator();
        boolean replaced = false;
        while ( iterator.hasNext() ) {
            T element = iterator.next();
            // The equality test is null-aware, so a null element coalesces with an earlier null;
            // once one match is found, every later element is removed regardless of value.
            if( replaced || ( elem == null ? element == null : elem.equals( element ) ) ) {
                iterator.remove();
                replaced = true;
            }
        }
        // Appending after the truncation keeps the new element last.
        super.add( elem );
        return true;
    }

}
