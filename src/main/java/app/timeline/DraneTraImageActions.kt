package app.timeline

/**
 * What the image viewer screen asks of DraneTraImageViewModel.
 */
interface DraneTraImageActions
