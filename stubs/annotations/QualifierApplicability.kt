// Stand-in for the Kotlin compiler's qualifier applicability: the signature positions a qualifier applies to.
package annotations

enum class QualifierApplicability { METHOD_RETURN_TYPE, VALUE_PARAMETER, TYPE_USE, TYPE_PARAMETER_BOUNDS }
