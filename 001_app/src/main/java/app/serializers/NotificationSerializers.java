package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class NotificationSerializers {


    @NotNull
    public final zd.a_2 serializer() {
        return FirestoreViewerSerializer.INSTANCE;
    }


}
