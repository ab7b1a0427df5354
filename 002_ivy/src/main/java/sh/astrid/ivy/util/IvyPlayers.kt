/*
 * Decides whether a player is authorized by fetching the user list from the configured API,
 * sending the API key as the Authorization header. A positive answer is cached for authDuration
 * seconds.
 */
package sh.astrid.ivy.util

import java.net.URI
import java.util.UUID
import kotlinx.serialization.json.Json
import org.bukkit.entity.Player
import sh.astrid.ivy.Ivy

object IvyPlayers {
    private val authorizedUntil = mutableMapOf<UUID, Long>()

    fun isAuthorized(uuid: UUID): Boolean {
        // A missing entry counts as 0, so unknown players always query the API; a negative answer
        // is never cached.
        if (authorizedUntil.getOrDefault(uuid, 0) > System.currentTimeMillis()) return true
        val general = Ivy.configData.general
        val connection = URI("${general.apiUrl}/users").toURL().openConnection()
        connection.setRequestProperty("Authorization", general.apiKey)
        val users = Json.decodeFromString<UsersResponse>(connection.getInputStream().reader().readText()).users
        if (users.none { it.uuid == uuid.toString() }) return false
        authorizedUntil[uuid] = System.currentTimeMillis() + general.authDuration * 1000L
        return true
    }
}

/**
 * getValue throws if the messages map has no such key.
 */
fun Player.send(key: String) = sendMessage(Ivy.configData.messages.getValue(key))
