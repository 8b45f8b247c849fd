/*
 * Builder for a Map message holding entries, a key and a U0_2 value; each method calls copyOnWrite
 * before changing the cast instance.
 */
package app.values;

import com.google.protobuf.U0_2;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MapBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
    public MapBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    
    public final void putAllEntries(
      java.util.Map values) {
      copyOnWrite();
      // Writes straight into the instance's mutable entries map; putAll replaces existing values
      // for duplicate keys.
      Map.getMutableEntriesMap((Map) instance).putAll(values);
    }

    
    public final void setKey(String value) {
        copyOnWrite();
        Map.setKey((Map) instance, value);
    }

    
    public final void setValue(U0_2 value) {
        copyOnWrite();
        Map.setValue((Map) instance, value);
    }

}
