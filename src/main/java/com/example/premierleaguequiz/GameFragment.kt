/*
 * Runs a five-question-or-shorter multiple-choice quiz over a fixed bank of questions, with
 * duplicates removed by data-class equality. onCreateView shuffles the bank and prepares the first
 * question before handing the fragment to the layout binding as game, so the layout can read
 * currentQuestion and answers. Each submit click maps the checked radio button to an index into
 * the shuffled answers and checks it against the question's first stored answer. It then shows a
 * toast and an image, and advances questionIndex. After that it either loads the next question and
 * rebinds, or navigates to the result screen with the question count and the number of correct
 * answers.
 */
package com.example.premierleaguequiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.example.premierleaguequiz.databinding.FragmentGameBinding
import com.google.android.gms.ads.AdView

class GameFragment : Fragment() {

    //Fields

    // The questions on which this game is based.
    private val questions = mutableListOf(
            Question(
                text = "Which team did Aguero score his famous title winning goal against in 2012?",
                answers = listOf("Queens Park Rangers", "Aston Villa", "Hull City", "Arsenal")
            ),
            Question(
                text = "Which team conceded least goals in a season(15 goals) ?",
                answers = listOf("Chelsea", "Arsenal", "Man United", "Liverpool")
            ),
            Question(
                text = "who was Manchester United captain from 1997-2005?",
                answers = listOf("Roy Kean", "Wayne Rooney", "Ryan Giggs", "Rio Ferdinand")
            ),
            Question(
                text = "Which player scored the fastest hat-trick in the Premier League?",
                answers = listOf("Sadio mane", "Cristiano Ronaldo", "Mohammad Salah", "Shane Long")
            ),
            Question(
                text = "Who Won the premier League's best player trophy in 2015/2016 season ?",
                answers = listOf("Riyad Mahrez", "Jamie Vardy", "Harry Kane", "Eden Hazrad")
            ),
            Question(
                text = "Who Won the premier League's best player trophy in 2016/2017 season ?",
                answers = listOf("N'golo Kante", "Harry Kane", "Diego Costa", "Eden Hazrd")
            ),
            Question(
                text = "who was chelsea's manger when they won the league in 2016/2017 season?",
                answers = listOf("Antonio Conte", "Jose Mourinho", "Sarri", "Claudio Ranieri")
            ),
            Question(
                text = "When did Jose Mourinho coach Chelsea for the first time?",
                answers = listOf("2004/2005", "2005/2006", "2007/2008", "2003/2004")
            ),
            Question(
                text = "when did Jurgen Klopp join Liverpool?",
                answers = listOf("2015/2016", "2016/2017", "2017/2018", "2014/2015")
            ),
            Question(
                text = "who is the premier league all time top scorer ?",
                answers = listOf("Alan Shearer", "Wayne Rooney", "Frank lampard", "Sergio Aguero")
            ),

            Question(
                text = "who won the golden boot 2017/2018 season ?",
                answers = listOf("Mohammad Salah", "Harry Kane", "Sergio Aguero", "Lukaku")
            ),
            Question(
                text = "who won the golden boot 2016/2017 season ?",
                answers = listOf("Harry Kane", "Mohammad Salah ", "Sadio mane", "Diego Costa")
            ),
            Question(
                text = "who won the golden boot in 2013/2014 Season?",
                answers = listOf("Luiz Suarez", "Sergio Aguero", "Wayne Rooney", "Robin Van Persie")
            ),
            Question(
                text = "who won the golden boot in 2009/2010 season ?",
                answers = listOf("Didier Drogba", "Wayne Rooney", "Carlos Tevez ", "Fernando Torres")

            ),
            Question(
                text = "one of the following players hasn't won the golden boot ever?",
                answers = listOf("Fernando Torres", "Carlos Tevez", "Nicolas Anelka", "Sadio Mane")
            ),

            Question(
                text = "how many times did jose Mourinho win the league?",
                answers = listOf("3 Times", "2 Times", "1 Time", "4 Times")
            ),

            Question(
                text = "One of the following players didn't win the premier league?",
                answers = listOf("Steven Gerrard", "Thierry Henry", "Robin Van Persie", "Nicolas Anelka")
            ),

            Question(
                text = "Who won the league in 2003/2004 Season ? ",
                answers = listOf("Arsenal", "Chelsea", "Man United", "Tottenham")
            ),
            Question(
                text = "who won the league in 2006/2007 Season ? ",
                answers = listOf("Man United", "Chelsea", "Arsenal", "Liverpool")
            ),

            Question(
                text = "how many times did sir Alex Fergsoun win the league ?",
                answers = listOf("13 Times", "11 Times", "8 Times", "10 Times")
            ),

            Question(
                text = "when did Pep Guardiola join Man City ?",
                answers = listOf("2016/2017 ", "2017/2018", "2015/2016", "2018/2019")
            ),

            Question(
                text = "who is the goalkeeper who has the most clean sheets in the history of the premier league ?",
                answers = listOf("Peter Chech", "Peter Schmeichel", "Hugo Lloris", "David De Gea")
            ),

            Question(
                text = "Where Did Sadio Mane play before joining Liverpool? ",
                answers = listOf("Southampton", "Watford", "Burnley", "Aston Villa")
            ),

            Question(
                text = "Where Did Frank Lampard play before joining Chelsea?",
                answers = listOf("West Ham", "Aston Villa", "Everton", "Fulham")
            ),

            Question(
                text = "Where Did Dimitar Berbatov play before joining Man United?",
                answers = listOf("Tottenham", "Arsenal", "Fulham", "West Ham")
            ),
            Question(
                text = "Where Did Wayne Ronney play before joining Man United?",
                answers = listOf("Everton", "West Ham", "Aston Villa", "Fulham")
            ),

            Question(
                text = "One of the following team isn't located in london?",
                answers = listOf("Watford", "West Ham", "Crystal Palace", "Fulham")
            ),

            Question(
                text = "The only team to win the golden Premier League? ",
                answers = listOf("Arsenal", "Liverpool", "Chelsea", "Man United")
            ),

            Question(
                text = "Which player, with 653 games, has made the most Premier League appearances? ",
                answers = listOf("Gareth Barry ", "Ryan Giggs", "Wayne Ronney", "John Terry")
            ),

            Question(
                text = "Where did Harry Maguire play before Leicester City ? ",
                answers = listOf("Hull City", "Southampton", "Aston Villa", "Watford")
            ),
            Question(
                text = "Which team has scored the most goals in Premier League history?",
                answers = listOf("Man United", "Liverpool", "Chelsea", "Arsenal")
            ),
            Question(
                text = "Which player scored the fastest goal in Premier League history?",
                answers = listOf("Shane Long", "Sadio mane", "Paul scholes", "Yaya Touré")
            ),

            Question(
                text = "What is Ryan Giggs's nationality ?",
                answers = listOf("Welsh", "English", "French", "Scottish ")
            ),

            Question(
                text = "How many Premier Leagues did john Terry win ?",
                answers = listOf("5", "6", "4", "3")
            ),

            Question(
                text = "One of these players didn't play for Man United ?",
                answers = listOf("Daniel Sturridge", "Bastian Schweinsteiger ", "Falco", "Di Maria")
            ),

            Question(
                text = "One of These teams Danny Welbeck didn't play for ?",
                answers = listOf("Southampton", "Man United", "Watford", "Arsenal")
            ),
            Question(
                text = "One of These players didn't play for Southampton?",
                answers = listOf("Danny Rose", "Sadio Mane", "Luke Shaw", "Danny Ings")
            ),
            Question(
            text = "One of These players didn't play for Southampton?",
            answers = listOf("Danny Rose", "Sadio Mane", "Luke Shaw", "Danny Ings")
            ),

            Question(
                text = "when did leicester city win the league?",
                answers = listOf("2015/2016 ", "2014/2015", "2013/2014", "2016/2017")
            ),

            Question(
                text = "How many times did Arsen Wenger Win the league?",
                answers = listOf("3 times ", "4 times", "2 times", "1 time")
            ),

            Question(
                text = "what is Arsen Wenger nationality ?",
                answers = listOf("French ", "English", "Scottish", "German")
            ),

            Question(
                text = "Who is the highest scoring midfielder in the history of the PL?",
                answers = listOf("Frank Lampard", "Steven Gerrard", "Paul scholes", "Yaya Touré")
            ),

            Question(
                text = "Who is the highest scoring defender in the history of the PL?",
                answers = listOf("John Terry", "Rio Ferdinand", "Vincent Kompany", "Nemanja Vidić")
            ),

            Question(
                text = "who won the league in 2011/2012 season ?",
                answers = listOf("Man City", "Chelsea", "Man United", "Liverpool")
            ),
            Question(
                text = "who won the league in 2007/2008 season ?",
                answers = listOf("Man United", "Chelsea", "Man City", "Liverpool")
            ),

            Question(
                text = "who won the league in 2016/2017 season ?",
                answers = listOf("Chelsea", "Man City", "leicester City", "Liverpool")
            ),

            Question(
                text = "who won the league in 2018/2019 season ?",
                answers = listOf("Man City", "Chelsea", "Liverpool", "Arsenal")
            ),

            Question(
                text = "who was leicester city's top scorer when they won the league in 2015/2016 season ?",
                answers = listOf("Jamie Vardy", "Riyad Mahrez", "Shinji Okazaki", "Danny Drinkwater")
            ),

            Question(
                text = "one of the following players didn't play for liverpool?",
                answers = listOf("Huntelaar", "Dejan Lovren ", "Michael Owen", "Martin Škrtel")
            ),

            Question(
                text = "one of the following players didn't play for Arsenal?",
                answers = listOf("Van Nistelrooy", "Patrick Vieira", "Ben White", "Sol Campbell")
            ),

            Question(
                text = "one of the following players didn't play for Man City ?",
                answers = listOf("Martin Škrtel", "Milner", "Frank Lampard", "Gaël Clichy")
            )

    ).distinct().toMutableList()


