/*
 * Adapts a BufferedSource to an InputStream by reading straight from the source's own buffer. When
 * that buffer is empty, a read first asks the underlying source for up to 8192 bytes, and a result
 * of -1 there means end of stream. `available` and both reads throw IOException once the source is
 * closed, and `close` closes the source itself.
 */
package app.buffer

import checks.RangeChecks
import java.io.IOException
import java.io.InputStream

internal class BufferedSourceStream(
    @JvmField
    val source: BufferedSource,
) : InputStream() {
    override fun read(): Int {
        if (source.closed) throw IOException("closed")
        if (source.buffer.size == 0L) {
            // Refills only when nothing is buffered, so bytes already held are served without
            // another read from the underlying source.
            val count = source.source.read(source.buffer, 8192L)
            if (count == -1L) return -1
        }
        // Masking to 0..255 keeps a 0xFF byte from coming back as -1, which callers would take as
        // end of stream.
        return source.buffer.readByte().toInt() and 0xff
    }

    override fun read(
        data: ByteArray,
        offset: Int,
        byteCount: Int,
    ): Int {
        if (source.closed) throw IOException("closed")
        RangeChecks.checkOffsetAndCount(data.size, offset, byteCount)

        if (source.buffer.size == 0L) {
            val count = source.source.read(source.buffer, 8192L)
            if (count == -1L) return -1
        }

        // May return fewer than `byteCount` bytes, since it copies only what is buffered after at
        // most one refill.
        return source.buffer.read(data, offset, byteCount)
    }

    override fun available(): Int {
        if (source.closed) throw IOException("closed")
        // Reports only buffered bytes, capped to fit an Int, without reading from the underlying
        // source.
        return minOf(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
    }

    override fun close() = source.close()

    override fun toString() = "${source}.inputStream()"
}
