/*
 * Typed list-change observer for widget type items, used by the fragment to resubmit the types
 * list.
 */
package com.elrefen.accountwidget.ui

import androidx.databinding.ObservableList
import unnamed.AccountWidgetItem
import unnamed.ResultCallback6
import unnamed.ListChangeObserver

class TypesListChangedListener(binder: ResultCallback6<ObservableList<AccountWidgetItem>>) : ListChangeObserver<ObservableList<AccountWidgetItem>>(binder)
