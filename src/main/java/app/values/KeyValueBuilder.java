/*
 * Builder for a KeyValue message; both setters call copyOnWrite before delegating to static
 * KeyValue methods on the cast instance.
 */
package app.values;

import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyValueBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
    public KeyValueBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    
    public final void setKey(String value) {
        copyOnWrite();
        KeyValue.setKey((KeyValue) instance, value);
    }

    
    public final void setValue(ValueDataBuilder builder) {
        copyOnWrite();
        // Builds the nested builder and stores its result as ValueData.
        KeyValue.setValue((KeyValue) instance, (ValueData) builder.build());
    }

}
