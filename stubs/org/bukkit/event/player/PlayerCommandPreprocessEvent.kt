// Stand-in for the server API's command event.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerCommandPreprocessEvent(val player: Player, val message: String) {
	var isCancelled = false
}
