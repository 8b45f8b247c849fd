package models

// The API model UserContentPublishAbilityFlag (its serializer's serial name and toString label).
typealias UserContentPublishAbilityFlag = ContentPublishAbilityFlag
