// Stand-in for the app's API server, on 127.0.0.1:8080, answering from an in-memory store.
package stubs

import com.ralreza.prototype.data.proto.ReadTaskProto
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object ApiServer {

    val readingTitles = mutableListOf("Morning news", "Weather")

    private var server: HttpServer? = null

    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { exchange ->
                val body = when (exchange.requestURI.path) {
                    "/reading/getItems" -> ReadTaskProto.ReadingItem.ReadingItemList.newBuilder()
                        .addAllItems(readingTitles.map { ReadTaskProto.ReadingItem.newBuilder().setTitle(it).build() })
                        .build().toByteArray()
                    else -> null
                }
                exchange.responseHeaders.add("code", if (body == null) "0" else "1")
                exchange.responseHeaders.add("msg", if (body == null) "unknown api" else "ok")
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { it.write(body ?: ByteArray(0)) }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
    }
}
