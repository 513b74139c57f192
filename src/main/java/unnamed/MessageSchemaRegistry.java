/*
 * Hands out one protobuf schema per message class, cached in a ConcurrentHashMap. schemaFor
 * returns a cached schema when one is present. Otherwise it checks that the class is a generated
 * message, fetches its message info from the factory, and builds a schema chosen by three facts:
 * whether the message uses the message-set wire format, whether it is lite or full, and whether
 * its syntax is proto3. The result is published with putIfAbsent, so concurrent callers for one
 * class end up with the first schema stored.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
   public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
   public final SchemaFactory schemaFactory;
   /**
    * Keyed by message Class with ProtoSchema values; a concurrent map lets schemaFor run on
    * several threads without a lock.
    */
   public final ConcurrentHashMap schemaCache;

   public MessageSchemaRegistry() {
      super();
      this.schemaCache = new ConcurrentHashMap();
      this.schemaFactory = new SchemaFactory();
   }

   public final <T> ProtoSchema<T> schemaFor(final Class<T> clazz) {
      androidx.datastore.preferences.protobuf.o.a(clazz, "messageType");
      final ProtoSchema protoSchema = (ProtoSchema)this.schemaCache.get(clazz);
      // On a miss the build runs without a lock, so two threads may each build a schema for the
      // same class.
      if(protoSchema == null) {
         final SchemaFactory schemaFactory = this.schemaFactory;
         schemaFactory.getClass();
         final Class<?> messageTypeClass = androidx.datastore.preferences.protobuf.c0.a;
         // Classes outside GeneratedMessageLite are accepted only when the class held in c0.a is
         // null or is a supertype of them.
         if(!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            final Class generatedMessageClass = androidx.datastore.preferences.protobuf.c0.a;
            if(generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(clazz)){
               throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
         }
         final MessageInfo messageInfo = schemaFactory.schemaFactory.messageInfoFor(clazz);
         ProtoSchema<T> o;
         // Message-set messages get a schema made only from the unknown-field schema, the
         // extension schemas and the default instance, with the lite or full parts chosen by the
         // class.
         if(messageInfo.isMessageSetWireFormat()){
            if(GeneratedMessageLite.class.isAssignableFrom(clazz)) {
               final androidx.datastore.preferences.protobuf.h0 unknownFieldSchemaLite = androidx.datastore.preferences.protobuf.c0.c;
               final androidx.datastore.preferences.protobuf.k extensionSchemas = ExtensionSchemas.LITE;
               final MessageLite defaultInstance = messageInfo.getDefaultInstance();
               o = new androidx.datastore.preferences.protobuf.z<>(unknownFieldSchemaLite, extensionSchemas, defaultInstance);
            }else{
               final androidx.datastore.preferences.protobuf.f0 unknownFieldSchema = androidx.datastore.preferences.protobuf.c0.b;
               final androidx.datastore.preferences.protobuf.j extensionSchemasFull = ExtensionSchemas.FULL;
               // A null FULL extension schema is reported as an IllegalStateException rather than
               // built into a schema.
               if(extensionSchemasFull != null) {
                  final MessageLite defaultInstance2 = messageInfo.getDefaultInstance();
                  o = new androidx.datastore.preferences.protobuf.z<>(unknownFieldSchema, extensionSchemasFull, defaultInstance2);
               }else{
                  throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
               }
            }
         }else if(GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            final LiteInstanceSchema instanceSchema = InstanceSchemas.LITE;
            final androidx.datastore.preferences.protobuf.r listFieldSchema = ListFieldSchemas.LITE;
            final androidx.datastore.preferences.protobuf.h0 unknownFieldSchemaLite3 = androidx.datastore.preferences.protobuf.c0.c;
            androidx.datastore.preferences.protobuf.k extensionSchemas;
            // Proto3 messages get no extension schema; every other syntax uses the lite ones.
            switch (messageInfo.getSyntax()) {
               case PROTO3:
                  extensionSchemas = null;
                  break;
               default:
                  extensionSchemas = ExtensionSchemas.LITE;
                  break;
            }
            final androidx.datastore.preferences.protobuf.w mapFieldSchema = MapFieldSchemas.LITE;
            if(messageInfo instanceof RawMessageInfo) {
               o = androidx.datastore.preferences.protobuf.y.t((RawMessageInfo)messageInfo, instanceSchema, listFieldSchema, unknownFieldSchemaLite3, extensionSchemas, mapFieldSchema);
            }
            else{
               final int[] intS = androidx.datastore.preferences.protobuf.y.p_2;
               final StructuralMessageInfo structuralInfo = (StructuralMessageInfo)messageInfo;
               throw null;
            }
         }else{
            // Full messages mirror the lite branch, using the FULL instance, list, unknown-field,
            // extension and map schemas.
            final FullInstanceSchema instanceSchemaFull = InstanceSchemas.FULL;
            final FullListFieldSchema listFieldSchemaFull = ListFieldSchemas.FULL;
            final androidx.datastore.preferences.protobuf.f0 unknownFieldSchema4 = androidx.datastore.preferences.protobuf.c0.b;
            androidx.datastore.preferences.protobuf.j extensionSchemasFull2;
            switch (messageInfo.getSyntax()) {
               case PROTO3:
                  extensionSchemasFull2 = null;
                  break;
               default:
                  extensionSchemasFull2 = ExtensionSchemas.FULL;
                  // Here a null FULL extension schema fails only for non-proto3 syntax, since
                  // proto3 never reads it.
                  if(extensionSchemasFull2 == null) {
                     throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                  }
                  break;
            }
            final androidx.datastore.preferences.protobuf.v mapFieldSchemaFull = MapFieldSchemas.FULL;
            if(messageInfo instanceof RawMessageInfo) {
               o = androidx.datastore.preferences.protobuf.y.t((RawMessageInfo)messageInfo, instanceSchemaFull, listFieldSchemaFull, unknownFieldSchema4, extensionSchemasFull2, mapFieldSchemaFull);
            }
            else{
               final int[] intLite = androidx.datastore.preferences.protobuf.y.p_2;
               final StructuralMessageInfo structuralInfo2 = (StructuralMessageInfo)messageInfo;
               throw null;
            }
         }
         // putIfAbsent returns the schema another thread stored first, and returning that keeps
         // one schema per class for all callers.
         final ProtoSchema schema = (ProtoSchema)this.schemaCache.putIfAbsent(clazz, o);
         if(schema != null) {
            return schema;
         }
         return o;
      }
      return protoSchema;
   }
}
