/*
 * Returns the NavController of the NavHostFragment in the given container; the cast throws if it
 * is missing or another type.
 */
package com.telritro.wsdj.ui.netfile

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun FragmentActivity.findNavController(containerIdRes: Int): NavController =
    (supportFragmentManager.findFragmentById(containerIdRes) as NavHostFragment).navController
