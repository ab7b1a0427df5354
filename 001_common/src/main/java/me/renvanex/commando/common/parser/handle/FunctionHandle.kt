package me.renvanex.commando.common.parser.handle

import java.lang.reflect.Parameter
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.javaMethod

import me.renvanex.commando.common.parser.InteractionType

class FunctionHandle(
	val interactionType: InteractionType<*, *>,
	val reflector: KFunction<*>,
) {
	val name = reflector.name
	/**
	 * Drops the first Java parameter only when its type is a key in interactionType.contexts; each
	 * kept parameter pairs with the non-instance reflector parameter at the same index.
	 */
	val parameters: List<Pair<Parameter, KParameter>> = reflector.javaMethod!!.parameters
		.withIndex()
		.filter { (index, parameter) ->
			!(index == 0 && interactionType.contexts.keys.contains(parameter.type.kotlin))
		}
		.map { (index, parameter) -> parameter to reflector.parameters.filter { it.kind != KParameter.Kind.INSTANCE }[index] }
}
