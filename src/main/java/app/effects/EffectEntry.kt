package app.effects

/**
 * A filter that rescales a tracked frame by its weights.
 */
class EffectEntry(val weights: EffectConfig)
