package models

// The element of AuthLoginResponse.userAvatars, as PostV2AuthLogin200ResponseSerializer names it.
typealias DisplayPlatform = UserAvatar
