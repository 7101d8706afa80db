/*
 * Declares an empty Fragment subclass that adds no behaviour of its own.
 */
package app.playback

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
}
