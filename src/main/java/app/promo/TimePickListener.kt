/*
 * Turns a time chosen in a time picker into a JSON result for a date-time picker and passes it to
 * the callback. The date parts come from the constructor. The hour and minute are written into the
 * calendar the caller passed in, so the caller sees it changed.
 */
package app.promo

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar
import org.json.JSONObject

class TimePickListener(
    private val calendar: Calendar,
    private val callback: (JSONObject) -> Unit,
    private val year: Int,
    private val month: Int,
    private val day: Int,
) : TimePickerDialog.OnTimeSetListener {


    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val dateTime = calendar.time
        println(dateTime)

        val outObj = JSONObject().apply {
            put("success", true)
            put("type", "DATE_TIME_PICKER")
            // Numbers are written without padding: hour 7 and minute 5 give time 7:5, and month
            // appears exactly as passed in.
            put("date", "$year-$month-$day")
            put("time", "$hour:$minute")
            put("timestamp", "${calendar.timeInMillis}")
        }

        callback(outObj)

    }
}
