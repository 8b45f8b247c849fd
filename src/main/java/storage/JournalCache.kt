package storage

/**
 * A disk cache's journal state; [hasErrors] is set once writing the journal has failed.
 */
class JournalCache {
    var hasErrors = false
}
