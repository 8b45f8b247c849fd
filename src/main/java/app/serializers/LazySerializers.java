/*
 * Exposes one accessor that returns the value held by UserRoleType's cachedSerializer field, cast
 * to zd.a_2.
 */
package app.serializers;

import org.jetbrains.annotations.NotNull;

import Fc.j_2;

public final class LazySerializers {


    @NotNull
    public final zd.a_2 serializer() {
        return (zd.a_2) ((j_2) UserRoleType.cachedSerializer).getValue();
    }


}
