/*
 * Maps one row of the ORMLite table "Messages" to an object whose private fields ORMLite reads and
 * writes through the annotations. toString prints every field in one line.
 */
package com.elrefen.messenger.storage.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.Strings;

@DatabaseTable(tableName = "Messages")
public class MessageDO {
    @DatabaseField(columnName = "authorId", canBeNull = false)
    private String authorId;
    /**
     * When an insert gives no value, the column default "user" applies.
     */
    @DatabaseField(columnName = "authorType", canBeNull = false, defaultValue = "user")
    private String authorType;
    @DatabaseField(columnName = "body", canBeNull = false)
    private String body;
    /**
     * With no columnName, ORMLite names this column and the next one after the field.
     */
    @DatabaseField
    private byte deliveryState;
    @DatabaseField
    private boolean historyConfirmedWithFinalState;
    /**
     * This "id" column is not the table key and has no uniqueness set here, so equal ids can exist
     * in several rows.
     */
    @DatabaseField(columnName = "id", canBeNull = false)
    private String id;
    @DatabaseField(columnName = "isFromMe")
    private boolean isFromMe;
    @DatabaseField(columnName = "richBody")
    private String richBody;
    @DatabaseField(columnName = "timestamp")
    private long timestamp;
    /**
     * xmppTimestamp is the primary key (id = true). A second message with the same xmppTimestamp
     * targets the same row.
     */
    @DatabaseField(columnName = "xmppTimestamp", canBeNull = false, id = true)
    private String xmppTimestamp;

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("MessageDO{id='").append(this.id).append("', authorId='").append(this.authorId).append("', body='").append(this.body).append("', richBody='").append(this.richBody).append("', timestamp=").append(this.timestamp).append(", xmppTimestamp='").append(this.xmppTimestamp).append("', isFromMe=").append(this.isFromMe).append(", deliveryState=").append(this.deliveryState).append(", historyConfirmedWithFinalState=").append(this.historyConfirmedWithFinalState).append(", authorType='"), this.authorType, "'}");
    }
}
