// Written by hand in place of the binding that the Data Binding compiler generates.
package com.example.premierleaguequiz.databinding

import android.view.View
import android.widget.Button
import com.example.premierleaguequiz.R

class FragmentWelcomeBinding(root: View) : LayoutBinding(root) {
    /**
     * Both buttons must exist in the layout, or construction throws.
     */
    val playButton: Button = root.findViewById(R.id.playButton)
    val aboutButton: Button = root.findViewById(R.id.aboutButton)
}
