/*
 * Checks the splash screen's two paths, chosen by isEU and a first-run flag in "localPreferences".
 * One is a cookie dialog whose button moves on after half a second; the other is a wait of about
 * two seconds before the menu. The splash starts the menu from its own timer thread, so the tests
 * wait in real time and idle the main looper between polls. They also set the JVM's default time
 * zone, which isEU reads, and restore it after each test.
 */
package curiosity.questions.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PresentacionActivityTest {

	/**
	 * The zone is kept before any test changes it, because setDefault affects the whole JVM and a
	 * leftover zone would reach later tests.
	 */
	private final TimeZone zonaOriginal = TimeZone.getDefault();

	@After
	public void restaurarZona() {
		TimeZone.setDefault(zonaOriginal);
	}

	/** Waits up to maxMs from desde for the splash's timer thread to start the next screen. */
	private static Intent siguiente(long desde, long maxMs) throws InterruptedException {
		Intent intent = null;
		// Polls every 20 ms until an intent is queued or maxMs have passed since desde. It returns
		// null on timeout, which the tests use to prove nothing more was started.
		while (intent == null && System.currentTimeMillis() - desde < maxMs) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		return intent;
	}

	@Test
	public void enLaUELaPrimeraVezMuestraElAvisoDeCookiesYSigueTrasMedioSegundo() throws Exception {
		// A European zone with no first-run flag saved shows the cookie dialog.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
		PresentacionActivity presentacion = Robolectric.buildActivity(PresentacionActivity.class).setup().get();
		AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(aviso.isShowing());

		long desde = System.currentTimeMillis();
		// Timing starts just before the button press, so the check below proves at least 500 ms
		// passed before the menu started. The splash then finishes and records isFirstRun as
		// false.
		aviso.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent menu = siguiente(desde, 1500);

		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		assertTrue(System.currentTimeMillis() - desde >= 500);
		assertTrue(presentacion.isFinishing());
		assertFalse(presentacion.getSharedPreferences("localPreferences", 0).getBoolean("isFirstRun", true));
	}

	@Test
	public void fueraDeLaUEOConElAvisoYaVistoElMenuSeAbreALosDosSegundos() throws Exception {
		// Outside the EU there is no dialog, and the menu opens no sooner than 2000 ms.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		long desde = System.currentTimeMillis();
		Robolectric.buildActivity(PresentacionActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(MainActivity.class.getName(), siguiente(desde, 5000).getComponent().getClassName());
		assertTrue(System.currentTimeMillis() - desde >= 2000);

		// With isFirstRun already false, the dialog is skipped even in a European zone.
		RuntimeEnvironment.getApplication().getSharedPreferences("localPreferences", 0).edit()
				.putBoolean("isFirstRun", false).commit();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
		desde = System.currentTimeMillis();
		Robolectric.buildActivity(PresentacionActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(MainActivity.class.getName(), siguiente(desde, 5000).getComponent().getClassName());
		assertTrue(System.currentTimeMillis() - desde >= 2000);

		// Turned before the wait ends, and left with Back: the menu opens once, for the new splash.
		desde = System.currentTimeMillis();
		// One splash is recreated and another destroyed before its wait ends. Exactly one menu
		// start arrives within 5 s, and none in the second after it.
		Robolectric.buildActivity(PresentacionActivity.class).setup().recreate();
		Robolectric.buildActivity(PresentacionActivity.class).setup().pause().stop().destroy();
		assertNotNull(siguiente(desde, 5000));
		assertNull(siguiente(System.currentTimeMillis(), 1000));
	}

	@Test
	public void isEU() {
		// Built without setup, so onCreate never runs and no timer starts; only isEU is exercised.
		PresentacionActivity presentacion = Robolectric.buildActivity(PresentacionActivity.class).get();
		ShadowTelephonyManager telefono = shadowOf((TelephonyManager) presentacion.getSystemService(Context.TELEPHONY_SERVICE));
		// Phone type GSM with a US SIM, a US network and a US zone is the one setup here read as
		// outside the EU.
		telefono.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		telefono.setSimCountryIso("us");
		telefono.setNetworkCountryIso("us");
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		assertFalse(presentacion.isEU(presentacion));

		// Only the zone changes between these calls, and both a European zone and UTC give true.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
		assertTrue("a European time zone", presentacion.isEU(presentacion));
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		assertTrue("a time zone that can't be placed", presentacion.isEU(presentacion));
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));

		// In a non-EU zone, an EU SIM country is enough, and so is an EU network country given as
		// el.
		telefono.setSimCountryIso("es");
		assertTrue("an EU SIM", presentacion.isEU(presentacion));
		telefono.setSimCountryIso("us");
		telefono.setNetworkCountryIso("el");
		assertTrue("an EU network, under the code that the enum also lists", presentacion.isEU(presentacion));
		// Switching only the phone type to CDMA turns the same answer back to false.
		telefono.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		assertFalse("the network country is not read on CDMA", presentacion.isEU(presentacion));
	}
}
