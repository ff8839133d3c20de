/*
 * Returns the fragment it was built with, unchanged, on each invoke.
 */
package com.jalvavia.mytv.ui.loading

import androidx.fragment.app.Fragment

class LoadingFragmentViewModelsDefault6(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
