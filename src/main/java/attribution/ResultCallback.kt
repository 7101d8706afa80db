/*
 * execute returns only after the runnable has finished, using no thread or queue.
 */
package attribution

import java.util.concurrent.Executor

/**
 * Runs each callback at once on the thread that delivers it.
 */
class ResultCallback : Executor {
    override fun execute(command: Runnable) = command.run()
}
