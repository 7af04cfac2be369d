// Stand-in name for Compose's composer helpers (applier check, node updates, changed flags), joined to Q.d_2.
package runtime

typealias ComposerHelpers = Q.d_2
