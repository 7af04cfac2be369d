/*
 * Checks the buffered okio writer and reader. The writer passes bytes on in whole 8192-byte
 * segments and sends the rest on flush, and close rethrows the first failure. The reader returns
 * -1 at the end and throws once it is closed.
 */
package app.buffer

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BufferedStreamsTest {
    /**
     * Records each write's byte count and bytes and counts flushes. It marks itself closed before
     * throwing a requested close failure, so the test can still see that close was called.
     */
    private class RecordingSink(val failWrite: Boolean = false, val failClose: Boolean = false) : Sink {
        val writes = mutableListOf<Long>()
        val received = Buffer()
        var flushes = 0
        var closed = false

        override fun write(source: Buffer, byteCount: Long) {
            if (failWrite) throw IOException("write")
            writes += byteCount
            received.write(source, byteCount)
        }

        override fun flush() { flushes++ }

        override fun timeout() = Timeout.NONE

        override fun close() {
            closed = true
            if (failClose) throw IOException("close")
        }
    }

    @Test
    fun smallWritesReachTheSinkAsWholeSegmentsAndTheTailOnFlush() {
        val sink = RecordingSink()
        val writer = BufferedSinkWriter(sink)
        writer.writeUtf8("a".repeat(8191))
        assertEquals(emptyList<Long>(), sink.writes)
        // The 8192nd byte fills one segment, which reaches the sink whole.
        writer.writeByte('b'.code)
        assertEquals(listOf(8192L), sink.writes)
        writer.writeShort(0x4243)
        assertEquals(listOf(8192L), sink.writes)
        // The two short bytes stay buffered until this flush sends them in one 2-byte write.
        writer.flush()
        assertEquals(listOf(8192L, 2L), sink.writes)
        assertEquals(1, sink.flushes)
        assertEquals("a".repeat(8191) + "bBC", sink.received.readUtf8())
    }

    @Test
    fun closeAfterAFailedWriteClosesTheSinkAndRethrowsTheFirstFailure() {
        val sink = RecordingSink(failWrite = true, failClose = true)
        val writer = BufferedSinkWriter(sink)
        writer.writeByte(1)
        // The buffered byte fails to write at close, and that failure is rethrown rather than the
        // sink's own close failure.
        val thrown = assertThrows(IOException::class.java) { writer.close() }
        assertEquals("write", thrown.message)
        assertTrue(sink.closed)
        assertFalse(writer.isOpen)
        writer.close()
    }

    @Test
    fun readingPastTheEndGivesMinusOneAndAClosedStreamThrows() {
        val stream = BufferedSourceStream(BufferedSource(Buffer().writeUtf8("ab").writeByte(0xff)))
        assertEquals('a'.code, stream.read())
        val data = ByteArray(4)
        // Only 2 of the 4 requested bytes remain, and the 0xff byte reads back unsigned.
        assertEquals(2, stream.read(data, 0, 4))
        assertEquals(0xff, data[1].toInt() and 0xff)
        assertEquals(-1, stream.read())
        assertEquals(-1, stream.read(data, 0, 4))
        stream.close()
        assertThrows(IOException::class.java) { stream.read() }
    }
}
