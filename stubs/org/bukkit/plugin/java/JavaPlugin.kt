// Stand-in for the server API's plug-in base class and host: main enables the plug-in in plugin.yml and feeds it
// input lines "<player uuid> <command line>".
package org.bukkit.plugin.java

import java.io.File
import java.util.Properties
import java.util.UUID
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerCommandPreprocessEvent

abstract class JavaPlugin {
	val server = Server
	lateinit var dataFolder: File

	open fun onEnable() {}

	/**
	 * This stub ignores replace and always overwrites the file, unlike Bukkit, where replace false
	 * leaves an existing file in place.
	 */
	fun saveResource(path: String, replace: Boolean) {
		val file = File(dataFolder, path)
		file.parentFile.mkdirs()
		file.writeBytes(javaClass.getResource("/$path")!!.readBytes())
	}
}

object Server {
	val pluginManager = this
	val listeners = mutableListOf<Listener>()

	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

	fun enable() {
		val description = Properties()
		description.load(javaClass.getResourceAsStream("/plugin.yml"))
		val plugin = Class.forName(description.getProperty("main")).getConstructor().newInstance() as JavaPlugin
		plugin.dataFolder = File("plugins", description.getProperty("name"))
		plugin.onEnable()
	}

	fun command(uuid: UUID, line: String) = PlayerCommandPreprocessEvent(Player(uuid), line).also { event ->
		for (listener in listeners)
			for (method in listener.javaClass.methods)
				if (method.isAnnotationPresent(EventHandler::class.java))
					method.invoke(listener, event)
	}
}

fun main() {
	Server.enable()
	generateSequence(::readLine).forEach { line ->
		val event = Server.command(UUID.fromString(line.substringBefore(' ')), line.substringAfter(' '))
		println("${if (event.isCancelled) "cancelled" else "runs"}, sent ${event.player.messages}")
	}
}
