/*
 * ORMLite-mapped row of the Messages table, holding one chat message's author, text, rich payload,
 * timing and delivery flags. The xmppTimestamp column is the table's id, so two messages with the
 * same xmppTimestamp text resolve to one row. The fields are plain mutable properties with no
 * validation here; non-null constraints are enforced only by the database columns.
 */
package com.elrefen.chat.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.StringBuilders;
import unnamed.ValueAppender;

@DatabaseTable(
   tableName = "Messages"
)
public class MessageDO {
   @DatabaseField(
      columnName = "authorId",
      canBeNull = false
   )
   private String authorId;
   /**
    * The schema default is user, the same text that AuthorType.USER carries, so rows written
    * without an author type read as user authors.
    */
   @DatabaseField(
      columnName = "authorType",
      defaultValue = "user",
      canBeNull = false
   )
   private String authorType;
   @DatabaseField(
      columnName = "body",
      canBeNull = false
   )
   private String body;
   /**
    * No columnName is given, so ORMLite derives the column name from the field name; the same
    * applies to the boolean below.
    */
   @DatabaseField
   private byte deliveryState;
   @DatabaseField
   private boolean historyConfirmedWithFinalState;
   @DatabaseField(
      columnName = "id",
      canBeNull = false
   )
   private String id;
   @DatabaseField(
      columnName = "isFromMe"
   )
   private boolean isFromMe;
   @DatabaseField(
      columnName = "richBody"
   )
   private String richBody;
   @DatabaseField(
      columnName = "timestamp"
   )
   private long timestamp;
   /**
    * Primary key of the table. Updates and lookups by id use this raw timestamp string rather than
    * the id field.
    */
   @DatabaseField(
      columnName = "xmppTimestamp",
      id = true,
      canBeNull = false
   )
   private String xmppTimestamp;

   public String getAuthorId() {
      return this.authorId;
   }

   public void setAuthorId(String authorId) {
      this.authorId = authorId;
   }

   public String getAuthorType() {
      return this.authorType;
   }

   public void setAuthorType(String authorType) {
      this.authorType = authorType;
   }

   public String getBody() {
      return this.body;
   }

   public void setBody(String body) {
      this.body = body;
   }

   public byte getDeliveryState() {
      return this.deliveryState;
   }

   public void setDeliveryState(byte deliveryState) {
      this.deliveryState = deliveryState;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public boolean isFromMe() {
      return this.isFromMe;
   }

   public void setFromMe(boolean isFromMe) {
      this.isFromMe = isFromMe;
   }

   public String getRichBody() {
      return this.richBody;
   }

   public void setRichBody(String richBody) {
      this.richBody = richBody;
   }

   /**
    * There is no getter for timestamp here; the value reaches the table through its annotated
    * field.
    */
   public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public boolean isHistoryConfirmedWithFinalState() {
      return this.historyConfirmedWithFinalState;
   }

   public void setHistoryConfirmedWithFinalState(boolean historyConfirmedWithFinalState) {
      this.historyConfirmedWithFinalState = historyConfirmedWithFinalState;
   }

   public final String getXmppTimestamp() {
      return this.xmppTimestamp;
   }

   public final void setXmppTimestamp(String xmppTimestamp) {
      this.xmppTimestamp = xmppTimestamp;
   }

   /**
    * Quoted fields go through ValueAppender together with the closing quote and the label of the
    * next field. The timestamp, the two booleans and the delivery byte are appended unquoted, and
    * authorType is quoted by hand at the end.
    */
   public String toString() {
      StringBuilder builder = StringBuilders.of("MessageDO{id='");
      ValueAppender.append(builder, this.id, '\'', ", authorId='");
      ValueAppender.append(builder, this.authorId, '\'', ", body='");
      ValueAppender.append(builder, this.body, '\'', ", richBody='");
      ValueAppender.append(builder, this.richBody, '\'', ", timestamp=");
      builder.append(this.timestamp);
      builder.append(", xmppTimestamp='");
      ValueAppender.append(builder, this.xmppTimestamp, '\'', ", isFromMe=");
      builder.append(this.isFromMe);
      builder.append(", deliveryState=");
      builder.append(this.deliveryState);
      builder.append(", historyConfirmedWithFinalState=");
      builder.append(this.historyConfirmedWithFinalState);
      builder.append(", authorType='");
      builder.append(this.authorType);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
