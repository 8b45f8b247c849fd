package app.launch

/**
 * The one dialog shown over the app-top screen; ModalNone when there is none.
 */
enum class ModalState { ModalNone, AppUpdateModal, OpenCustomTabModal, PermissionModal }
