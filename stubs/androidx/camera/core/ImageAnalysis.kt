// Stands in for CameraX's ImageAnalysis: hands the frames pushed to the stand-in camera to the analyzer on its executor.
package androidx.camera.core

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference

class ImageAnalysis private constructor() : UseCase() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private val latest = AtomicReference<ImageProxy?>()

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    // Keeps only the latest frame while the analyzer is busy, as STRATEGY_KEEP_ONLY_LATEST does.
    internal fun deliver(image: ImageProxy) {
        val analyzer = analyzer ?: return image.close()
        val pending = latest.getAndSet(image)
        if (pending != null) return pending.close()
        try {
            executor!!.execute { latest.getAndSet(null)?.let(analyzer::analyze) }
        } catch (e: RejectedExecutionException) {
            latest.getAndSet(null)?.close()
        }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun setBackpressureStrategy(strategy: Int): Builder = this

        fun build(): ImageAnalysis = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}
