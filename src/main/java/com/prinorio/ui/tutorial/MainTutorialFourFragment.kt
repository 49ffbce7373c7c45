/*
 * Shows tutorial page four: after the shared page layout is created, its text view gets the
 * tutorial page format string filled with the number 4.
 */
package com.prinorio.ui.tutorial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prinorio.R

/**
 * Page 4 of the first-run tutorial.
 */
class MainTutorialFourFragment : Fragment(R.layout.fragment_main_tutorial_page) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tutorialPageText).text = getString(R.string.uiother_tutorial_page, 4)
    }
}
