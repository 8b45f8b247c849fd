/*
 * Gets its KSerializer on each call by delegating to the serializer method on FirestoreViewer's
 * Companion.
 */
package app.serializers;

import org.jetbrains.annotations.NotNull;

public final class NotificationSerializers {


    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return FirestoreViewer.Companion.serializer();
    }


}
