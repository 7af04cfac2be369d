/*
 * Wraps a Sink with an in-memory Buffer so small writes are collected before they reach the sink.
 * Each write lands in `buffer`, and then `emitCompleteSegments` passes on only the bytes in full
 * segments, so a partly filled tail stays buffered. Those tail bytes leave only through `flush`,
 * which writes everything and then flushes the sink, or through `close`. Every write path and
 * `flush` check the `closed` flag first and throw IllegalStateException once it is set; `timeout`,
 * `toString` and `isOpen` do not check it.
 */
package app.buffer

import java.nio.ByteBuffer
import okio.Buffer
import okio.ByteString
import okio.Sink

internal class BufferedSinkWriter(
    @JvmField
    val sink: Sink,
) : BufferedSink {
    /**
     * Holds bytes that are written but not yet passed to `sink`; between calls it keeps at most a
     * partly filled tail segment plus whatever a caller wrote since.
     */
    @JvmField
    val buffer = Buffer()

    @JvmField
    var closed = false

    override fun close() {
        // Makes `close` idempotent: a second call returns without touching the sink again.
        if (closed) {
            return
        }

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            // Unlike `emitCompleteSegments`, this writes the whole buffer, partial tail included,
            // because nothing can be written after closing.
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            // Runs even when the final write threw. If both steps fail, only the write's exception
            // is rethrown and the close failure is dropped.
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set before rethrowing, so a failed close still counts as closed and a retry returns
        // early.
        closed = true
        if (thrown != null) throw thrown
    }

    override fun flush() {
        check(!closed) { "closed" }
        // Emit buffered data to the underlying sink first, then flush that writer.
        if (buffer.size > 0L) {
            // Writes every buffered byte, not just complete segments, so a flush delivers the
            // partial tail as well.
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun timeout() = sink.timeout()

    override fun toString() = "buffer($sink)"

    override fun isOpen(): Boolean = !closed

    override fun write(source: ByteString) = commit { buffer.write(source) }

    override fun write(source: ByteArray) = commit { buffer.write(source, 0, source.size) }

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // Moves `byteCount` bytes out of `source` into this buffer before emitting, so `source`
        // shrinks by that amount.
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        // `result` is the number of bytes taken from the ByteBuffer, which is everything it had
        // remaining.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun writeUtf8(string: String) = commit { buffer.writeUtf8(string) }

    override fun writeByte(b: Int) = commit { buffer.writeByte(b) }

    override fun writeShort(s: Int) = commit { buffer.writeShort(s) }

    override fun writeInt(i: Int) = commit { buffer.writeInt(i) }

    override fun writeLong(v: Long) = commit { buffer.writeLong(v) }

    override fun writeDecimalLong(v: Long) = commit { buffer.writeDecimalLong(v) }

    /**
     * Shared path for the writers that return this sink: check open, append to `buffer`, then push
     * full segments.
     */
    private inline fun commit(write: () -> Unit): BufferedSink {
        check(!closed) { "closed" }
        write()
        return emitCompleteSegments()
    }

    fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // Counts only bytes in full segments. With 8192-byte segments and 10000 buffered bytes,
        // this is 8192, and 1808 stay buffered.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }
}
