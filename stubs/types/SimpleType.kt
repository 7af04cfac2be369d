// Stand-in for the Kotlin compiler's SimpleType: a type whose constructor names its classifier ("kotlin.Int").
package types

class SimpleType(private val classifier: String?) {
    fun typeConstructor() = Constructor(classifier)

    class Constructor(private val classifier: String?) {
        fun declarationDescriptor(): String? = classifier
    }
}
