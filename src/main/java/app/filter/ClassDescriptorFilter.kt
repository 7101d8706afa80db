/*
 * Serves as a predicate over ContinueClickListener that accepts only those whose owner declaration
 * is a FragmentDestination whose parent is an ActivityDestination.
 */
package app.filter

import destinations.ActivityDestination
import destinations.FragmentDestination
import listeners.ContinueClickListener

object ClassDescriptorFilter : (ContinueClickListener) -> Boolean {
    override fun invoke(it: ContinueClickListener): Boolean {
        val containingDeclaration = it.owner().declaration()
        return containingDeclaration is FragmentDestination && containingDeclaration.parent() is ActivityDestination
    }
}
