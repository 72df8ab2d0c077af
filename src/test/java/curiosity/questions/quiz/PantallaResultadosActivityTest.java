/*
 * Opens the results screen with level, points and mode put straight into Constantes. It then
 * checks the verdict texts, what gets saved to the progress and vote files, the vote dialog, the
 * return to the menu, and the share icons. Sharing is followed through the chooser intent each
 * icon starts, by unwrapping the share intent inside it. instalar registers fake plain-text
 * receivers with the package manager so that the client lookup has something to find.
 */
package curiosity.questions.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import curiosity.questions.quiz.auxiliar.Constantes;

@RunWith(RobolectricTestRunner.class)
public class PantallaResultadosActivityTest {

	/**
	 * Every share text ends with this store link, and one icon shares the link alone.
	 */
	private static final String ENLACE = "https://play.google.com/store/apps/details?id=curiosity.questions.quiz";

	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences partida = app.getSharedPreferences("informacionDeUsuario", Context.MODE_PRIVATE);
	/**
	 * The vote flag lives in a separate file, so what happens to it is checked apart from
	 * progress.
	 */
	private final SharedPreferences voto = app.getSharedPreferences("informacionDeVoto", Context.MODE_PRIVATE);

	@Before
	public void limpiar() {
		// Most tests set nivelMaximo themselves; this default keeps a value left by an earlier
		// test out of the others.
		Constantes.nivelMaximo = 1;
	}

	private static ActivityController<PantallaResultadosActivity> abrir(int nivel, int puntos) {
		Constantes.nivel = nivel;
		Constantes.puntos = puntos;
		// As on the question screen, levels 7 and up count as special.
		Constantes.especial = nivel >= 7;
		return Robolectric.buildActivity(PantallaResultadosActivity.class).setup();
	}

	private static PantallaResultadosActivity resultados(int nivel, int puntos) {
		return abrir(nivel, puntos).get();
	}

	private static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private Intent siguiente() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The share intent inside the chooser that the tapped icon starts. */
	private Intent compartido(Activity a, int icono) {
		a.findViewById(icono).performClick();
		// Pops the chooser that the tap started; the share intent it wraps is in EXTRA_INTENT.
		Intent selector = siguiente();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		return selector.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private static void instalar(String paquete) {
		// A ResolveInfo for an activity in the given package, registered for plain-text intents,
		// makes that package look installed to queries for that type.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = paquete;
		info.activityInfo.name = paquete + ".Compartir";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent().setType("text/plain"), info);
	}

	@Test
	public void aprobarDesbloqueaElSiguienteNivelGuardaYPideVotar() {
		// Level 2 with 5 points shows a required count of 5. Passing at exactly the threshold
		// unlocks level 3 and saves it as both current level and maximum, at question 1.
		Constantes.nivelMaximo = 2;
		ActivityController<PantallaResultadosActivity> pantalla = abrir(2, 5);
		PantallaResultadosActivity r = pantalla.get();
		assertEquals(app.getString(R.string.enhorabuena), texto(r, R.id.titulo_resumen));
		assertEquals(app.getString(R.string.desbloqueo_nivel), texto(r, R.id.subtitulo_resumen));
		assertEquals("5", texto(r, R.id.numero_aciertos_requeridos));
		assertEquals("5", texto(r, R.id.numero_aciertos_obtenidos));
		assertEquals(3, partida.getInt("nivel_max", 0));
		assertEquals(3, partida.getInt("nivel", 0));
		assertEquals(1, partida.getInt("pregunta", 0));
		// Recreating the activity runs its start-up again, yet the saved maximum stays 3 instead
		// of rising to 4, and the pass text still shows.
		r = pantalla.recreate().get();
		assertEquals("turning the device unlocks nothing more", 3, partida.getInt("nivel_max", 0));
		assertEquals(3, partida.getInt("nivel", 0));
		assertEquals(app.getString(R.string.desbloqueo_nivel), texto(r, R.id.subtitulo_resumen));

		// The vote dialog shows because the vote file has no flag. Accepting it sets
		// aplicacionVotada and opens the store page through a market view intent.
		AlertDialog votar = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(votar.isShowing());
		votar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(voto.getBoolean("aplicacionVotada", false));
		Intent tienda = siguiente();
		assertEquals(Intent.ACTION_VIEW, tienda.getAction());
		assertEquals("market://details?id=curiosity.questions.quiz", tienda.getDataString());

		// The continue button leads to the menu.
		r.findViewById(R.id.boton_continuar).performClick();
		assertEquals(MainActivity.class.getName(), siguiente().getComponent().getClassName());
	}

