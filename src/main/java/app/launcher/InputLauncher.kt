package app.launcher

/** A launcher whose input is a string, such as the location settings one. */
typealias InputLauncher = androidx.activity.result.ActivityResultLauncher<String>
