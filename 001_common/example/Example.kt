/*
 * Parses the joined arguments against the parameters of gamemode one after another and prints each
 * parsed value, or the first failure's message. FunctionHandle lists the parameters, Type.of picks
 * a parser for each parameter's class, and each parse hands back the value with the unparsed rest,
 * which becomes the input of the next parse. A last call prints Boolean suggestions for the final
 * argument, or for empty input when there are none.
 */
package me.renvanex.commando.example

import java.util.logging.Logger

import me.renvanex.commando.common.Commando
import me.renvanex.commando.common.node.Node
import me.renvanex.commando.common.parser.InteractionType
import me.renvanex.commando.common.parser.handle.FunctionHandle
import me.renvanex.commando.common.platform.User
import me.renvanex.commando.common.platform.UserManager
import me.renvanex.commando.common.type.Type

data class Player(val name: String)

enum class Mode { Survival, Creative }

object Players : UserManager<Player>() {
	override fun createUser(accessor: Player) = object : User<Player>(accessor) {
		override val displayName = accessor.name
		override val identifier = accessor.name
	}
}

val contexts = InteractionType(mapOf(Player::class to { player: Player -> player }))

fun gamemode(player: Player, mode: Mode, silent: Boolean) = Unit

fun main(args: Array<String>) {
	val user = Players.getUser(Player("Steve"))
	val node = Node<Unit>(Commando(Logger.getLogger("example")))
	val handle = FunctionHandle(contexts, ::gamemode)
	var rest = args.joinToString(" ")
	for ((parameter, reflected) in handle.parameters) {
		val (value, left) = Type.of(parameter.type.kotlin).parse(user, node, rest, false)
			.getOrElse { println("${reflected.name}: ${it.message}"); break }
		println("${reflected.name} = $value")
		rest = left
	}
	println("suggestions: ${Type.of(Boolean::class).suggest(user, node, args.lastOrNull() ?: "")}")
}
