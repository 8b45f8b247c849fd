/*
 * Hands out CommentSerializer.INSTANCE as the KSerializer its one serializer method returns.
 */
package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializers {


    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return CommentSerializer.INSTANCE;
    }


}
