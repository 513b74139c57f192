package unnamed

import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The lite account widget's refresh, launched by [LiteAccountWidgetPresenter.startRefresh] after
 * the loading state is shown: fetches the lite data through the presenter's [UpdateController],
 * then draws the line's figures ([renderResult]), or the error, on the presenter's dispatcher.
 */
class RefreshWidgetCoroutine(
    private val presenter: LiteAccountWidgetPresenter,
    private val widgetFactory: WidgetFactory,
    private val forceRefresh: Boolean,
    private val provider: LiteAccountWidgetProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = widgetFactory.value as WidgetState
        val result = presenter.subscriptionRepository.fetchWidget(state.widgetId, forceRefresh, true)
        withContext(presenter.accountRepository) {
            // The fetched info goes to the lite widget's renderer as the model it draws.
            renderResult(
                when (result) {
                    is ResultWrapper.ResultError -> ResultWrapper.ResultError(widgetErrorOf(result.value))
                    is ResultWrapper.ResultValue -> ResultWrapper.ResultValue(result.value?.toWidgetModel())
                },
                presenter, provider, widgetFactory
            )
        }
    }
}
