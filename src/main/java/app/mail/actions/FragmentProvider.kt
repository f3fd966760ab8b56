/*
 * Returns the fragment it was built with on every call, whatever its kind.
 */
package app.mail.actions

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Fragment {

    override operator fun invoke(): Fragment {
        return fragment
    }
}
