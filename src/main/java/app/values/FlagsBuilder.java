/*
 * Builder for Flags: each setter calls copyOnWrite, then passes the cast instance to a static
 * Flags method.
 */
package app.values;

import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
    public FlagsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    
    public final void addAllItems(Iterable value) {
        // Gives the builder a private instance before it is changed.
        copyOnWrite();
        Flags.addAllItems((Flags) instance, value);
    }

    
    public final void setEnabled(boolean value) {
        copyOnWrite();
        Flags.setEnabled((Flags) instance, value);
    }

}
