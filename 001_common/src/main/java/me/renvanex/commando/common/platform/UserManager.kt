/*
 * Caches one User per accessor, built by the subclass's createUser only on the first getUser;
 * after deleteUser evicts an entry, the next getUser builds a fresh one, and allUsers reflects the
 * map's current values.
 */
package me.renvanex.commando.common.platform

abstract class UserManager<Accessor : Any> {
	private val userCache = mutableMapOf<Accessor, User<Accessor>>()
	val allUsers: Collection<User<Accessor>>
		get() = userCache.values

	fun getUser(accessor: Accessor): User<Accessor> {
		return userCache.computeIfAbsent(accessor) { key -> createUser(key) }
	}

	fun deleteUser(accessor: Accessor): User<Accessor>? {
		return userCache.remove(accessor)
	}

	abstract fun createUser(accessor: Accessor): User<Accessor>
}
