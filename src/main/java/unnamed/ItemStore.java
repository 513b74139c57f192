/*
 * Contract for a store that fetches, loads, queries, saves, inserts, removes, changes and
 * transforms items of a described type. Every call carries an annotation context. Item lists, both
 * results and inputs, are raw ArrayLists. The interface constant DEFAULTS exposes a singleton
 * holder.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemStore {
  Defaults DEFAULTS = Defaults.INSTANCE;

  static final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    /**
     * A single notifier instance shared by everyone who reads it through the holder, rather than
     * one created per use.
     */
    public static final InvalidModuleNotifier EMPTY = new InvalidModuleNotifier();
  }

  ArrayList fetchItems(ClassDescriptor2 type, AnnotatedContext annotations);
  ArrayList loadItems(ClassDescriptor2 type, AnnotatedContext annotations);
  ArrayList queryItems(ClassDescriptor2 type, AnnotatedContext annotations);
  void applyChange(ClassDescriptor2 type, ClassDescriptor param, HookArgs delta, AnnotatedContext annotations);
  void insertItems(ClassDescriptor2 type, ClassDescriptor param, ArrayList items, AnnotatedContext annotations);
  void removeItems(ClassDescriptor2 type, ClassDescriptor param, ArrayList items, AnnotatedContext annotations);
  void saveItems(ClassDescriptor2 type, ArrayList items, AnnotatedContext annotations);
  HookResult transformItem(ClassDescriptor2 type, HookResult item, AnnotatedContext annotations);
}
