package app.tasks

import android.content.Intent

/** One entry of the task sheet: its label and what a press on it opens. */
class TaskItem(@JvmField val label: String, @JvmField val intent: Intent?)
