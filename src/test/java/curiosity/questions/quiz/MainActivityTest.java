/*
 * Checks the level menu against states written straight into the "informacionDeUsuario"
 * preferences before the activity is built. It covers which level buttons are enabled and which
 * images they show, how choosing a level resumes or restarts the normal and the special saved
 * game, and what the options menu's exit, language and reset items do. Each test builds its own
 * MainActivity and follows any screen it starts through the application's queue of started
 * intents.
 */
package curiosity.questions.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import curiosity.questions.quiz.auxiliar.Constantes;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * This is the file the app saves progress in. Tests seed it with commit() so the values are
	 * written before the activity reads them.
	 */
	private final SharedPreferences partida = app.getSharedPreferences("informacionDeUsuario", Context.MODE_PRIVATE);

	@Before
	public void limpiar() {
		// Level, maximum and mode are static fields of Constantes and keep their values across
		// tests, so each test starts from level 0, maximum 1 and normal mode.
		Constantes.nivel = 0;
		Constantes.nivel_especial = 0;
		Constantes.nivelMaximo = 1;
		Constantes.especial = false;
	}

	private static int imagen(Activity a, int id) {
		// Returns the resource id that the ImageView's drawable was inflated from, which tells an
		// unlocked image from a locked one.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static Intent siguiente() {
		// Removes and returns the oldest intent started through the application. Each call
		// consumes one, so a test calls it once per expected screen.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static boolean menu(Activity a, int id) {
		// Triggers an options-menu item as if the user had chosen it, without opening the menu.
		// The result says whether the activity handled it, and the idle runs whatever the handler
		// posted.
		boolean hecho = a.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return hecho;
	}

	@Test
	public void abreLosNivelesHastaElMaximoYElElegidoEmpiezaDeNuevo() {
		partida.edit().putBoolean("existePreferencias", true).putInt("nivel", 1).putInt("nivel_max", 3)
				.putInt("pregunta", 4).commit();
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Once the menu is up, the banner layout holds exactly one view.
		assertEquals(1, ((LinearLayout) menu.findViewById(R.id.linearLayoutBanner)).getChildCount());
		// With nivel_max 3, levels 1 to 3 are open, and 7 and 8 are open even though the maximum
		// is below them. Levels 4 to 6 stay locked and show the _bloqueado image.
		for (int id : new int[] {R.id.level1, R.id.level2, R.id.level3, R.id.level7, R.id.level8}) {
			assertTrue(menu.findViewById(id).isEnabled());
		}
		for (int id : new int[] {R.id.level4, R.id.level5, R.id.level6}) {
			assertFalse(menu.findViewById(id).isEnabled());
		}
		assertEquals(R.drawable.categoria_animales, imagen(menu, R.id.imagen_level3));
		assertEquals(R.drawable.categoria_tecnologia_bloqueado, imagen(menu, R.id.imagen_level4));

		// Choosing level 2 while the save is on level 1 restarts at question 1 but keeps
		// nivel_max. The menu finishes, and the intent it started opens the question screen at
		// 1/10 under level 2's title.
		menu.findViewById(R.id.level2).performClick();
		Intent preguntas = siguiente();
		assertTrue(menu.isFinishing());
		assertEquals(1, partida.getInt("pregunta", 0));
		assertEquals(3, partida.getInt("nivel_max", 0));
		PantallaPreguntasActivity pantalla = Robolectric.buildActivity(PantallaPreguntasActivity.class, preguntas).setup().get();
		assertEquals(app.getString(R.string.nombre_level2), ((TextView) pantalla.findViewById(R.id.textView_tituloNivel)).getText().toString());
		assertEquals("1/10", ((TextView) pantalla.findViewById(R.id.textView_numPreguntas)).getText().toString());
	}

	@Test
	public void soloSeReanudanElNivelEnCursoYLaPartidaEspecialDeEseNivel() {
		// The save holds a normal game on level 3 at question 4 with 2 points, and a special game
		// on level 7 at question 6 with 3 points.
		partida.edit().putBoolean("existePreferencias", true).putInt("nivel", 3).putInt("nivel_max", 3)
				.putInt("pregunta", 4).putInt("puntos", 2)
				.putInt("nivel_especial", 7).putInt("pregunta_especial", 6).putInt("puntos_especial", 3).commit();

		// Choosing the saved normal level leaves its question and points as they were and stays in
		// normal mode. Each choice needs a fresh menu because choosing a level finishes the menu.
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.level3).performClick();
		assertEquals(4, partida.getInt("pregunta", 0));
		assertEquals(2, partida.getInt("puntos", 0));
		assertFalse(Constantes.especial);

		// Level 7 matches nivel_especial, so the special save resumes at question 6 and Constantes
		// switches to level 7 in special mode.
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.level7).performClick();
		assertEquals(6, partida.getInt("pregunta_especial", 0));
		assertEquals(7, Constantes.nivel);
		assertTrue(Constantes.especial);

		// Level 8 differs from the saved special level, so only the special save restarts, at
		// question 1 with 0 points.
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.level8).performClick();
		assertEquals(1, partida.getInt("pregunta_especial", 0));
		assertEquals(0, partida.getInt("puntos_especial", -1));
		assertEquals("the normal save is left alone", 4, partida.getInt("pregunta", 0));
	}

	@Test
	public void trasSuperarElNivel6LosNiveles2a6SiguenAbiertos() {
		// Level 7 stored as both current level and maximum is the state after passing level 6.
		partida.edit().putBoolean("existePreferencias", true).putInt("nivel", 7).putInt("nivel_max", 7).commit();
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int id : new int[] {R.id.level2, R.id.level3, R.id.level4, R.id.level5, R.id.level6}) {
			assertTrue(menu.findViewById(id).isEnabled());
		}
		assertEquals(R.drawable.categoria_sexualidad, imagen(menu, R.id.imagen_level6));
	}

	@Test
	public void menuSalirDespideYCierra() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Exit finishes the menu and shows the hasta_pronto toast.
		assertTrue(menu(menu, R.id.salir));
		assertTrue(menu.isFinishing());
		assertEquals(app.getString(R.string.hasta_pronto), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuIdiomaRecargaLaPantallaEnEseIdioma() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Switching language finishes this menu and starts a new one. Building that one from the
		// started intent shows the title in the chosen language, and the same works back to
		// English.
		assertTrue(menu(menu, R.id.idioma_espaniol));
		assertTrue(menu.isFinishing());
		MainActivity enEspaniol = Robolectric.buildActivity(MainActivity.class, siguiente()).setup().get();
		assertEquals("Elige un nivel", enEspaniol.getTitle().toString());

		assertTrue(menu(enEspaniol, R.id.idioma_ingles));
		MainActivity enIngles = Robolectric.buildActivity(MainActivity.class, siguiente()).setup().get();
		assertEquals("Choose a level", enIngles.getTitle().toString());
	}

	@Test
	public void menuReiniciarPideConfirmacionYBorraElProgresoPeroNoElVoto() {
		partida.edit().putBoolean("existePreferencias", true).putInt("nivel", 4).putInt("nivel_max", 4).commit();
		SharedPreferences voto = app.getSharedPreferences("informacionDeVoto", Context.MODE_PRIVATE);
		voto.edit().putBoolean("aplicacionVotada", true).commit();
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Choosing reset only opens a confirmation, so the save is still there until the positive
		// button is pressed.
		assertTrue(menu(menu, R.id.resetear_partida));
		assertTrue(partida.contains("nivel_max"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Confirming empties the whole progress file, leaves the separate vote file alone and
		// restarts the menu. A fresh menu then has level 2 locked again.
		assertTrue(partida.getAll().isEmpty());
		assertTrue(voto.getBoolean("aplicacionVotada", false));
		assertEquals(MainActivity.class.getName(), siguiente().getComponent().getClassName());
		MainActivity deNuevo = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(deNuevo.findViewById(R.id.level2).isEnabled());
	}
}
