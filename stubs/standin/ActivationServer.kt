// Stand-in for the app maker's activation (licence) server that FormulaRepository.login and lV call
// through api.FormulaApi. It ALWAYS refuses: every request gets user_info.auth = 0 and no server.
// Start: ActivationServer.start() (a free port on 127.0.0.1); point RetrofitModule's base-URL
// setting (system property api.base.url) at its url.
package standin

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ActivationServer(dataFile: java.io.File = dataFile()) : StandInHttp(dataFile) {

    init {
        // Matches every path; the request is never read, so valid credentials are refused too.
        route("/") { exchange ->
            sendJson(exchange, buildJsonObject {
                put("user_info", buildJsonObject {
                    put("auth", 0)
                    put("message", "Activation refused")
                })
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(): ActivationServer = ActivationServer().apply { startServer() }
    }
}
