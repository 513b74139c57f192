/*
 * Maps one row of the ORMLite "inbox" table to a mutable data class; the id is the primary key,
 * the timestamp property lives in the indexed "updated" column defaulting to 0, and every other
 * column may be null.
 */
package com.elrefen.inbox.feed.data.db

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "inbox")
data class InboxDO(
    @DatabaseField(columnName = "id", id = true, canBeNull = false)
    var id: Long,
    @DatabaseField(columnName = "tracking_id")
    var trackingId: String?,
    @DatabaseField(columnName = "title")
    var title: String?,
    @DatabaseField(columnName = "description")
    var description: String?,
    @DatabaseField(columnName = "media_items")
    var mediaItems: String?,
    @DatabaseField(columnName = "link")
    var link: String?,
    @DatabaseField(columnName = "updated", index = true, defaultValue = "0")
    var timestamp: Long,
    @DatabaseField(columnName = "status")
    var status: String?
) {
    /**
     * ORMLite needs this no-argument constructor to create rows before setting fields by
     * reflection, so it must stay even with no callers in code.
     */
    @Suppress("unused")
    constructor() : this(id = 0L, trackingId = null, title = null, description = null, mediaItems = null, link = null,
        timestamp = 0L, status = null)
}
