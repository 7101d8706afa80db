package logging

object Logger {

    /**
     * Calls on this tree are passed on to every installed tree, in array order.
     */
    val forest = LogTree()
    val tree: LogTree get() = forest

    /**
     * All installed [trees][Tree]. Read without synchronization while logging, so it is marked
     * [@Volatile][Volatile] to keep writes visible to other threads.
     */
    @Volatile
    private var trees = arrayOf<Tree>()

    private val TREES = ArrayList<Tree>()

    abstract class Tree {

        /**
         * Per-thread explicit tag.
         */
        internal val explicitTag = ThreadLocal<String>()

        abstract fun logDebug(message: String, vararg args: Any)

        abstract fun logInfo(message: String, vararg args: Any)

        abstract fun logWarning(vararg args: Any)

        fun log(message: String) = logDebug(message)

        fun tag(tag: String): Tree {
            explicitTag.set(tag)
            return this
        }

    }

    /** Log to all installed trees. */
    class LogTree : Tree() {
        override fun logDebug(message: String, vararg args: Any) {
            // The volatile array is read once per loop, so replacing it from another thread never
            // changes a loop already running.
            for (tree in trees) {
                tree.logDebug(message, *args)
            }
        }

        override fun logInfo(message: String, vararg args: Any) {
            for (tree in trees) {
                tree.logInfo(message, *args)
            }
        }

        override fun logWarning(vararg args: Any) {
            for (tree in trees) {
                tree.logWarning(*args)
            }
        }
    }

}