	@Test
	public void losUmbralesDecidenYSoloUnAprobadoNormalDesbloquea() {
		partida.edit().putInt("nivel_max", 4).commit();
		Constantes.nivelMaximo = 4;
		// Level 4 with 4 points falls short, so the failure texts show and the maximum stays 4.
		PantallaResultadosActivity r = resultados(4, 4);
		assertEquals(app.getString(R.string.lo_sentimos), texto(r, R.id.titulo_resumen));
		assertEquals(app.getString(R.string.no_desbloqueo_nivel), texto(r, R.id.subtitulo_resumen));
		assertEquals(4, partida.getInt("nivel_max", 0));

		Constantes.nivelMaximo = 4;
		// Level 1 with 9 points passes an earlier level, and neither the saved maximum nor the one
		// in play moves.
		resultados(1, 9);
		assertEquals("replaying an earlier level keeps the saved maximum", 4, partida.getInt("nivel_max", 0));
		assertEquals("and the maximum in play", 4, Constantes.nivelMaximo);

		// This seeds a special save in progress, at question 17 with 12 points.
		partida.edit().putInt("pregunta_especial", 17).putInt("puntos_especial", 12).commit();
		// Level 8 with 19 points is one under its required 20. The special failure text shows, and
		// the special save restarts at question 1 with 0 points.
		r = resultados(8, 19);
		assertEquals(app.getString(R.string.no_desbloqueo_nivel_especial), texto(r, R.id.subtitulo_resumen));
		assertEquals("20", texto(r, R.id.numero_aciertos_requeridos));
		assertEquals(1, partida.getInt("pregunta_especial", 0));
		assertEquals(0, partida.getInt("puntos_especial", -1));

		// With 20 points the last level is passed: the final-level text shows, the level stays 8
		// and the normal maximum is unchanged.
		r = resultados(8, 20);
		assertEquals(app.getString(R.string.enhorabuena), texto(r, R.id.titulo_resumen));
		assertEquals(app.getString(R.string.supera_ultimo_nivel), texto(r, R.id.subtitulo_resumen));
		assertEquals(8, Constantes.nivel);
		assertEquals(4, partida.getInt("nivel_max", 0));
	}

	@Test
	public void votadaYaNoPreguntaYAtrasVuelveAlMenu() {
		voto.edit().putBoolean("aplicacionVotada", true).commit();
		// With the vote flag already set, no dialog opens, and Back finishes the screen and starts
		// the menu.
		PantallaResultadosActivity r = resultados(3, 7);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		r.onBackPressed();
		assertTrue(r.isFinishing());
		assertEquals(MainActivity.class.getName(), siguiente().getComponent().getClassName());
	}

	@Test
	public void compartirElResultado() {
		Constantes.nivelMaximo = 2;
		PantallaResultadosActivity r = resultados(2, 7);
		// Level 2 with 7 points gives the long text that the generic share and the first icon
		// send.
		String texto = "I got 7 right answers on level 2 of this quiz. Try it! " + ENLACE;

		// Each tap opens a chooser. The first two icons target fixed packages, the second sending
		// only the link, while the generic icon targets none.
		Intent whatsapp = compartido(r, R.id.imagen_whatsapp_icon);
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(texto, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
		Intent facebook = compartido(r, R.id.imagen_facebook_icon);
		assertEquals("com.facebook.katana", facebook.getPackage());
		assertEquals(ENLACE, facebook.getStringExtra(Intent.EXTRA_TEXT));
		Intent cualquiera = compartido(r, R.id.imagen_share_icon);
		assertNull(cualquiera.getPackage());
		assertEquals(texto, cualquiera.getStringExtra(Intent.EXTRA_TEXT));

		// With no client for this icon installed, a toast reports it. Once one is registered, the
		// chooser targets it with a shorter text.
		r.findViewById(R.id.imagen_twitter_icon).performClick();
		assertEquals(app.getString(R.string.no_se_encuentra_twitter), ShadowToast.getTextOfLatestToast());
		instalar("com.twitter.android");
		Intent twitter = compartido(r, R.id.imagen_twitter_icon);
		assertEquals("com.twitter.android", twitter.getPackage());
		assertEquals("7 right answers on level 2. Try it! " + ENLACE, twitter.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void findTwitterClientPrefiereElPrimeroDeSuLista() {
		PantallaResultadosActivity r = resultados(1, 0);
		// The package registered second is the one returned, so the choice follows
		// findTwitterClient's own ranking rather than the order of installation.
		instalar("com.thedeck.android");
		instalar("com.twidroid.pro");
		assertEquals("com.twidroid.pro", r.findTwitterClient().getPackage());
	}
}
