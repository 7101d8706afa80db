/*
 * Serves as a predicate over ContinueClickListener that accepts those whose owner declaration is
 * either an ActivityDestination or a FragmentDestination, whatever its parent.
 */
package app.filter

import destinations.ActivityDestination
import destinations.FragmentDestination
import listeners.ContinueClickListener

object ClassOrFunctionFilter : (ContinueClickListener) -> Boolean {
    override fun invoke(it: ContinueClickListener): Boolean {
        val containingDeclaration = it.owner().declaration()
        return containingDeclaration is ActivityDestination || containingDeclaration is FragmentDestination
    }
}
