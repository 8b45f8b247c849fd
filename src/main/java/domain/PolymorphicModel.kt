package domain

/** A model serialized polymorphically (ServiceProvider kinds 22 and 26 supply its serializer); nothing builds those kinds, so its subtypes are not shown. */
interface PolymorphicModel
