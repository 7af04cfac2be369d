// Stand-in for the Kotlin compiler's Java type parameter descriptor: whether its bounds were enhanced already.
package javadescriptors

import structure.JavaAnnotated

interface JavaTypeParameter : JavaAnnotated {
    val isEnhanced: Boolean
}
