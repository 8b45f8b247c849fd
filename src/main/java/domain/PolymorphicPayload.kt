package domain

/** A payload serialized polymorphically (ServiceProvider kinds 23, 27 and 28 supply its serializer); nothing builds those kinds, so its subtypes are not shown. */
interface PolymorphicPayload
