package app.buffer

import java.io.Closeable
import okio.Buffer
import okio.Source

/**
 * Holds what was read from source but not yet consumed. Closing closes source and drops the rest.
 */
internal class BufferedSource(
    @JvmField
    val source: Source,
) : Closeable {
    @JvmField
    val buffer = Buffer()

    @JvmField
    var closed = false

    override fun close() {
        if (closed) return
        closed = true
        source.close()
        buffer.clear()
    }

    override fun toString() = "buffer($source)"
}
