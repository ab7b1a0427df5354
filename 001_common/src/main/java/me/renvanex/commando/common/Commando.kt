/*
 * Carries only a Logger, which a Node reaches through its commando field.
 */
package me.renvanex.commando.common

import java.util.logging.Logger

class Commando(val logger: Logger)
