/*
 * Base for argument parsers: parse gives the value with the unparsed rest of the input, or a
 * failure, and suggest lists completions. Type.of returns a Boolean or enum parser and throws for
 * any other class.
 */
package me.renvanex.commando.common.type

import kotlin.reflect.KClass

import me.renvanex.commando.common.node.Node
import me.renvanex.commando.common.platform.User

abstract class Type<T> {
	abstract fun parse(user: User<*>, node: Node<*>, input: String, autoCompleting: Boolean): Result<Pair<T, String>>

	abstract fun suggest(user: User<*>, node: Node<*>, input: String): List<String>

	// The first offset tokens of input or, with shift, what follows them.
	protected fun input(input: String, offset: Int, shift: Boolean = false): String {
		// For "a b c" and offset 1, limit 2 gives [a, "b c"], so the result is "a", or "b c" with
		// shift; when there are too few tokens, shift gives "".
		val tokens = input.split(' ', limit = offset + 1)
		return if (shift) tokens.getOrElse(offset) { "" } else tokens.take(offset).joinToString(" ")
	}

	companion object {
		fun of(type: KClass<*>): Type<*> = when {
			type == Boolean::class -> BooleanType()
			type.java.isEnum -> EnumType(type as KClass<Nothing>)
			else -> throw IllegalArgumentException("No type for ${type.qualifiedName}")
		}
	}
}
