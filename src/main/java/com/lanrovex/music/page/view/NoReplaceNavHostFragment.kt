/*
 * Hosts navigation through a NoReplaceFragmentNavigator instead of the default fragment navigator.
 * It also registers a NoReplaceDestinationListener on the child fragment manager, so every
 * fragment attached there is reported to that listener.
 */
package com.lanrovex.music.page.view

import android.os.Bundle
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.intlscapp.hjmusic.R
import unnamed.NoReplaceDestinationListener
import unnamed.NoReplaceFragmentNavigator

class NoReplaceNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // Falls back to the default container when this fragment has no usable id
        val id = if (this.id == 0 || this.id == -1) R.id.nav_host_fragment_container else this.id

        // The navigator works on childFragmentManager with the chosen container id, so
        // destinations are placed inside this host.
        return NoReplaceFragmentNavigator(requireContext(), childFragmentManager, id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addFragmentOnAttachListener(NoReplaceDestinationListener(this))

    }
}
