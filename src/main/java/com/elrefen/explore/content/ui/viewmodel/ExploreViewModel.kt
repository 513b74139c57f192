/*
 * Drives an explore screen's state from two reactive sources. At construction, the init block
 * subscribes to the content stream and maps each emission through ContentStateMapper into a
 * ViewState, which it hands to StateConsumer. It also subscribes to the user status result through
 * UserStatusConsumer and ErrorConsumer. Both subscriptions go into one disposables container,
 * which the overridden c() also acts on.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import java.util.Objects
import unnamed.ActionUseCase
import unnamed.ClearContent
import unnamed.ContentItemViewModel
import unnamed.ContentMetadata
import unnamed.ContentScreenVisibility
import unnamed.ContentStateMapper
import unnamed.ContentViewModelFactory
import unnamed.ErrorConsumer
import unnamed.ExploreConnectionListener
import unnamed.ExploreContent
import unnamed.GetContent
import unnamed.GetUserStatus
import unnamed.Gt1
import unnamed.HideNotification
import unnamed.Hu
import unnamed.NavigateToAccount
import unnamed.R
import unnamed.RefreshContent
import unnamed.ResetSelectCategory
import unnamed.ScreenTransitionController
import unnamed.ShowNoConnectionFeedback
import unnamed.StartTracking
import unnamed.StateConsumer
import unnamed.StateObserver
import unnamed.UserStatusConsumer
import unnamed.XY0
import unnamed.ZA0
import unnamed.d6
import unnamed.fS
import unnamed.kS
import unnamed.nS
import unnamed.us
import unnamed.xv0

open class ExploreViewModel(
    private val getContent: GetContent,
    private val refreshContent: RefreshContent,
    private val clearContent: ClearContent,
    private val hideNotification: HideNotification,
    private val getUserStatus: GetUserStatus,
    private val startTracking: StartTracking,
    private val stopTracking: ActionUseCase,
    private val showNoConnectionFeedback: ShowNoConnectionFeedback,
    private val resetNoConnectionFeedback: ActionUseCase,
    private val connectionMonitor: ConnectionMonitor,
    private val contentViewModelFactory: ContentViewModelFactory,
    private val contentScreenVisibility: ContentScreenVisibility,
    private val navigateToAccount: NavigateToAccount,
    private val resetSelectCategory: ResetSelectCategory,
    private val screenTransitionController: ScreenTransitionController,
) : Gt1() {

    sealed class ViewState {

        data class Ready(val content: ExploreContent) : ViewState()
        object Loading : ViewState()
        object Idle : ViewState()
        object Error : ViewState()
        object Empty : ViewState()

        /**
         * For any state other than Ready this is an empty list (Loading.items has size 0), so
         * callers can iterate without checking the state first.
         */
        val items: List<ContentItemViewModel>
            get() = if (this is Ready) content.items else emptyList()

        /**
         * Null for every state except Ready, so callers must handle null separately from an empty
         * items list.
         */
        val metadata: ContentMetadata?
            get() = if (this is Ready) content.metadata else null

    }

    /**
     * These are declared above init, and Kotlin runs property initializers and init blocks in
     * source order. So these fields already exist when the subscriptions in init start delivering
     * values.
     */
    val stateLiveData: xv0<ViewState> = xv0()
    val userStatusLiveData: xv0<ViewUserStatus> = xv0()
    private val disposables = us()
    private val connectionListener: ConnectionMonitor.Listener = ExploreConnectionListener(this)
    private val stateObserver: ZA0<ViewState> = StateObserver(this, 0)

    init {
        disposables.d()

        // Subscribe to content updates and map each one to a view state.
        val content = getContent.contentBusinessLogic.observeContent()
        val scheduler = XY0.b
        // If the scheduler is null, this throws NullPointerException with this message before any
        // subscription is made.
        Objects.requireNonNull(scheduler, "scheduler is null")
        disposables.a(
            fS(nS(kS(content), scheduler, true), ContentStateMapper(this, 8)).g(d6.a())
                .i(StateConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        )

        val userStatus = getUserStatus.execute().c(d6.a())
        val userStatusObserver = Hu(UserStatusConsumer(this, 1), ErrorConsumer(this, 6))
        userStatus.a(userStatusObserver)
        // Adding the observer here puts it in the same container as the content subscription, so
        // the overridden c() reaches both.
        disposables.a(userStatusObserver)
    }

    override fun c() {
        disposables.d()
    }

    /**
     * NONE is the only entry whose isVisible is false. DEV and DRAFT are visible, and each has its
     * own string resource and tagStyle value.
     */
    enum class ViewUserStatus(val textResId: Int, val tagStyle: Int, val isVisible: Boolean) {
        DEV(R.string.explore_user_status_dev, 1, true),
        DRAFT(R.string.explore_user_status_draft, 4, true),
        NONE(R.string.explore_user_status_none, 0, false)
    }

    /**
     * Mirrors all fifteen constructor parameters as public properties, so anyone holding a Factory
     * has every dependency an ExploreViewModel needs.
     */
    open class Factory(
        val getContent: GetContent,
        val refreshContent: RefreshContent,
        val clearContent: ClearContent,
        val hideNotification: HideNotification,
        val getUserStatus: GetUserStatus,
        val startTracking: StartTracking,
        val stopTracking: ActionUseCase,
        val showNoConnectionFeedback: ShowNoConnectionFeedback,
        val resetNoConnectionFeedback: ActionUseCase,
        val connectionMonitor: ConnectionMonitor,
        val contentViewModelFactory: ContentViewModelFactory,
        val contentScreenVisibility: ContentScreenVisibility,
        val navigateToAccount: NavigateToAccount,
        val resetSelectCategory: ResetSelectCategory,
        val screenTransitionController: ScreenTransitionController,
    )
}
