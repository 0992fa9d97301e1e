package app.progress

/** Told of the progress of HeartRateAnimation. */
interface ProgressListener
