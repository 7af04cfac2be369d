package app.buffer

import java.nio.channels.WritableByteChannel
import okio.ByteString
import okio.Sink

/**
 * A sink that also takes whole values; each write returns this sink so calls chain.
 */
interface BufferedSink : Sink, WritableByteChannel {
    fun write(source: ByteString): BufferedSink

    fun write(source: ByteArray): BufferedSink

    fun writeUtf8(string: String): BufferedSink

    fun writeByte(b: Int): BufferedSink

    fun writeShort(s: Int): BufferedSink

    fun writeInt(i: Int): BufferedSink

    fun writeLong(v: Long): BufferedSink

    fun writeDecimalLong(v: Long): BufferedSink
}
