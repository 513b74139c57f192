// Stand-in for Firebase components' Provider (not served): supplies an instance on get.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
