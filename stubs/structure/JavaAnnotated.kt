// Stand-in for the Kotlin compiler's JavaAnnotated: an annotated element of Java source.
package structure

import descriptors.Annotated

interface JavaAnnotated : Annotated
