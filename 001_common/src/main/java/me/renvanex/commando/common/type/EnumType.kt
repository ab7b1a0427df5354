/*
 * Resolves the first input token to a constant of the given enum class and suggests constant
 * names. The constants are read once by reflection at construction; parse tries an exact name
 * match before a case-insensitive one.
 */
package me.renvanex.commando.common.type

import kotlin.enums.EnumEntries
import kotlin.reflect.KClass

import me.renvanex.commando.common.node.Node
import me.renvanex.commando.common.platform.User

internal class EnumType<T : Enum<T>>(
	enumClass: KClass<T>
) : Type<T>() {
	// Prefer the Kotlin entries accessor, fall back to the Java values() array
	@Suppress("UNCHECKED_CAST")
	private val values = (enumClass.java
		.declaredMethods
		.firstOrNull { it.name == "getEntries" }
		?: enumClass.java.declaredMethods.firstOrNull { it.name == "values" }!!)
		.apply { isAccessible = true }
		.invoke(null)
		.let {
			// The static accessor returns either an array or an EnumEntries list, and both are
			// flattened to a List.
			when (it) {
				is Array<*> -> it.toList()
				is EnumEntries<*> -> it.toList()
				else -> throw IllegalStateException("Unexpected type ${it!!.javaClass.name} for enum entries")
			}
		} as List<T>

	override fun parse(
		user: User<*>,
		node: Node<*>,
		input: String,
		autoCompleting: Boolean
	): Result<Pair<T, String>> {
		val string = input(input, 1)
		// Because the exact match comes first, with constants A and a the token 'a' picks a, not
		// A.
		val result = values.firstOrNull { it.name == string }
			?: values.firstOrNull { it.name.equals(string, ignoreCase = true) }
			?: return Result.failure(IllegalArgumentException(
				"Expected one of ${values.joinToString("/") { it.name }}, but found" +
						" '${string}' instead."
			))
		node.commando.logger.finest(result.toString())

		return Result.success(result to input(input, offset = 1, shift = true))
	}

	override fun suggest(user: User<*>, node: Node<*>, input: String): List<String> {
		// This filters against the whole input string, not against input(input, 1) as parse does.
		return values.map { it.name }.filter { it.contains(input, ignoreCase = true) }
	}
}
