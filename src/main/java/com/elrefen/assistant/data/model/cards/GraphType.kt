/*
 * Graph kinds that Graph subclasses pass to the base as their type tag.
 */
package com.elrefen.assistant.data.model.cards

enum class GraphType {
    ALLOWANCE,
    REMAINING,
    REMAINING_CIRCULAR,
    ALLOWANCE_ACCOUNT_V2_CIRCULAR,
    REMAINING_ACCOUNT_V2_CIRCULAR,
    UNKNOWN
}
