/*
 * kind is only stored here; execute runs the command synchronously in the caller.
 */
package attribution

import java.util.concurrent.Executor

/**
 * Runs each callback at once on the thread that delivers it; kind is the call it serves (0: registerSource).
 */
class SourceCallback(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
