/*
 * Cancels unauthorized players' commands that start with any configured blocked command, then
 * sends them the forbiddenCommand message. Both sides are normalized first, so case, a leading
 * slash and a namespace prefix don't affect matching.
 */
package sh.astrid.ivy.events

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerCommandPreprocessEvent
import sh.astrid.ivy.Ivy
import sh.astrid.ivy.util.IvyPlayers
import sh.astrid.ivy.util.send

class CommandEvents(private val plugin: Ivy) : Listener {
    init {
        plugin.server.pluginManager.registerEvents(this, plugin)
    }

    private fun normalizeCommand(command: String): String {
        val trimmed = command.trimStart().removePrefix("/").trimStart().lowercase()
        val label = trimmed.substringBefore(' ')
        // For example, "/Plugin:Ban x" becomes "ban x", which matches the blocked entry "ban".
        return if (':' in label) trimmed.substringAfter(':') else trimmed
    }

    @EventHandler
    fun PlayerCommandPreprocessEvent.onExecute() {
        IvyPlayers.isAuthorized(player.uniqueId).let { authorized ->
            val executed = normalizeCommand(message)
            Ivy.configData.general.blockedCommands.forEach { command ->
                if (!authorized && executed.startsWith(normalizeCommand(command)))
                    isCancelled = true
            }
        }

        // This also fires if an earlier listener already cancelled the event.
        if (isCancelled)
            player.send("forbiddenCommand")
    }
}
