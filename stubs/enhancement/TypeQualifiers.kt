// Stand-in for the Kotlin compiler's type qualifiers: the nullability a Java type is enhanced with, null when unknown.
package enhancement

data class TypeQualifiers(val nullable: Boolean?) {
    companion object {
        @JvmField val NONE = TypeQualifiers(null)
    }
}
