package app.values;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Map entries read without a value get StructValue.getDefaultInstance(), never null; keys are
 * strings.
 */
public abstract class ValueMapDefaults {
  // Default entry for a map from string keys to StructValue messages.
  public static final MapEntryLite<
      String, StructValue> ENTRY_DEFAULT =
        new MapEntryLite<
          String, StructValue>(
              WireFormat.FieldType.STRING,
              "",
              WireFormat.FieldType.MESSAGE,
              StructValue.getDefaultInstance());
}
