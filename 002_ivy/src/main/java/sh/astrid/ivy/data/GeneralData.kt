/*
 * Serializable config model: general settings, including blocked commands and API details, plus a
 * name-to-text message map; debug mode defaults off.
 */
package sh.astrid.ivy.data

import kotlinx.serialization.Serializable

@Serializable
data class GeneralData(
    val authDuration: Int,
    val blockedCommands: List<String>,
    val apiKey: String,
    val apiUrl: String,
    val debugMode: Boolean = false,
)

@Serializable
data class ConfigData(val general: GeneralData, val messages: Map<String, String>)
