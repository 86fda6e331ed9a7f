/*
 * Builds at most one published Schema per message class and keeps it in a concurrent map.
 * schemaFor accepts lite classes, and other classes when the generated-message check allows them.
 * It then chooses between a MessageSchema for message sets and a ReflectiveSchema otherwise, and
 * between lite and full unknown-field, extension, list and map components. It publishes the result
 * with putIfAbsent, so every caller gets the same instance for a given class.
 */
package protobuf;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final MessageInfoFactory factory = new MessageInfoFactory();
    /**
     * Keyed by message class. schemaFor only adds entries and never replaces one that is already
     * present.
     */
    public final ConcurrentHashMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<>();

    public SchemaRegistry() {
    }

    public final <T> Schema<T> schemaFor(Class<T> messageType) {
        Charset utf8 = ProtoUtil.UTF_8;

        // A null class is rejected with NullPointerException before the cache is read.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        } else {
            Schema<?> schema = this.schemaCache.get(messageType);

            if (schema == null) {
                MessageInfoFactory infoFactory = this.factory;
                infoFactory.getClass();
                // A class that does not extend GeneratedMessageLite passes if
                // generatedMessageClass is null or is a supertype of it. Otherwise the call throws
                // before any schema is built.
                if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    Class<?> generatedMessageClass = SchemaUtil.generatedMessageClass;
                    if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                        throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    }
                }
                MessageInfo messageInfo = infoFactory.delegate.messageInfoFor(messageType);
                // Message-set types get a MessageSchema built from the default instance. The lite
                // or full unknown-field and extension components are picked by whether the class
                // is a lite message.
                if (messageInfo.isMessageSet()) {
                    if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                        LiteUnknownFieldSchema unknownFields = SchemaUtil.liteUnknownFieldSchema;
                        LiteExtensionSchema extensions = ExtensionSchemas.liteExtensionSchema;
                        MessageLite defaultInstance = messageInfo.getDefaultInstance();

                        schema = new MessageSchema<>(unknownFields, extensions, defaultInstance);
                    } else {
                        UnknownFieldSchema unknownFields = SchemaUtil.unknownFieldSchema;
                        ExtensionSchema extensions = ExtensionSchemas.fullExtensionSchema;
                        // Without a full extension schema, construction stops with
                        // IllegalStateException rather than building a full schema without one.
                        if (extensions == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }

                        MessageLite defaultInstance = messageInfo.getDefaultInstance();

                        schema = new MessageSchema<>(unknownFields, extensions, defaultInstance);
                    }
                } else {
                    if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                        // Only syntax code 1 passes an extension schema; any other value passes
                        // null for extensions.
                        boolean usesExtensions = messageInfo.getSyntax() == 1;
                        if (usesExtensions) {
                            schema = ReflectiveSchema.newSchema(messageInfo, NewInstanceSchemas.liteInstanceSchema, ListFieldSchemas.liteListSchema,
                                    SchemaUtil.liteUnknownFieldSchema, ExtensionSchemas.liteExtensionSchema, MapFieldSchemas.liteMapSchema);
                        } else {
                            schema = ReflectiveSchema.newSchema(messageInfo, NewInstanceSchemas.liteInstanceSchema, ListFieldSchemas.liteListSchema,
                                    SchemaUtil.liteUnknownFieldSchema, null, MapFieldSchemas.liteMapSchema);
                        }

                    } else {
                        boolean usesExtensions = messageInfo.getSyntax() == 1;
                        if (usesExtensions) {
                            NewInstanceSchema instanceSchema = NewInstanceSchemas.fullInstanceSchema;
                            ListFieldSchemas.Full listSchema = ListFieldSchemas.fullListSchema;
                            UnknownFieldSchema unknownFields = SchemaUtil.unknownFieldSchema;
                            ExtensionSchema extensions = ExtensionSchemas.fullExtensionSchema;
                            if (extensions == null) {
                                throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                            }

                            schema = ReflectiveSchema.newSchema(messageInfo, instanceSchema, listSchema, unknownFields, extensions, MapFieldSchemas.fullMapSchema);

                        } else {
                            // Unlike the other full branch, this branch uses
                            // simpleUnknownFieldSchema and passes no extension schema.
                            schema = ReflectiveSchema.newSchema(messageInfo, NewInstanceSchemas.fullInstanceSchema, ListFieldSchemas.fullListSchema,
                                    SchemaUtil.simpleUnknownFieldSchema, (ExtensionSchema) null, MapFieldSchemas.fullMapSchema);
                        }
                    }
                }

                // Two threads can both miss the cache and build schemas. putIfAbsent keeps
                // whichever was stored first, and the other thread discards its own and returns
                // the stored one.
                Schema<?> existing = this.schemaCache.putIfAbsent(messageType, schema);
                if (existing != null) {
                    schema = existing;
                }
            }

            // The unchecked cast relies on each entry having been stored under the class it was
            // built for.
            return (Schema) schema;
        }
    }

}
