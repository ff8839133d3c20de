package com.jalvavia.mytv.ui.login.connection

import android.widget.Toast
import androidx.fragment.app.viewModels
import com.mytv.plustv.R
import com.jalvavia.data.Resource
import com.jalvavia.data.Status
import com.jalvavia.mytv.ui.login.LoginObserver
import com.jalvavia.mytv.databinding.AbstractFormulaConnectionBinding
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment pour ajouter une nouvelle connexion Formula
 */
@AndroidEntryPoint
class FormulaConnectionAddFragment :
    Hilt_FormulaConnectionAddFragment<AbstractFormulaConnectionBinding>(R.layout.fragment_formula_connection_add) {
    
    /**
     * Scoped to this fragment by viewModels(); it is used only in the success branch, to reach the
     * profile DAO.
     */
    private val profileViewModel: ProfileVM by viewModels()

    private val formulaViewModel: FormulaConnectionVM by viewModels()

    override fun bindViewModel() {
        // The !! throws if binding is null, so bindViewModel must run while the fragment's view
        // exists.
        with(binding!!) {
            // Lets the layout's data-binding expressions read and write the form fields held in
            // formulaViewModel.
            viewModel = formulaViewModel
        }
        
        with(formulaViewModel) {
            // Pré-remplir le nom de connexion pour Formula
            connectionName.value = "Formula TV DeviceConnection"

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // results never reach a torn-down view.
            profileResult.observe(viewLifecycleOwner, LoginObserver(2, this@FormulaConnectionAddFragment))
        }
    }

    companion object {
        /** A result of the add form's view model (LoginObserver): an error is shown, a profile is stored. */
        @JvmStatic
        fun handleConnectionResult(fragment: FormulaConnectionAddFragment, res: Resource<Profile>) = with(fragment) {
            when (res.status) {
                Status.LOADING -> {
                    // Skips building the toString text when no Timber tree is planted.
                    if (Timber.treeCount > 0) {
                        Timber.d(res.toString())
                    }
                }
                Status.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        res.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Status.SUCCESS -> {
                    // If data is null, every copied field below is null, but a FORMULA row is
                    // still inserted.
                    val credentials = res.data
                    // A fresh Profile is built instead of storing res.data, so the type is forced
                    // to FORMULA and the new connection is saved inactive.
                    val profile = Profile(
                        url = credentials?.url,
                        name = credentials?.name,
                        password = credentials?.password,
                        username = credentials?.username,
                        mac = credentials?.mac,
                        type = ProfileType.FORMULA,
                        isActive = false
                    )

                    fragmentScope.launch {
                        profileViewModel.repository.dao.insert(profile)
                        // Runs only after insert returns in the same coroutine, so the dialog
                        // closes after the row is written; if insert throws, it stays open.
                        dismiss()
                    }
                }
            }
        }
    }
}
