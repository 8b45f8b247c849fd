/*
 * Declares four nullable suspending callbacks, each taking an optional payload and returning
 * nothing, for implementers to hold.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IReturnToNativeBridge {
    var onToPostCreate: (suspend (ToPostCreate?) -> Unit)?
    var onFromAvatarOnboardingPhotoShoot: (suspend (FromAvatarOnboardingPhotoShoot?) -> Unit)?
    var onFromAvatarProfilePhotoShoot: (suspend (FromAvatarProfilePhotoShoot?) -> Unit)?
    var onFromAvatarEdit: (suspend (FromAvatarEditData?) -> Unit)?
}
