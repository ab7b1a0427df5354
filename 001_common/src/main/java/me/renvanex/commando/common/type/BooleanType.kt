/*
 * Parses the first input token as a boolean from three word pairs, and suggests the words that
 * match.
 */
package me.renvanex.commando.common.type

import me.renvanex.commando.common.node.Node
import me.renvanex.commando.common.platform.User

internal class BooleanType : Type<Boolean>() {
	override fun parse(
		user: User<*>,
		node: Node<*>,
		input: String,
		autoCompleting: Boolean
	): Result<Pair<Boolean, String>> {
		val string = input(input, 1)

		// Matching is case-sensitive, so 'True' fails; an empty token is reported as 'nothing' in
		// the error.
		val result = when (string) {
			"true" -> true
			"false" -> false
			"yes" -> true
			"no" -> false
			"on" -> true
			"off" -> false
			else -> return Result.failure(IllegalArgumentException("Expected one of true/false/yes/no/on/off, found ${if (string.isEmpty()) "nothing" else "'$string'"}"))
		}

		return Result.success(result to input(input, offset = 1, shift = true))
	}

	override fun suggest(user: User<*>, node: Node<*>, input: String): List<String> {
		val usable = input(input, 1)

		// This is a substring filter: an empty token keeps all six words, and 'o' keeps on, no and
		// off.
		return listOf("true", "yes", "on", "false", "no", "off").filter { it.contains(usable) }
	}
}
