package com.jalvavia.formula.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvavia.formula.repository.FormulaRepository

/** Holds the activation repository for the loading screens. */
class FormulaViewModel(@JvmField val repository: FormulaRepository) : ViewModel()
