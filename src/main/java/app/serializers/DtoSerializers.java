/*
 * Hands out CommentTypeSerializer.INSTANCE as the KSerializer its one serializer method returns.
 */
package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class DtoSerializers {


    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return CommentTypeSerializer.INSTANCE;
    }


}
