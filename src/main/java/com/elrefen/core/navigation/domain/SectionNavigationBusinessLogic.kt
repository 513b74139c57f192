/*
 * Builds and updates the section navigation state kept in a filterable repository. buildSections
 * puts together the tab list from a base provider plus optional sections, chosen by the session,
 * MAIS, Valoriza, assistant and invoice providers. initialState pairs that list with the
 * configured initial section. updateStateAndNotifySubject reads the stored state or resets it,
 * then passes it with an update function to SectionStateUpdateCallback.
 */
package com.elrefen.core.navigation.domain

import com.elrefen.storage.FilterableRepository
import com.elrefen.storage.tweaks.domain.TweakId
import kotlin.math.max
import unnamed.AssistantTabConfig
import unnamed.InvoicesSectionProvider
import unnamed.MainNavigationConfigRepository
import unnamed.MainNavigationSectionsProvider
import unnamed.MaisSectionAvailability
import unnamed.PromiseFactory
import unnamed.Promises
import unnamed.Schedulers2
import unnamed.SectionNavigationState
import unnamed.SectionStateUpdateCallback
import unnamed.StartSectionProvider
import unnamed.StorageError
import unnamed.ValorizaSectionProvider

class SectionNavigationBusinessLogic(
    private val repository: FilterableRepository<SectionNavigationState, StorageError, String>,
    private val mainNavigationConfigRepository: MainNavigationConfigRepository,
    private val deferredFactory: PromiseFactory,
    private val sectionsProvider: MainNavigationSectionsProvider,
    private val assistantTab: AssistantTabConfig,
    private val session: StartSectionProvider,
    private val valorizaState: ValorizaSectionProvider,
    private val maisTab: MaisSectionAvailability,
    private val invoicesState: InvoicesSectionProvider
) {

    private var initialized: Boolean = false

    /**
     * The section list is rebuilt on every call. The configured initial section may not be in that
     * list, and ensureSectionInList can swap it for the first one.
     */
    fun initialState(): SectionNavigationState {
        val sections = buildSections()
        val initialSection = mainNavigationConfigRepository.initialSection
        return SectionNavigationState(
            sections = sections,
            section = initialSection,
            reason = SectionStateChangedReason.OTHER
        )
    }

    private fun buildSections(): List<Section> = sectionsProvider().toMutableList().apply {
        if (session() != null) {
            add(0, Section.START)
        }

        if (maisTab()) {
            add(Section.MAIS)
        } else {
            add(Section.SUPPORT)
        }

        if (valorizaState() != null) {
            // The list already ends with MAIS or SUPPORT, so VALORIZA goes just before that last
            // entry. For example, size 4 gives index 3.
            add(max(0, this.size-1), Section.VALORIZA)
        }

        // A stored SHOW_ASSISTANT_TAB tweak takes priority. The fallback is a plain argument, so
        // the assistant status is computed even when the tweak is set.
        val showAssistantTab =
            assistantTab
                .tweakRepository
                .get<Boolean>(TweakId.SHOW_ASSISTANT_TAB)
                .orElse(
                    assistantTab.isAssistantEnabled() && assistantTab.getAssistantStatus.execute().shouldShowTab()
                );

        if (showAssistantTab) {
            // This inserts at the middle, rounding up: with 4 entries, ASSISTANT goes to index 2.
            add((size + 1) / 2, Section.ASSISTANT)
        }

        if (invoicesState() != null) {
            // This uses the same middle rule on the updated size. With 5 entries, INVOICES goes to
            // index 3, right after an ASSISTANT placed at 2.
            add((size + 1) / 2, Section.INVOICES)
        }
    }

    fun ensureSectionInList(state: SectionNavigationState): SectionNavigationState {
        return if (!state.sections.contains(state.section)) {
            // Lists from buildSections always contain MAIS or SUPPORT, so first() finds an element
            // for them.
            val defaultSection = state.sections.first()
            state.copy(section = defaultSection)
        } else state
    }

    /**
     * Passing false makes the stored state get read first. Only its section list is replaced, and
     * the current section is kept.
     */
    fun updateSections() {
        updateStateAndNotifySubject(false) {
            it.copy(sections = buildSections())
        }
    }

    fun updateStateAndNotifySubject(
        immediate: Boolean,
        function: (SectionNavigationState) -> SectionNavigationState
    ) {

        // This overwrites the store with a freshly built initial state, then returns the promise
        // of reading it back.
        val update = {
            repository.put(listOf(initialState()))
            repository.get()
        }

        // Either stores the initial state right away, or reads the current one and only
        // falls back to the initial state when it can't be read. The update is applied afterwards.
        var updatedState =
            if (immediate) update()
            else Promises.pipe(repository.get(), Schedulers2.instance.background.executor, fail = {
                update()
            })

        updatedState.done(SectionStateUpdateCallback(this, function))
    }
}
