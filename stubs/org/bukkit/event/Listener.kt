// Stand-in for the server API.
package org.bukkit.event

interface Listener

annotation class EventHandler
