package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializers {


    @NotNull
    public final zd.a_2 serializer() {
        return CommentSerializer.INSTANCE;
    }


}
