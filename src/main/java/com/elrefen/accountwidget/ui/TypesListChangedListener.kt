package com.elrefen.accountwidget.ui

import androidx.databinding.ObservableList
import unnamed.AccountWidgetItem
import unnamed.Binder
import unnamed.ListChangedCallback

/**
 * Forwards changes of the widget type item list to the given binder.
 */
class TypesListChangedListener(binder: Binder) : ListChangedCallback<ObservableList<AccountWidgetItem>>(binder)
