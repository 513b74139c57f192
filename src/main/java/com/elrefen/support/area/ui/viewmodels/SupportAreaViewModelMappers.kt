/*
 * Converts support-area domain modules into a flat list of view models, each carrying its
 * analytics event. toViewModels drops unknown modules and maps each remaining one through
 * toViewModel. It then prepends a top spacer, wraps separators around chats that are not final,
 * trims trailing separators and inserts end spacers. A running position counter lives in
 * toViewModels and reaches toViewModel, including its recursion into nested modules, as a getter
 * and an incrementer. Section rows read that counter before they advance it, so their labels
 * follow traversal order. toTopicViewModel turns topic trees into view models recursively.
 */
package com.elrefen.support.area.ui.viewmodels

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.support.area.domain.HighlightedCardButtonStyle

/**
 * modulePosition is the index within the filtered list, while the list passed next to it is the
 * unfiltered modules, so an unknown module earlier in the list shifts the two apart.
 */
fun SupportAreaModules.toViewModels(
    shouldBeEmphasized: EmphasisPolicy
): SupportAreaViewModels {
    // Starts at 1, so the first section row is labelled "1". Example: a WhatsApp module followed
    // by a section with two rows; WhatsApp advances the counter to 2, the rows get labels "2" and
    // "3", and the counter ends at 4.
    var absolutePosition = 1
    // These local functions are passed as references so every recursive call, nested ones
    // included, reads and advances this same variable.
    fun getAbsolutePosition() = absolutePosition
    fun increaseAbsolutePosition() {
        absolutePosition++
    }

    // Unknown modules must be removed first, because toViewModel throws IllegalArgumentException
    // for them.
    val moduleViewModels = modules
        .filter { it !is UnknownModule }
        .mapIndexed { modulePosition, module ->
            module.toViewModel(
                modulePosition,
                modules,
                shouldBeEmphasized,
                ::getAbsolutePosition,
                ::increaseAbsolutePosition,
                isNested = false,
                parentTitle = null
            )
        }.toMutableList()

    //Add spacing above/below chat
    moduleViewModels.add(0, TopSpacerViewModel)
    // Example: [Top, Chat (not final), Box] becomes [Top, Separator, Chat, Separator, Box]; a
    // final chat is copied without separators.
    val moduleViewModelSeparatedWithDividers = mutableListOf<SupportAreaItemViewModel>()
    moduleViewModels.forEach { moduleViewModel ->
        if (moduleViewModel is ChatViewModel && moduleViewModel.isFinal().not()) {
            moduleViewModelSeparatedWithDividers.addAll(
                listOf(
                    SeparatorViewModel,
                    moduleViewModel,
                    SeparatorViewModel
                )
            )
        } else {
            moduleViewModelSeparatedWithDividers.addAll(listOf(moduleViewModel))
        }
    }

    // The match is by identity against the SeparatorViewModel object. Example: [Top, Separator,
    // Chat, Separator] gives index 2, and take(3) drops only the trailing separator.
    val indexOfLastNonDividerModule =
        moduleViewModelSeparatedWithDividers.indexOfLast { it !== SeparatorViewModel }
    //Remove dividers after the last module
    val filteredViewModels =
        if (indexOfLastNonDividerModule >= 0)
            moduleViewModelSeparatedWithDividers.take(indexOfLastNonDividerModule + 1)
        else emptyList()

    // Each item yields either itself alone or itself followed by an EndSpacerViewModel.
    val filteredWithSpacers = filteredViewModels.flatMapIndexed { index, item ->
        fun SupportAreaItemViewModel.isFinalOrLastInGroup(): Boolean =
            when (this) {
                is HighlightedRowViewModel -> this.isFinal() || isLastInGroup
                else -> this.isFinal()
            }
        // Both this item and its successor must pass the check, so the last item never qualifies
        // this way. Example: [A final, B final, C not final] gives A a spacer and B none, unless B
        // shows a divider.
        val isFinal = index + 1 <= filteredViewModels.lastIndex &&
            item.isFinalOrLastInGroup() &&
            filteredViewModels[index + 1].isFinalOrLastInGroup()
        // Only these five view model types can request a divider; every other item counts as
        // false.
        val showDivider = when (item) {
            is HighlightedBoxViewModel -> item.showsDivider
            is HighlightedRowViewModel -> item.showsDivider
            is ChatViewModel -> item.showsDivider
            is IncidentHistoryViewModel -> item.showsDivider
            is IncidentsViewModel -> item.showsDivider
            else -> false
        }
        // A spacer is added once even when both conditions hold.
        if (isFinal || showDivider) listOf(item, EndSpacerViewModel) else listOf(item)
    }

    return SupportAreaViewModels(filteredWithSpacers)
}

/**
 * Maps one module. Most branches use allModules to decide isTopOfArea, and isNested forces that
 * flag to false. Chat and highlighted-row modules hand modulePosition and allModules to the
 * emphasis policy. parentTitle reaches only the WhatsApp and appointment-link tracking.
 * UnknownModule and TopicModule throw instead of mapping. After the when, the counter advances
 * once for every result except sections, nested modules and topic lists.
 */
