package com.elrefen.web.bridge

/**
 * UNKNOWN covers list kinds that are not handled. It pairs with DefaultSheetComponentListContent.
 */
enum class SheetContentListType {
    SINGLE_SELECTION, ACTIONS, INFORMATIVE, UNKNOWN
}
