package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class EventSerializers {


    @NotNull
    public final zd.a_2 serializer() {
        return FirestoreStreamSerializer.INSTANCE;
    }


}
