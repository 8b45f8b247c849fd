package app.locals

/**
 * The same composition local as locals.LocalContentPadding, under the name Screens.kt imports, so a
 * padding provided under either name reaches readers of both.
 */
val LocalContentPadding = locals.LocalContentPadding
