/*
 * Implements one ActivityResultContract whose mode, fixed at construction, decides how input
 * becomes an Intent, how the returned code and Intent become a value, and whether a launch can be
 * skipped. The three overrides must agree on input types. Modes 0, 1, 2, 4, 5 and 7 take a String
 * (a URL in mode 2), mode 6 a String array, mode 3 an IntentSenderRequest and other modes a ready
 * Intent. A mismatched input throws ClassCastException. For permission modes, getSynchronousResult
 * lets the launcher answer at once when nothing needs asking; otherwise the intent from
 * createIntent is launched and parseResult maps its answer.
 */
package app.connect.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat

// One contract for several kinds of activity results; the mode picks which one.
class ResultContract(private val mode: Int) : androidx.activity.result.contract.ActivityResultContract<Any?, Any?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            // Location settings screen
            0 -> {
                // The fixed value 332 is returned whatever the result code or data, so this result
                // does not say whether location was switched on.
                332
            }

            // Location settings screen
            1 -> {
                332
            }

            // View a URL
            2 -> {
                // RESULT_OK maps to 1; any other code, including a cancel, maps to 0.
                if (resultCode == Activity.RESULT_OK) 1 else 0
            }

            // Intent sender request
            3 -> {
                // The result code and intent are passed on unchanged for the caller to read.
                ActivityResult(resultCode, intent)
            }

            // Single content
            4 -> {
                // A cancelled pick or a missing intent gives null. Otherwise the result is the
                // intent's data Uri, which can itself be null.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    intent.data
                } else {
                    null
                }
            }

            // Multiple contents
            5 -> {
                val data = if (resultCode == Activity.RESULT_OK) intent else null
                if (data == null) {
                    emptyList<Uri>()
                } else {
                    // LinkedHashSet keeps first-seen order and drops repeats: data Uri A with clip
                    // items A and B gives [A, B].
                    val uris = LinkedHashSet<Uri>()

                    data.data?.let { uris.add(it) }

                    val clipData = data.clipData
                    // Without clip data, the list holds just the data Uri. With neither clip data
                    // nor a data Uri, the result is an empty list.
                    if (clipData != null || uris.isNotEmpty()) {
                        clipData?.let {
                            for (i in 0 until it.itemCount) {
                                it.getItemAt(i).uri?.let { uri -> uris.add(uri) }
                            }
                        }
                        ArrayList(uris)
                    } else {
                        emptyList<Uri>()
                    }
                }
            }

            // Several permissions
            6 -> {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    emptyMap<String, Boolean>()
                } else {
                    val permissions =
                        intent.getStringArrayExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
                    val grantResults =
                        intent.getIntArrayExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)

                    if (grantResults == null || permissions == null) {
                        emptyMap<String, Boolean>()
                    } else {
                        // PERMISSION_GRANTED is 0, so results [0, -1] for fine and coarse location
                        // give {fine=true, coarse=false}. zip stops at the shorter array, and
                        // toMap keeps the last value for a repeated name.
                        val grantState = grantResults.map { it == PERMISSION_GRANTED }
                        permissions.filterNotNull().zip(grantState).toMap()
                    }
                }
            }

            // One permission
            7 -> {
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    val grantResults =
                        intent.getIntArrayExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)

                    // True when any grant result is granted; a missing or empty array gives false.
                    grantResults != null && grantResults.any { it == PERMISSION_GRANTED }
                } else {
                    false
                }
            }

            else -> {
                // Plain activity start
                ActivityResult(resultCode, intent)
            }

        }
    }

    override fun createIntent(context: Context, input: Any?): Intent {
        return when (mode) {
            0 -> {
                // input must be a String; the cast throws otherwise.
                input as String
                Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            }

            1 -> {
                input as String
                Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            }

            2 -> {
                val url = input as String
                // Uri.parse does not check the URL. Launching throws ActivityNotFoundException if
                // no activity handles ACTION_VIEW for it.
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }

            3 -> {
                var intentsenderrequest = input as IntentSenderRequest
                val intent =
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                // An activity options bundle carried in the fill-in intent is moved onto the outer
                // intent and removed from the fill-in, so it travels with the launch request
                // instead of inside the sent intent.
                val fillInIntent = intentsenderrequest.fillInIntent
                if (fillInIntent != null) {
                    val activityOptions =
                        fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (activityOptions != null) {
                        intent.putExtra(
                            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE",
                            activityOptions
                        )
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        // When the fill-in also carries the fragment flag, the request is rebuilt
                        // from its intent sender and flags alone, which drops the fill-in intent.
                        if (fillInIntent.getBooleanExtra(
                                "androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false
                            )
                        ) {
                            // Same request without the fill-in intent
                            intentsenderrequest = IntentSenderRequest.Builder(intentsenderrequest.intentSender)
                                .setFlags(intentsenderrequest.flagsValues, intentsenderrequest.flagsMask)
                                .build()
                        }
                    }
                }
                intent.putExtra(
                    "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                    intentsenderrequest
                )
                // Checking isLoggable first skips building the message unless verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "CreateIntent created the following intent: $intent"
                    )
                }
                intent
            }

            4 -> {
                val mimeType = input as String
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType)
            }

            5 -> {
                val mimeType = input as String
                // EXTRA_ALLOW_MULTIPLE lets the picker return several items in clipData, which
                // parseResult gathers in mode 5.
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }

            6 -> {
                val permissions = input as Array<String>
                // The androidx activity result registry recognises this action and requests the
                // permissions listed under EXTRA_PERMISSIONS.
                Intent(
                    "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
                ).putExtra(
                    androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
                    permissions
                )
            }

            7 -> {
                val permission = input as String
                // The single permission is wrapped in a one-element array, so the request uses the
                // same action and extra as mode 6.
                val permissions = arrayOf(permission)
                Intent(
                    "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
                ).putExtra(
                    androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
                    permissions
                )
            }

            else -> {
                // The input Intent is launched exactly as given.
                input as Intent
            }

        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): androidx.activity.result.contract.ActivityResultContract.SynchronousResult<Any?>? {
        return when (mode) {
            4 -> {
                input as String
                // The cast only checks the input type. Returning null means the picker is always
                // launched.
                null
            }

            5 -> {
                input as String
                null
            }

            // Answered at once when every permission is already granted
            6 -> {
                val permissions = input as Array<String>
                // An empty array is answered at once with an empty map and never launched.
                // Otherwise the answer is synchronous only when all are granted, so holding both
                // location permissions gives {fine=true, coarse=true}.
                if (permissions.isNotEmpty()) {
                    val allGranted = permissions.all {
                        ContextCompat.checkSelfPermission(
                            context,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                    if (allGranted) {
                        androidx.activity.result.contract.ActivityResultContract.SynchronousResult(permissions.associateWith { true })
                    } else {
                        null
                    }
                } else {
                    androidx.activity.result.contract.ActivityResultContract.SynchronousResult(emptyMap<String, Boolean>())
                }
            }

            7 -> {
                val permission = input as String
                // A permission already held returns true without any launch; null lets the
                // launcher go on to createIntent.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    androidx.activity.result.contract.ActivityResultContract.SynchronousResult(true)
                } else {
                    null
                }
            }

            else -> {
                // The base contract returns null, so every other mode always launches.
                super.getSynchronousResult(context, input)
            }

        }
    }
}
