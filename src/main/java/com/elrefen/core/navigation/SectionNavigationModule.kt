/*
 * Supplies a Repository for SectionNavigationState values, built on a SectionNavigationStateMapper
 * over the given storage. Both of its conversion lambdas return their input unchanged.
 */
package com.elrefen.core.navigation

import com.elrefen.storage.Repository
import unnamed.SectionNavigationState
import unnamed.SectionNavigationStateMapper
import unnamed.SectionNavigationStateStorage

object SectionNavigationModule {
    @JvmStatic
    fun provideSectionNavigationStateRepository(
        sectionNavigationStateStorage: SectionNavigationStateStorage,
    ) = Repository(
        SectionNavigationStateMapper<SectionNavigationState, SectionNavigationState>(
            sectionNavigationStateStorage,
            { it },
            { it }
        )
    )
}
