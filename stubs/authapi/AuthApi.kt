// Stand-in for the authorization API. Arguments: the key, then the uuids of the players who have authorized.
package authapi

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

fun main(args: Array<String>) {
	HttpServer.create(InetSocketAddress("127.0.0.1", 8765), 0).apply {
		createContext("/users") { exchange ->
			val authorized = exchange.requestHeaders.getFirst("Authorization") == args[0]
			val body = if (authorized) args.drop(1).joinToString(",", "{\"users\":[", "]}") { "{\"uuid\":\"$it\"}" } else ""
			exchange.sendResponseHeaders(if (authorized) 200 else 401, body.length.toLong())
			exchange.responseBody.use { it.write(body.toByteArray()) }
		}
		start()
	}
}
