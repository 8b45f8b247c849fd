package features

/**
 * Which crash data is collected: reports, ANRs and build ids.
 */
class FetchPolicy(val enabled: Boolean, val networkFetch: Boolean, val allowDefaultFallback: Boolean)
