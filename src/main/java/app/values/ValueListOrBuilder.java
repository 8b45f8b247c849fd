/*
 * Read access to a values list; ValueList implements it.
 */
package app.values;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValueListOrBuilder extends
    MessageLiteOrBuilder {
    List getValuesList();
}
