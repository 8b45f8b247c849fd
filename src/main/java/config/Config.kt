package config

/**
 * What SpanDeleter.build makes: the formats Formats.getFormats took from the builder.
 */
class Config(val formats: List<Int>)
