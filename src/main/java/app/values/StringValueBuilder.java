/*
 * Builder for StringValue whose one method adds a string.
 */
package app.values;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StringValueBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
    public StringValueBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    
    public final void addValue(String value) {
        // Copies the instance if it is shared before the static add writes to it.
        copyOnWrite();
        StringValue.addValue((StringValue) instance, value);
    }

}
