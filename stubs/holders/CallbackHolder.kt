// Stand-in for a renamed callback holder: the callback a JSON result is handed to.
package holders

import org.json.JSONObject

class CallbackHolder(@JvmField val callback: (JSONObject) -> Unit)