    /**
     * Half the bank rounded up, capped at five. With the bank's 50 distinct questions, (50 + 1) / 2
     * = 25, so the cap applies and a game is 5 questions. A bank of 3 would give (3 + 1) / 2 =
     * 2.
     */
    private val numQuestions = Math.min((questions.size + 1) / 2, 5)

    /**
     * Set by setQuestion, first during randomizeQuestions in onCreateView, and read by the layout
     * binding. Reading it before that throws an UninitializedPropertyAccessException. Its answers
     * list keeps the correct answer at index 0 because it is never shuffled.
     */
    lateinit var currentQuestion: Question

    /**
     * The display order of the current question's answers, shuffled on each setQuestion. Index i
     * matches radio button i, so the click handler uses it to turn the checked button into an
     * answer string.
     */
    lateinit var answers: MutableList<String>

    /**
     * It goes up by one on every submitted answer, right or wrong. It indexes the shuffled
     * questions list, and numQuestions is never larger than the bank, so it stays in range.
     */
    private var questionIndex = 0 // From 0 .. numQuestions - 1

    lateinit var mAdView : AdView

    /**
     * Data class that represents a question and its possible answers.
     * The correct answer is always the first one in the list.
     */
    data class Question(
            val text: String,
            val answers: List<String>
    )


