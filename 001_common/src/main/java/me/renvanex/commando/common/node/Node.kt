/*
 * Generic node with type parameter T that holds only its Commando.
 */
package me.renvanex.commando.common.node

import me.renvanex.commando.common.Commando

class Node<T>(val commando: Commando)
