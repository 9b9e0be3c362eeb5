/*
 * Checks that the launcher lands on numbersActivity, and that each menu button and the banner
 * start the right intent, read back one at a time from the record of started activities.
 */
package nihongo.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nihongo.num.free.R;

/** Starts the app as a launcher does, through the manifest's launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void launcherMenuOpensEachScreenAndTheStorePage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity menu = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		assertEquals(numbersActivity.class, menu.getClass());

		int[] buttons = {R.id.boton_aprender, R.id.boton_conversor, R.id.boton_quiz};
		Class<?>[] screens = {menu_aprender.class, Conversor.class, QuizMenu.class};
		// buttons[i] must open screens[i]; getNextStartedActivity takes each intent off the
		// record, so every pass sees only the one its own click started.
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}

		// Clicking the banner container starts a view intent for a store page, checked by its
		// action and data string.
		menu.findViewById(R.id.containerBannerWotd).performClick();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.promoapp",
				store.getDataString());
	}
}
