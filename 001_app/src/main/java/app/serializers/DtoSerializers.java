package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class DtoSerializers {


    @NotNull
    public final zd.a_2 serializer() {
        return CommentTypeSerializer.INSTANCE;
    }


}
