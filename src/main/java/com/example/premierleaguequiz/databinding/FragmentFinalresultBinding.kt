// Written by hand in place of the binding that the Data Binding compiler generates.
package com.example.premierleaguequiz.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.example.premierleaguequiz.R

class FragmentFinalresultBinding(root: View) : LayoutBinding(root) {
    /**
     * Looked up once at construction; a missing id throws NullPointerException here.
     */
    val textView: TextView = root.findViewById(R.id.textView)
    val plyagain: Button = root.findViewById(R.id.plyagain)
}
