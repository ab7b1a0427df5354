/*
 * Plug-in entry point: on enable it copies the bundled config.json into the data folder if the
 * file is missing and decodes it into configData, which is unset before that. It then constructs
 * CommandEvents with the plug-in.
 */
package sh.astrid.ivy

import java.io.File
import kotlinx.serialization.json.Json
import org.bukkit.plugin.java.JavaPlugin
import sh.astrid.ivy.data.ConfigData
import sh.astrid.ivy.events.CommandEvents

class Ivy : JavaPlugin() {
    companion object {
        lateinit var configData: ConfigData
    }

    override fun onEnable() {
        val file = File(dataFolder, "config.json")
        if (!file.exists()) saveResource(file.name, false)
        configData = Json.decodeFromString(file.readText())
        CommandEvents(this)
    }
}
