/*
 * One shared instance holds the flag. @Volatile makes a write from one thread visible to readers
 * on any other thread.
 */
package state

/** Whether the billing library reported a bought purchase, so ads are removed. */
class AdsState private constructor() {
    @Volatile
    private var removed = false

    fun setRemoved(removed: Boolean) {
        this.removed = removed
    }

    fun isRemoved(): Boolean = removed

    companion object {
        val instance = AdsState()
    }
}
