package config

import defaults.ConfigDefaults

/**
 * Receives SpanDeleter.build's block; starts from the given defaults.
 */
class ConfigBuilder(val defaults: ConfigDefaults)
