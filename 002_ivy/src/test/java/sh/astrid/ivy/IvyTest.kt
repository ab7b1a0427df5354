/*
 * Starts the authorization stub with key ivy-key and one listed uuid, clears plugins/Ivy, and
 * enables the plug-in once for the whole class. The tests then check the setup, and that commands
 * from an unlisted uuid are cancelled while one from the listed uuid runs.
 */
package sh.astrid.ivy

import java.io.File
import java.util.UUID
import org.bukkit.plugin.java.Server
import org.junit.Assert.*
import org.junit.Test
import sh.astrid.ivy.events.CommandEvents

class IvyTest {
    companion object {
        val listed: UUID = UUID.randomUUID()

        init {
            File("plugins/Ivy").deleteRecursively()
            authapi.main(arrayOf("ivy-key", "$listed"))
            Server.enable()
        }
    }

    @Test
    fun start() {
        assertTrue(File("plugins/Ivy/config.json").exists())
        assertTrue(Server.listeners.single() is CommandEvents)
    }

    @Test
    fun unlistedPlayerIsBlocked() {
        val unlisted = UUID.randomUUID()
        // Each line must be caught whatever its slash, leading space, letter case or minecraft:
        // prefix, and the player must get every configured message in map order.
        for (line in listOf("op Bob", "/OP Bob", " / minecraft:OP Bob")) {
            val event = Server.command(unlisted, line)
            assertTrue(event.isCancelled)
            assertEquals(Ivy.configData.messages.values.toList(), event.player.messages)
        }
        val event = Server.command(unlisted, "/help")
        assertFalse(event.isCancelled || event.player.messages.any())
    }

    @Test
    fun listedPlayerRuns() = assertFalse(Server.command(listed, "/op Bob").isCancelled)
}
