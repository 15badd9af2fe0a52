// Stand-in for the app's API server, on 127.0.0.1:8080, answering from an in-memory store.
package stubs

import com.ralreza.prototype.data.proto.ReadTaskProto
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object ApiServer {

    val readingTitles = listOf("Morning news", "Weather")

    private var server: HttpServer? = null

    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/reading/getItems") { exchange ->
                exchange.responseHeaders.add("code", "1")
                exchange.responseHeaders.add("msg", "ok")
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { out ->
                    ReadTaskProto.ReadingItem.ReadingItemList.newBuilder()
                        .addAllItems(readingTitles.map { ReadTaskProto.ReadingItem.newBuilder().setTitle(it).build() })
                        .build().writeTo(out)
                }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
    }
}
