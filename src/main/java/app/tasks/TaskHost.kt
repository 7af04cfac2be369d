package app.tasks

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** What the task sheet is built from: its context and owner, the details, and the models it observes. */
class TaskHost(@JvmField val context: Context, @JvmField val owner: LifecycleOwner) {
    class Info(@JvmField val entries: List<Any?>?)
    class Details(@JvmField val info: Info?)
    class ListModel(@JvmField val items: MutableLiveData<List<TaskItem>>?)
    class StatusModel(@JvmField val status: MutableLiveData<Any?>?)

    @JvmField var details: Details? = null
    @JvmField var listModel: ListModel? = null
    @JvmField var statusModel: StatusModel? = null
}
