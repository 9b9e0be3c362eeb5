/*
 * Exercises the quiz menu and the two quiz screens it opens. open() clicks a menu button, checks
 * the started screen and its level extra, then builds that screen from the same intent. Each test
 * finds a right and a wrong answer with the quiz's own conversion, clicks them, and checks toasts
 * and the "moves" counter.
 */
package nihongo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import nihongo.num.free.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private static final int[] ANSWERS =
			{R.id.answer_button1, R.id.answer_button2, R.id.answer_button3, R.id.answer_button4};

	private QuizMenu menu = Robolectric.buildActivity(QuizMenu.class).setup().get();

	private <T extends Activity> T open(int button, Class<T> screen, int level) {
		menu.findViewById(button).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// A missing extra reads as 0, which differs from the levels passed here, so an absent
		// level fails this check.
		assertEquals(level, intent.getIntExtra("valordelrandom", 0));
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String question(Quiz quiz) {
		return ((TextView) quiz.findViewById(R.id.numerorandom)).getText().toString();
	}

	private long moves() {
		return menu.getSharedPreferences(Quiz.MY_PREFS_NAME, Context.MODE_PRIVATE).getLong("moves", 1);
	}

	@Test
	public void readQuizAnswersInDigits() {
		Quiz quiz = open(R.id.botonread4, Quiz.class, 4);
		// 230000005 splits as 2 / 3000 / 0005: oku after 2, man after 3000, and the padded last
		// group gives only 五.
		assertEquals("二億三千万五", quiz.filtraKanjis(quiz.encuentraelValor(230000005)));
		String asked = question(quiz);
		Button right = null, wrong = null;
		for (int id : ANSWERS) {
			Button answer = quiz.findViewById(id);
			int value = Integer.parseInt(answer.getText().toString());
			assertTrue(value >= 1);
			// The right button is the one whose digits convert to the shown kanji; wrong ends as
			// the last button that does not match.
			if (quiz.filtraKanjis(quiz.encuentraelValor(value)).equals(asked)) right = answer;
			else wrong = answer;
		}
		long before = moves();

		// A wrong answer leaves the question and the counter unchanged; only the right answer
		// moves both on.
		wrong.performClick();
		assertEquals("INCORRECT", ShadowToast.getTextOfLatestToast());
		assertEquals(asked, question(quiz));
		assertEquals(before, moves());

		right.performClick();
		assertEquals("CORRECT", ShadowToast.getTextOfLatestToast());
		assertNotEquals(asked, question(quiz));
		assertEquals(before + 1, moves());
	}

	@Test
	public void writeQuizAsksInDigitsAndAnswersInKanji() {
		QuizRead quiz = open(R.id.botonwrite2, QuizRead.class, 2);
		// On level 2 the question is shown in digits from 1 to 1000, and the buttons hold kanji.
		int asked = Integer.parseInt(question(quiz));
		assertTrue(asked >= 1 && asked <= 1000);
		String kanji = quiz.filtraKanjis(quiz.encuentraelValor(asked));
		Button right = null, wrong = null;
		for (int id : ANSWERS) {
			Button answer = quiz.findViewById(id);
			if (answer.getText().toString().equals(kanji)) right = answer;
			else wrong = answer;
		}
		wrong.performClick();
		assertEquals("INCORRECT", ShadowToast.getTextOfLatestToast());
		right.performClick();
		assertEquals("CORRECT", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quizMenuShowsTheInterstitialOnEverySixthMove() {
		// Opening the menu once already leaves the counter at 2, with no ad logged.
		assertEquals(2, moves());
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
		menu.getSharedPreferences(Quiz.MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putLong("moves", 6).commit();
		// Rebuilding the menu with the counter at 6 raises it to 7 and logs one interstitial.
		menu = Robolectric.buildActivity(QuizMenu.class).setup().get();
		assertEquals(7, moves());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
