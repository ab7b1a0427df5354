/*
 * Wraps a platform accessor object with an abstract display name and identifier.
 */
package me.renvanex.commando.common.platform

abstract class User<Accessor : Any>(
	val accessor: Accessor,
) {
	abstract val displayName: String
	abstract val identifier: String
}
