package app.profile3

/**
 * A navigation action the profile screens' view models emit; ProfileActionHandler carries it out.
 */
interface ProfileAction
