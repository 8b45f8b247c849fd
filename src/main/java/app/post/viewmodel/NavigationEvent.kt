package app.post.viewmodel

/**
 * An event the post screens' view models send their screen to navigate.
 */
interface NavigationEvent
