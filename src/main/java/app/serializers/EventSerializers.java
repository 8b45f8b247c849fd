/*
 * Hands out FirestoreStreamSerializer.INSTANCE as the KSerializer its one serializer method
 * returns.
 */
package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class EventSerializers {


    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return FirestoreStreamSerializer.INSTANCE;
    }


}
