/*
 * Declares one suspending method that takes a bug report as a string.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IDebugTool {
    suspend fun sendBugReport(reportString: String)
}
