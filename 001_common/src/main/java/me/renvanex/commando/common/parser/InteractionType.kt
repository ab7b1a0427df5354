/*
 * Maps each context class to a function deriving that context from an interaction.
 */
package me.renvanex.commando.common.parser

import kotlin.reflect.KClass

class InteractionType<Interaction, Context>(val contexts: Map<KClass<*>, (Interaction) -> Context>)
