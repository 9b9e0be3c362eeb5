/*
 * Drives the Conversor screen as a user would: digits go into the input, Enter is pressed, and the
 * kanji and romaji views are read back. The "moves" preference and the InterstitialAd log tag show
 * which entries count as moves and when the ad appears.
 */
package nihongo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import nihongo.num.free.R;

@RunWith(RobolectricTestRunner.class)
public class ConversorTest {

	private final Conversor conversor = Robolectric.buildActivity(Conversor.class).setup().get();

	/** Types the digits and presses Enter, down and up, as a keyboard does. */
	private void enter(String digits) {
		EditText input = conversor.findViewById(R.id.inputnumero);
		input.setText(digits);
		// Both the down and the up event are sent, so the test does not depend on which action the
		// activity reacts to.
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
	}

	private String kanji() {
		return ((TextView) conversor.findViewById(R.id.numerokanji)).getText().toString();
	}

	private String romaji() {
		// Only romaji is trimmed, so kanji checks, such as the zero case, must match spacing
		// exactly.
		return ((TextView) conversor.findViewById(R.id.numeroromaji)).getText().toString().trim();
	}

	private long moves() {
		return conversor.getSharedPreferences(Conversor.MY_PREFS_NAME, Context.MODE_PRIVATE)
				.getLong("moves", 1);
	}

	@Test
	public void digitsGiveKanjiAndRomajiWithIrregularReadings() {
		enter("2305");
		assertEquals("二千三百五", kanji());
		assertEquals("ni sen san byaku go", romaji());

		// Eight before sen reads has, not hachi.
		enter("8300");
		assertEquals("八千三百", kanji());
		assertEquals("has sen san byaku", romaji());

		enter("1610");
		assertEquals("千六百十", kanji());
		assertEquals("sen roppyaku juu", romaji());

		enter("0");
		assertEquals(" ゼロ   /  零", kanji());
		assertEquals("zero  /  rei", romaji());
	}

	@Test
	public void manAndOkuFollowEveryGroupThatIsNotAllZero() {
		// The lower four-digit group is all zero, so nothing follows man.
		enter("200000");
		assertEquals("二十万", kanji());
		assertEquals("ni juu man", romaji());

		// Groups of four from the right give 1 / 2000 / 3456: oku after 1, man after 2000.
		enter("120003456");
		assertEquals("一億二千万三千四百五十六", kanji());

		enter("2012345678");
		assertEquals("二十億千二百三十四万五千六百七十八", kanji());
	}

	@Test
	public void emptyOrTooLargeValueOnlyToasts() {
		enter("45");
		long before = moves();
		enter("");
		assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
		// Clearing the toast record makes the next check see the toast from the too-large entry,
		// not the one left by the empty entry.
		ShadowToast.reset();
		enter("3000000000");
		assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
		assertEquals("四十五", kanji());
		assertEquals("yon juu go", romaji());
		assertEquals(before, moves());
	}

	@Test
	public void everyTenthMoveShowsTheInterstitial() {
		// Seeded at 9, the first entry reaches 10 with no ad log; the next, from 10 to 11, logs
		// exactly one.
		conversor.getSharedPreferences(Conversor.MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putLong("moves", 9).commit();
		enter("7");
		assertEquals(10, moves());
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());

		enter("7");
		assertEquals(11, moves());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertTrue(conversor.mInterstitialAd.isLoaded());
	}
}
