/*
 * Enumerates the sections of the maintenance domain, each carrying the lowercase sectionName
 * string that identifies it.
 */
package com.elrefen.maintenance.domain

enum class MaintenanceSection(val sectionName: String) {
    START("start"),
    ACCOUNT("account"),
    EXPLORE("explore"),
    SUPPORT("support"),
    ASSISTANT("assistant"),
    PROFILE("profile"),
    CONVERSATIONS("conversations"),
    LOGIN("login"),
    VALORIZA("valoriza"),
    MAIS("mais"),
    INVOICES("invoices"),
    ;

    companion object {

    }
}
