// Stand-in: Firestore's protobuf MapValue (the Firestore SDK can't run here): the fields of a map.
package com.google.firestore.v1;

import java.util.Map;

public final class MapValue {
    private final Map<String, Value> fields;

    public MapValue(Map<String, Value> fields) {
        this.fields = fields;
    }

    public Value getFieldsOrDefault(String key, Value defaultValue) {
        return fields.containsKey(key) ? fields.get(key) : defaultValue;
    }

    public Value getFieldsOrThrow(String key) {
        if (!fields.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return fields.get(key);
    }
}
