// Stand-in for the Kotlin compiler's signature parts: where in a signature the enhanced type stands.
package enhancement

import annotations.QualifierApplicability

class SignatureParts(@JvmField val position: QualifierApplicability)
