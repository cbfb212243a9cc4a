// Written by hand in place of the binding that the Data Binding compiler generates. It binds what
// the layout's expressions would: game.currentQuestion.text to the question, game.answers[0..3]
// to the radio buttons, on the next frame after game is set or invalidateAll is called.
package com.example.premierleaguequiz.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.example.premierleaguequiz.GameFragment
import com.example.premierleaguequiz.R

class FragmentGameBinding(root: View) : LayoutBinding(root) {
    val questionImage: ImageView = root.findViewById(R.id.questionImage)
    val questionRadioGroup: RadioGroup = root.findViewById(R.id.questionRadioGroup)
    val submitButton: Button = root.findViewById(R.id.submitButton)
    private val questionText: TextView = root.findViewById(R.id.questionText)
    /**
     * Order must match game.answers indices 0..3; answers needs at least four entries, or
     * executeBindings throws.
     */
    private val answerButtons = listOf(
        R.id.firstAnswerRadioButton, R.id.secondAnswerRadioButton,
        R.id.thirdAnswerRadioButton, R.id.fourthAnswerRadioButton
    ).map { root.findViewById<RadioButton>(it) }
    /**
     * Set by invalidateAll and cleared when bindings run; executePendingBindings does nothing
     * while it is false.
     */
    private var dirty = false

    var game: GameFragment? = null
        set(value) {
            field = value
            // Rebinds on the next frame, not now; call executePendingBindings to apply at once.
            invalidateAll()
        }

    override fun executeBindings() {
        // Cleared first, so a null game also ends the pending state.
        dirty = false
        // With no game the views keep their old text.
        val game = game ?: return
        questionText.text = game.currentQuestion.text
        answerButtons.forEachIndexed { index, button -> button.text = game.answers[index] }
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
}
