/*
 * Overrides only the list form of navigate. Each entry becomes a fragment created from the
 * destination's className with the entry's arguments, added to containerId with the entry id as
 * its tag. The new fragment becomes the primary navigation fragment, so the next step hides it in
 * turn. Each entry is pushed onto the navigator's state right after its commit.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The "fragment" navigator of NoReplaceNavHostFragment: a new destination is added over the current
 * one, which is hidden (its view and state kept) and held at STARTED, instead of being replaced.
 * Each step is one back-stack transaction named by the entry id, so popping it shows and resumes
 * the page below again.
 */
@Navigator.Name("fragment")
class NoReplaceFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int,
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Once the manager has saved its state, nothing is committed or pushed, so the call is
        // dropped instead of the commit throwing an IllegalStateException.
        if (manager.isStateSaved) return
        for (entry in entries) {
            // An entry arriving on an empty back stack is the start page and gets no back-stack
            // record, so Back cannot pop the host to empty.
            val initial = state.backStack.value.isEmpty()
            val fragment = manager.fragmentFactory.instantiate(context.classLoader, (entry.destination as Destination).className)
            fragment.arguments = entry.arguments
            val transaction = manager.beginTransaction()
            navOptions?.let {
                transaction.setCustomAnimations(
                    maxOf(it.enterAnim, 0), maxOf(it.exitAnim, 0), maxOf(it.popEnterAnim, 0), maxOf(it.popExitAnim, 0)
                )
            }
            manager.primaryNavigationFragment?.let {
                transaction.hide(it)
                transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            transaction.add(containerId, fragment, entry.id)
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            if (!initial) transaction.addToBackStack(entry.id)
            transaction.commit()
            state.push(entry)
        }
    }
}
