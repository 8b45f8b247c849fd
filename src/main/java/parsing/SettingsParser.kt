package parsing

import app.platform.AppDiagnostics
import org.json.JSONObject
import settings.SettingsConfig

/**
 * Turns a settings JSON document into the settings it gives.
 */
interface SettingsParser {
    fun parseSettings(diagnostics: AppDiagnostics, jsonObject: JSONObject): SettingsConfig
}