   /**
    * Inflates and binds the layout, starts a fresh game and installs the submit handler. The
    * handler does all the scoring and advancing. Because numCorrect is a local captured by the
    * click lambda, it lives as long as this view. It starts again at 0 whenever onCreateView runs,
    * just as randomizeQuestions resets questionIndex.
    */
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        /**
         * attachToRoot is false because the fragment returns the root and the fragment manager
         * attaches it to the container.
         */
        val binding: FragmentGameBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false)

        //number of correct answers
        var numCorrect = 0

        /**
         * This must run before binding.game is set, so the lateinit currentQuestion and answers
         * already hold values when the layout first evaluates its expressions.
         */
        randomizeQuestions()
        /**
         * The layout reads the question text and answer labels straight from this fragment's
         * fields. Those fields are plain properties, so the binding only sees changes when
         * invalidateAll is called.
         */
        binding.game = this


        // Set the onClickListener for the submitButton
        binding.submitButton.setOnClickListener { view: View ->

            val checkedId = binding.questionRadioGroup.checkedRadioButtonId
            // Do nothing if nothing is checked (id == -1)

            if (-1 != checkedId) {
               
                // The default of 0 covers the first radio button. Because the when below has no
                // else branch, any checked id other than the three listed also falls back to the
                // first answer.
                var answerIndex = 0

                // Example: if answers was shuffled to ["Arsenal", "Hull City", "Queens Park
                // Rangers", "Aston Villa"] and the third button is checked, answerIndex becomes 2.
                // That gives "Queens Park Rangers", which equals currentQuestion.answers[0], so
                // the answer is scored correct.
                when (checkedId) {

                    // The second button maps to index 1 of the shuffled answers.
                    R.id.secondAnswerRadioButton -> answerIndex = 1
                    // The third button maps to index 2.
                    R.id.thirdAnswerRadioButton -> answerIndex = 2
                    // The fourth button maps to index 3. The four radio buttons line up with the
                    // four answers each question carries.
                    R.id.fourthAnswerRadioButton -> answerIndex = 3

                }
                // The first answer in the original question is always the correct one, so if our
                // answer matches, we have the correct answer.

                //button trigger toast

                if (answers[answerIndex] == currentQuestion.answers[0]) {

                    //trigger toast msg for correct answer
                    Toast.makeText(requireActivity(), "Correct Answer", Toast.LENGTH_SHORT).show()
                    // This picks a feedback image by the position of the question just answered,
                    // before questionIndex is incremented. A value with no matching case leaves
                    // the current image unchanged.
                    when(questionIndex){
                        0-> binding.questionImage.setImageResource(R.drawable.b4)
                        1-> binding.questionImage.setImageResource(R.drawable.b2)
                        2-> binding.questionImage.setImageResource(R.drawable.b3)
                        3-> binding.questionImage.setImageResource(R.drawable.b5)
                        4-> binding.questionImage.setImageResource(R.drawable.b1)
                        5-> binding.questionImage.setImageResource(R.drawable.b6)

                    }

                    // Both counters go up together on this path. numCorrect therefore ends between
                    // 0 and numQuestions.
                    questionIndex++
                    numCorrect++ //correct answer

                    // Advance to the next question
                    if (questionIndex < numQuestions) {
                        // The questions list was shuffled once in randomizeQuestions, so
                        // questionIndex walks that shuffled order. The game uses the first
                        // numQuestions entries, and the rest of the bank goes unused in this game.
                        currentQuestion = questions[questionIndex]
                        //Sets the question and randomizes the answers.
                        setQuestion()
                        // This forces every binding expression to be evaluated again, so the
                        // layout shows the new question text and the newly shuffled answer labels.
                        binding.invalidateAll()
                    } else {


                        // This passes the game length and score as navigation arguments through
                        // the generated directions class. For example, a five-question game with
                        // three correct answers navigates with (5, 3).
                        view.findNavController().navigate(GameFragmentDirections.actionGameFragmentToFinalresult2(numQuestions,numCorrect))
                    }
                }
                else if(answers[answerIndex] != currentQuestion.answers[0]) {


                    //trigger toast msg for wrong answer
                    Toast.makeText(requireActivity(), "Wrong Answer", Toast.LENGTH_SHORT).show()

                    // This is the feedback image for a wrong answer. It is chosen by question
                    // position just like the correct-answer branch, but uses a different mapping
                    // of positions to drawables.
                    when(questionIndex){
                        0-> binding.questionImage.setImageResource(R.drawable.b3)
                        1-> binding.questionImage.setImageResource(R.drawable.b5)
                        2-> binding.questionImage.setImageResource(R.drawable.b2)
                        3-> binding.questionImage.setImageResource(R.drawable.b1)
                        4-> binding.questionImage.setImageResource(R.drawable.b6)
                        5-> binding.questionImage.setImageResource(R.drawable.b4)

                    }

                        // A wrong answer still uses up the question. The game always lasts exactly
                        // numQuestions submissions, whatever the score.
                        questionIndex++
                        if (questionIndex < numQuestions) {
                            // As on the correct path, this reads the next entry of the shuffled
                            // bank.
                            currentQuestion = questions[questionIndex]
                            // This reshuffles the new question's answers and updates the action
                            // bar title.
                            setQuestion()
                            // Without this, the layout would keep showing the previous question
                            // because the fields are not observable.
                            binding.invalidateAll()
                        } else {
                            // The score is not changed on this path; numCorrect only counts correct
                            // answers.
                            view.findNavController()
                                .navigate(GameFragmentDirections.actionGameFragmentToFinalresult2(numQuestions,numCorrect))
                    }


                 }
            }

        }

        /**
         * The root is returned unattached, as configured in the inflate call above.
         */
        return binding.root
    }

    /**
     * This starts a game from the first question of a freshly shuffled bank. setQuestion must come
     * last because it reads questions[questionIndex].
     */
    private fun randomizeQuestions() {
        // This reorders the mutable bank in place. It is why the class keeps questions as a
        // MutableList after distinct().
        questions.shuffle()
        // This restarts counting, so question numbering and the end-of-game check begin from 0.
        questionIndex = 0
        setQuestion()
    }

    // Sets the current question, shuffles its answers and updates the action bar title.
    private fun setQuestion() {
        // This requires questionIndex < questions.size. Both callers keep that true:
        // randomizeQuestions passes 0, and the click handler only calls this after checking
        // questionIndex < numQuestions.
        currentQuestion = questions[questionIndex]
        // toMutableList makes a separate list, so the shuffle below reorders only the display
        // copy. currentQuestion.answers keeps the correct answer first for the comparison in the
        // click handler.
        answers = currentQuestion.answers.toMutableList()
        // After the shuffle, the action bar title is formatted with a 1-based position and the
        // game length. For example, questionIndex 2 with numQuestions 5 supplies the arguments 3
        // and 5 to the string resource.
        answers.shuffle()

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_android_trivia_question, questionIndex + 1, numQuestions)
    }




}
