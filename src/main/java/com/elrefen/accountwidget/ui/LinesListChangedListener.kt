package com.elrefen.accountwidget.ui

import androidx.databinding.ObservableList
import unnamed.Binder
import unnamed.ListChangedCallback
import unnamed.PhoneLineSubscriptionItemViewModel

/**
 * Forwards changes of the line item list to the given binder.
 */
class LinesListChangedListener(binder: Binder) : ListChangedCallback<ObservableList<PhoneLineSubscriptionItemViewModel>>(binder)
