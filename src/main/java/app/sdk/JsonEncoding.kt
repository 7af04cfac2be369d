package app.sdk

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The JSON text of [element]. */
fun encodeJson(element: JsonElement): String = Json.encodeToString(JsonElement.serializer(), element)
