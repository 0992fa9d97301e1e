package app.info

/** One process of the app: its name, id, importance and whether it is the app's default process. */
data class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)
