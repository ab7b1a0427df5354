/*
 * Tests Boolean and enum parsing and suggestions, the user cache of Players and the parameter
 * lists of FunctionHandle, using the example's Player, Players, contexts and gamemode. The two
 * extension helpers run parse with autoCompleting false and pull out a failure's message. The
 * local Mode enum has On and ON, which differ only in case, so enumParse can check that "ON" and
 * "on" resolve to different constants.
 */
package me.renvanex.commando.common

import java.util.logging.Logger
import org.junit.Assert.*
import org.junit.Test

import me.renvanex.commando.common.node.Node
import me.renvanex.commando.common.parser.handle.FunctionHandle
import me.renvanex.commando.common.type.Type
import me.renvanex.commando.example.*

enum class Mode { On, ON, Off }

class CommandoTest {
	private val steve = Player("Steve")
	private val user = Players.getUser(steve)
	private val node = Node<Unit>(Commando(Logger.getLogger("test")))
	private val booleans = Type.of(Boolean::class)
	/**
	 * This is the local Mode: a declaration in the same package takes precedence over the Mode
	 * brought in by the star import.
	 */
	private val modes = Type.of(Mode::class)

	private fun Type<*>.parse(input: String) = parse(user, node, input, false)
	private fun Type<*>.failure(input: String) = parse(input).exceptionOrNull()!!.message!!

	@Test
	fun booleanParse() {
		assertEquals(true to "rest of it", booleans.parse("on rest of it").getOrThrow())
		assertTrue(booleans.failure("TRUE x").endsWith("'TRUE'"))
		assertTrue(booleans.failure("").endsWith("nothing"))
	}

	@Test
	fun booleanSuggest() = assertEquals(listOf("on", "no", "off"), booleans.suggest(user, node, "o"))

	@Test
	fun enumParse() {
		assertEquals(Mode.ON to "x", modes.parse("ON x").getOrThrow())
		assertEquals(Mode.On to "", modes.parse("on").getOrThrow())
		assertTrue(modes.failure("up").contains("On/ON/Off"))
	}

	@Test
	fun enumSuggest() = assertEquals(listOf("Off"), modes.suggest(user, node, "F"))

	@Test
	fun userManager() {
		assertSame(user, Players.getUser(steve))
		// Players is one shared object, so this holds only while Steve is the only player
		// registered.
		assertEquals(listOf(user), Players.allUsers.toList())
		assertSame(user, Players.deleteUser(steve))
		assertNull(Players.deleteUser(steve))
		assertNotSame(user, Players.getUser(steve))
	}

	@Test
	fun functionHandle() {
		val handle = FunctionHandle(contexts, ::gamemode)
		assertEquals("gamemode", handle.name)
		assertEquals(listOf("mode", "silent"), handle.parameters.map { it.second.name })
		// Like the Player parameter of gamemode, the Player receiver of copy is expected to be
		// left out of parameters.
		assertEquals("name", FunctionHandle(contexts, Player::copy).parameters.single().second.name)
	}
}
