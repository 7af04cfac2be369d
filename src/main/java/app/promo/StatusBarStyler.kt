/*
 * Puts an activity into sticky immersive fullscreen with transparent system bars. The no-argument
 * and kind constructors only store the activity, so with the no-argument one it must be set before
 * applyImmersiveLayout is called. The DataObject constructor applies the layout at once and again
 * whenever the view state reports an update.
 */
package app.promo

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

class StatusBarStyler {
    lateinit var activity: Activity

    constructor(){

    }

    // Every kind is initialised the same way.
    constructor(activity: Activity, kind: Int){
        this.activity = activity
    }


    constructor(mAct: Activity, dataObject: DataObject) {
        activity = mAct
        dataObject.activity.runOnUiThread { applyImmersiveLayout() }

        // Runs again on every update the view state emits, for as long as the lifecycle owner is
        // active.
        dataObject.viewState?.updates?.observe(dataObject.lifecycleOwner) { _ ->
            activity.runOnUiThread { applyImmersiveLayout() }
        }
    }


    fun applyImmersiveLayout() {
        activity.getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        activity.getWindow().decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )

        activity.getWindow().statusBarColor =
            activity.getResources().getColor(android.R.color.transparent)
        activity.getWindow().navigationBarColor =
            activity.getResources().getColor(android.R.color.transparent)


        // From API 30 the decor view consumes all insets, so child views get no padding for the
        // hidden bars; on API 28 and 29 the cutout mode is set on the window attributes instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                activity.getWindow().decorView
                    ?.setOnApplyWindowInsetsListener { _, _ -> WindowInsets.CONSUMED }
            } catch (e: Exception) {
                Log.d("error", "error: " + e.message)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            app.tasks.CutoutCompat.setCutoutMode(activity.getWindow().getAttributes())
        }
    }
}
