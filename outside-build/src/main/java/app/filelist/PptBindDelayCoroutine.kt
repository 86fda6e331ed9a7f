package app.filelist

// waits a second, then marks the owner ready again
class PptBindDelayCoroutine(private val owner: ViewPPTViewHolder) {
    suspend fun invoke() {
        // Cancelling the caller's coroutine during this second leaves ready unchanged.
        kotlinx.coroutines.delay(1000L)
        owner.ready = true
    }
}
