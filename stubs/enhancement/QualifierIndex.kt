// Stand-in for the Kotlin compiler's qualifiers-by-index table of a signature.
package enhancement

class QualifierIndex(@JvmField val byIndex: Map<Int, TypeQualifiers>)
