/*
 * Declares a type with no members, state or behaviour.
 */
package app.platform

class TimelineViewModel
