package app.values;

import com.google.protobuf.Parser;

import java.util.List;

public final class ValueList extends com.google.protobuf.GeneratedMessageLite implements ValueListOrBuilder {
    public ValueList() {
        values_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    public static final int VALUES_FIELD_NUMBER = 1;

    private com.google.protobuf.Internal.ProtobufList values_;

    public static void addValues(ValueList list, StructValue value) {
        list.getClass();
        value.getClass();
        com.google.protobuf.Internal.ProtobufList tmp = list.values_;
        // The list is shared until it is first changed, so copy it before writing.
        if (! ((com.google.protobuf.AbstractProtobufList) tmp).a) {
            tmp = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            list.values_ = tmp;
        }
        list.values_.add(value);
    }

    public static void addAllValues(ValueList list,
      final List iterable) {
        com.google.protobuf.Internal.ProtobufList tmp = list.values_;
        if (! ((com.google.protobuf.AbstractProtobufList) tmp).a) {
            tmp = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            list.values_ = tmp;
        }
        com.google.protobuf.AbstractMessageLite.addAll(iterable, list.values_);
    }

    public static void removeValues(ValueList list, int index) {
        com.google.protobuf.Internal.ProtobufList tmp = list.values_;
        if (! ((com.google.protobuf.AbstractProtobufList) tmp).a) {
            tmp = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            list.values_ = tmp;
        }
        list.values_.remove(index);
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueListBuilder newBuilder() {
        return (ValueListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                    "values_",
                    StructValue.class,
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ValueList();
            }
            case 4: {
                return new ValueListBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    
    public final int getValuesCount() {
        return values_.size();
    }

    @Override
    public final List getValuesList() {
        return values_;
    }

    public final StructValue getValues(int index) {
        return (StructValue) values_.get(index);
    }

    private static volatile Parser PARSER;

    private static final ValueList DEFAULT_INSTANCE;
    static {
        ValueList defaultInstance = new ValueList();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ValueList.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
