/*
 * Checks the learn menu's two buttons: click builds a new menu_aprender, clicks one button and
 * returns the intent it started, and each test then builds the target screen from that intent and
 * compares what it shows with the app's resources.
 */
package nihongo.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nihongo.num.free.R;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

	private Intent click(int button) {
		menu_aprender menu = Robolectric.buildActivity(menu_aprender.class).setup().get();
		menu.findViewById(button).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void listButtonOpensTheWordList() {
		Intent intent = click(R.id.boton_lista);
		assertEquals(Learn.class.getName(), intent.getComponent().getClassName());

		Learn learn = Robolectric.buildActivity(Learn.class, intent).setup().get();
		String[] rows = learn.getResources().getStringArray(R.array.numeros);
		ListAdapter shown = learn.getListView().getAdapter();
		assertEquals(rows.length, shown.getCount());
		// Row 12 and the last row pin the order: the adapter shows the array's strings as they
		// stand, with no reordering.
		assertEquals("300 三百 san byaku", shown.getItem(12));
		assertEquals("100000000 一億 ichi oku", shown.getItem(rows.length - 1));
	}

	@Test
	public void tutorialButtonOpensTheTutorialText() {
		Intent intent = click(R.id.boton_tutorial);
		assertEquals(Tutorial.class.getName(), intent.getComponent().getClassName());

		Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, intent).setup().get();
		// The tutorial view must hold both tutorial strings, in that order, joined by exactly one
		// blank line.
		assertEquals(tutorial.getString(R.string.tutorial_text1) + "\n\n"
				+ tutorial.getString(R.string.tutorial_text2),
				((TextView) tutorial.findViewById(R.id.text_tutorial)).getText().toString());
	}
}