fun SupportAreaModule.toViewModel(
    modulePosition: Int,
    allModules: List<SupportAreaModule>,
    shouldBeEmphasized: EmphasisPolicy,
    getAbsolutePosition: () -> Int,
    increaseAbsolutePosition: () -> Unit,
    isNested: Boolean,
    parentTitle: String?
): SupportAreaItemViewModel {
    return when (this) {
        is WhatsAppModule -> {
            // superiorContainerTitle is null at top level and the nested module's title when this
            // is reached through a NestedModule.
            WhatsAppViewModel(
                label = label,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.CardLink,
                    componentName = "whatsapp",
                    superiorContainerTitle = parentTitle,
                    category = "support",
                    action = "chat"
                )
            )
        }

        is EmptyModule -> EmptyViewModel

        is HighlightedBoxModule -> {
            // The check is by type. When the first module that is neither empty nor unknown is a
            // HighlightedBoxModule, every HighlightedBoxModule in the list gets true, not only
            // that first one. The later branches use the same check for their own types.
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is HighlightedBoxModule
            HighlightedBoxViewModel(
                label,
                count,
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.Box,
                    componentName = "highlighted_box",
                    category = "support",
                    action = "appointment_booking"
                )
            )
        }

        is UnknownModule -> throw IllegalArgumentException("UnknownModule does not have a matching view model object")

        is ChatModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is ChatModule
            // Copying the property into a local val lets the null check smart-cast it. A null link
            // gives a ChatViewModel with top-of-area and emphasis; otherwise a LinkedChatViewModel
            // is built without those two flags.
            val link = this.link
            if (link == null) {
                // modulePosition here is the index among non-unknown modules, and it is passed to
                // the policy together with the unfiltered list.
                ChatViewModel(
                    title = title,
                    subtitle = subtitle,
                    chatAction = chatAction,
                    isTopOfArea = isNested.not() && firstEntryInArea,
                    shouldBeEmphasized = shouldBeEmphasized.isEmphasized(
                        modulePosition = modulePosition,
                        modules = allModules
                    ),
                    trackingEvent = ComponentAnalytics(
                        componentType = AnalyticsEvent.ComponentType.HighlightedRow,
                        category = "support",
                        action = "chat"
                    )
                )
            } else {
                LinkedChatViewModel(
                    title = title,
                    subtitle = subtitle,
                    link = link,
                    chatAction = chatAction,
                    trackingEvent = ComponentAnalytics(
                        componentType = AnalyticsEvent.ComponentType.HighlightedRow,
                        category = "support",
                        action = "chat"
                    )
                )
            }
        }

        is ItemRowModule -> {
            // Only an action string is tracked here, with no component type or category.
            ItemRowViewModel(
                id = rowId,
                itemIndex = rowIndex,
                trackingEvent = ComponentAnalytics("row_tapped"),
            )
        }

        is DividerModule -> DividerViewModel

        is AutodiagnosticModule -> {
            AutodiagnosticViewModel(
                label = title,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.CardButton,
                    componentName = "support_module",
                    category = "support",
                    action = "autodiagnostic"
                )
            )
        }

        is HighlightedRowModule -> {
            // Unlike the other branches, this compares the module itself and skips only empty
            // modules. It compares against this module directly.
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule
                }.firstOrNull() == this
            // highlighted drives both isTopHeader and the tracked action: true gives
            // "highlighted_box_tapped", false gives "highlighted_row_tapped".
            HighlightedRowViewModel(
                title = title,
                subtitle = subtitle,
                description = description,
                action = action,
                isTopOfArea = isNested.not() && firstEntryInArea,
                isTopHeader = highlighted,
                trackingEvent = ComponentAnalytics(
                    action = if (highlighted) "highlighted_box_tapped" else "highlighted_row_tapped",
                    componentName = title,
                ),
                shouldBeEmphasized = shouldBeEmphasized.isEmphasized(
                    modulePosition = modulePosition,
                    modules = allModules
                )
            )
        }

        is SectionModule -> {
            // Each row reads the counter into its label and then advances it. Example: with the
            // counter at 3 and two rows, the labels are "3" and "4" and the counter ends at 5. The
            // run block after the when does not advance it again for the section.
            SectionViewModel(
                title = title,
                rows = rows.map { sectionRow ->
                    SectionRowViewModel(
                        id = sectionRow.id,
                        serviceType = sectionRow.serviceType,
                        description = sectionRow.subtitle,
                        trackingEvent = ComponentAnalytics(
                            componentType = AnalyticsEvent.ComponentType.Row,
                            componentId = sectionRow.id,
                            superiorContainerTitle = title,
                            category = sectionRow.tracking.name,
                            action = sectionRow.tracking.value,
                            label = getAbsolutePosition().toString()
                        )
                    ).also {
                        // Placed in also, so it runs after the label has been read; reversing the
                        // order would shift every label by one.
                        increaseAbsolutePosition()
                    }
                },
                trackingEvent = ComponentAnalytics(
                    action = "row_tapped"
                )
            )
        }

        is TopicModule -> throw NullPointerException("topic")
        is TopicListModule -> {
            // The counter advances once per top-level topic without being read. Child topics are
            // mapped by toTopicViewModel and do not advance it.
            TopicListViewModel(
                topics = topics.map { topic ->
                    topic.toTopicViewModel().also {
                        increaseAbsolutePosition()
                    }
                },
                trackingEvent = ComponentAnalytics(
                    action = "row_tapped"
                )
            )
        }
        is PrimaryButtonModule -> {
            PrimaryButtonViewModel(
                label = label,
                trackingEvent = ComponentAnalytics(
                    action = "primary_button_tapped"
                )
            )
        }
        is AuraModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is AuraModule
            AuraViewModel(
                label = label,
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.CardButton,
                    category = "support",
                    action = "aura"
                )
            )
        }
        is CardLinkModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is CardLinkModule
            CardLinkViewModel(
                label = label,
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics("card|link_tapped")
            )
        }
        is AppointmentBookingLinkModule -> {
            AppointmentBookingLinkViewModel(
                label = label,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.CardLink,
                    componentName = "appointment_booking",
                    superiorContainerTitle = parentTitle,
                    category = "support",
                    action = "appointment_booking"
                )
            )
        }
        is AppointmentBookingBoxModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is AppointmentBookingBoxModule
            // At most the first 15 items are kept; fewer pass through unchanged.
            AppointmentBookingBoxViewModel(
                title = this.title,
                items = this.items.take(15),
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.Box,
                    componentId = "mis_citas_en_tienda",
                    componentName = "highlighted_box",
                    category = "support",
                    action = "appointment_booking"
                )
            )
        }
        is IncidentsModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is IncidentsModule
            // Incidents with a null title are dropped before the cap, so up to 15 titled incidents
            // remain.
            IncidentsViewModel(
                title = this.title,
                incidents = this.incidents.filter { it.title != null }.take(15),
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.Box,
                    componentId = "mis_incidencias",
                    componentName = "highlighted_box",
                    category = "support",
                    action = "ticketing"
                )
            )
        }
        is IncidentHistoryModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is IncidentHistoryModule
            IncidentHistoryViewModel(
                label = this.title,
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics(
                    componentType = AnalyticsEvent.ComponentType.Box,
                    componentName = "incident_history",
                    category = "support",
                    action = "ticketing"
                )
            )
        }
        is NestedModule -> {
            // Children are mapped against this module's own list, with isNested true and this
            // title as parentTitle. As at top level, the index counts only non-unknown children,
            // and a nested child that is itself a NestedModule recurses the same way. The shared
            // callbacks are passed on, so child section rows keep counting from the outer
            // position.
            val viewModels = this.modules.filter { module ->
                module !is UnknownModule
            }.mapIndexed { index, module ->
                module.toViewModel(
                    modulePosition = index,
                    allModules = this.modules,
                    shouldBeEmphasized = shouldBeEmphasized,
                    getAbsolutePosition = getAbsolutePosition,
                    increaseAbsolutePosition = increaseAbsolutePosition,
                    isNested = true,
                    parentTitle = this.title
                )
            }
            // The nested module itself does not advance the counter; only its children do.
            NestedViewModel(
                nestedTitle = this.title,
                nestedModules = viewModels,
                trackingEvent = ComponentAnalytics(action = "no_action")
            )
        }
        is HighlightedCardModule -> {
            val firstEntryInArea = allModules
                .filter { module ->
                    module !is EmptyModule && module !is UnknownModule
                }.firstOrNull() is HighlightedCardModule
            HighlightedCardViewModel(
                title = this.title,
                subtitle = this.subtitle,
                description = this.description,
                buttonStyle = this.buttonStyle,
                imageUrl = this.imageUrl,
                imageStyle = this.imageStyle,
                buttonLabel = this.buttonLabel,
                isTopOfArea = isNested.not() && firstEntryInArea,
                trackingEvent = ComponentAnalytics(
                    action = when (this.buttonStyle) {
                        // The when is used as an expression over the enum with no else branch, so
                        // adding a new button style does not compile until it gets a branch here.
                        HighlightedCardButtonStyle.PRIMARY -> "card|primary_button_tapped"
                        HighlightedCardButtonStyle.LINK -> "card|link_tapped"
                        // SECONDARY and UNKNOWN reuse the primary action string; only LINK tracks
                        // "card|link_tapped".
                        HighlightedCardButtonStyle.SECONDARY -> "card|primary_button_tapped"
                        HighlightedCardButtonStyle.UNKNOWN -> "card|primary_button_tapped"
                    },
                    componentName = description
                )
            )
        }
    }.run {
        // Sections and topic lists advance the position per entry, nested modules per child
        if (this !is SectionViewModel && this !is NestedViewModel && this !is TopicListViewModel) increaseAbsolutePosition()
        // The run block returns the view model unchanged; it exists only for the side effect on
        // the counter.
        this
    }
}

/**
 * Recurses through children to any depth, keeping each child's order, and never touches the
 * position counter.
 */
fun TopicModel.toTopicViewModel(): SupportTopicViewModel {
    return SupportTopicViewModel(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        children = this.children.map { it.toTopicViewModel() }
    )
}
