/*
 * Checks how LocalizationHelper reads the app's declared locales and picks a preferred language
 * for the configuration's qualifiers.
 */
package com.fenvivia.localization

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalizationHelperTest {
    /**
     * setQualifiers changes the application's resource configuration, and the preferred language
     * is then read from those resources.
     */
    private fun preferredFor(qualifiers: String): String? {
        RuntimeEnvironment.setQualifiers(qualifiers)
        return LocalizationHelper.getPreferredLanguage(RuntimeEnvironment.getApplication().resources)
    }

    @Test
    fun supportedLocalesAreReadFromLocalesConfig() {
        val resources = RuntimeEnvironment.getApplication().resources
        // The order matters: assertArrayEquals compares element by element.
        assertArrayEquals(arrayOf("en", "ja"), LocalizationHelper.getSupportedLocales(resources))
    }

    @Test
    fun preferredLanguageMatchesExactTagThenSubtagPrefixElseNull() {
        assertEquals("ja", preferredFor("ja"))
        // en-rUS has no exact match, so the en prefix is expected; fr-rFR matches neither en nor
        // ja and gives null.
        assertEquals("en", preferredFor("en-rUS"))
        assertNull(preferredFor("fr-rFR"))
    }
}
