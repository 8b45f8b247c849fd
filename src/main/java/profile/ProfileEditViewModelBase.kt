package profile

/** The three values SharedHelpers.resetPrimary/resetSecondary/resetTertiary set. */
interface ProfileEditViewModelBase {
  fun setPrimary(amount: Amount)
  fun setSecondary(amount: Amount)
  fun setTertiary(amount: Amount)
}
