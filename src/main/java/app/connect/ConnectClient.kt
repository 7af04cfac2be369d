package app.connect

import android.content.Context

/** The chat service client of one app, known by its client id. */
class ConnectClient(val context: Context, clientId: String) {
    val sdk = ConnectSdk(ConnectSettings(clientId))
}

class ConnectSdk(val settings: ConnectSettings)

class ConnectSettings(val clientId: String)
