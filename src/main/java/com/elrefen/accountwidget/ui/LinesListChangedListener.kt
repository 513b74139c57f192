/*
 * Typed list-change observer for phone-line item view models; the settings fragment passes a
 * callback that resubmits the list.
 */
package com.elrefen.accountwidget.ui

import androidx.databinding.ObservableList
import unnamed.ResultCallback6
import unnamed.ListChangeObserver
import unnamed.PhoneLineSubscriptionItemViewModel

class LinesListChangedListener(binder: ResultCallback6<ObservableList<PhoneLineSubscriptionItemViewModel>>) : ListChangeObserver<ObservableList<PhoneLineSubscriptionItemViewModel>>(binder)
