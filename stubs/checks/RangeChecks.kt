// Stand-in for okio's internal offset/count check, reached under a renamed name.
package checks

object RangeChecks {
    /** Throws unless byteCount items starting at offset lie within an array of size items. */
    @JvmStatic
    fun checkOffsetAndCount(size: Int, offset: Int, byteCount: Int) {
        if (offset < 0 || byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
