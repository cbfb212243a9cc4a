/*
 * Drives MainActivity through its screens under Robolectric, clicking views and checking the nav
 * host's current fragment, the action bar title, toasts and the question image. Each test gets a
 * freshly set-up activity from the field initializer. Each click is followed by idling the main
 * looper, so queued navigation and rebinding finish before the next assertion. View lookups search
 * only the screen now shown.
 */
package com.example.premierleaguequiz

import android.content.ComponentName
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs main-looper tasks due within the next 100 ms, so deferred work such as the game
     * binding's rebind has happened before anything is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The nav host's primaryNavigationFragment is the screen on top. The !! make a test fail at
     * once if the host or screen is missing.
     */
    private fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun title() = activity.supportActionBar!!.title.toString()

    /**
     * Finds the toolbar's Up button by its content description, so this depends on that English
     * text. single() throws if there are zero matches or several.
     */
    private fun pressUp() {
        val up = ArrayList<View>()
        activity.window.decorView.findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        up.single().performClick()
        idle()
    }

    /**
     * Gives the drawable resource the question image was created from, for comparison with
     * R.drawable ids.
     */
    private fun imageId() = shadowOf(view<ImageView>(R.id.questionImage).drawable).createdFromResId

    @Test
    fun launchShowsWelcomeScreenAndBanner() {
        assertTrue(screen() is WelcomeFragment)
        assertEquals("Premier League Quiz", title())
        assertEquals(View.VISIBLE, activity.findViewById<AdView>(R.id.adView).visibility)
    }

    private fun pressBack() {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backKeyRestartsMainActivityAndLeavesFromWelcome() {
        click(R.id.playButton)
        pressBack()
        // Back from the game screen does not pop to welcome: the activity starts a new
        // MainActivity and finishes itself.
        assertEquals(ComponentName(activity, MainActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)

        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        restarted.onBackPressed()
        assertNull(shadowOf(restarted).nextStartedActivity)
        assertTrue(restarted.isFinishing)
    }

    @Test
    fun aboutOpensAboutScreenAndUpReturns() {
        click(R.id.aboutButton)
        assertTrue(screen() is AboutFragment)
        assertEquals("About", title())
        pressUp()
        assertTrue(screen() is WelcomeFragment)
    }

    @Test
    fun playOpensFirstQuestionSubmitWithNothingCheckedStaysAndUpReturns() {
        click(R.id.playButton)
        val game = screen() as GameFragment
        assertEquals("Question 1 of 5", title())
        assertEquals(game.currentQuestion.text, view<TextView>(R.id.questionText).text.toString())
        // With no answer checked, submit keeps question 1 and shows no toast.
        click(R.id.submitButton)
        assertEquals("Question 1 of 5", title())
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(R.drawable.b6, imageId())
        pressUp()
        assertTrue(screen() is WelcomeFragment)
    }

    @Test
    fun fiveAnswersGiveScoreAndPlayAgainReturnsToWelcome() {
        click(R.id.playButton)
        val game = screen() as GameFragment
        // Three of the five are right, so the final score expected below is 3 / 5.
        val right = listOf(true, false, true, false, true)
        // Holds the expected image after each of the first four submits only. The fifth submit
        // leads to the result screen.
        val images = listOf(R.drawable.b4, R.drawable.b5, R.drawable.b3, R.drawable.b1)
        val buttons = listOf(R.id.firstAnswerRadioButton, R.id.secondAnswerRadioButton,
            R.id.thirdAnswerRadioButton, R.id.fourthAnswerRadioButton)
        right.forEachIndexed { index, answerRight ->
            assertEquals("Question ${index + 1} of 5", title())
            // Picks the button showing answers[0] when a right answer is wanted, otherwise the
            // first one that doesn't. The toast check confirms that answers[0] counts as right.
            val choice = buttons.first { (view<RadioButton>(it).text == game.currentQuestion.answers[0]) == answerRight }
            view<RadioButton>(choice).isChecked = true
            click(R.id.submitButton)
            assertEquals(if (answerRight) "Correct Answer" else "Wrong Answer", ShadowToast.getTextOfLatestToast())
            if (index < 4) assertEquals(images[index], imageId())
        }
        assertTrue(screen() is finalresult)
        assertEquals("You Scored 3 / 5", view<TextView>(R.id.textView).text.toString())
        click(R.id.plyagain)
        assertTrue(screen() is WelcomeFragment)
        assertEquals("Premier League Quiz", title())
    }
}
