// Stand-in for the server API's player; keeps what it is sent.
package org.bukkit.entity

import java.util.UUID

class Player(val uniqueId: UUID) {
	val messages = mutableListOf<String>()

	fun sendMessage(message: String) = messages.add(message)
}
