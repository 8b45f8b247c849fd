package defaults

/**
 * The defaults a ConfigBuilder starts from, picked by kind.
 */
class ConfigDefaults(val kind: Int)
