/*
 * Drives the question screen through whole rounds. It sets the level in Constantes, opens a
 * question by its "preguntaActual" extra, and finds the right or a wrong button by comparing texts
 * with the level's answer resource. It then taps the button and advances the paused main-looper
 * clock so the delayed steps run. The tests check scoring, button and face feedback, when the next
 * button appears and where the last question leads. They also cover how Back saves the normal and
 * special games under separate keys, which intents fall back to the menu, the options menu, and
 * which questions log ads and analytics.
 */
package curiosity.questions.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import curiosity.questions.quiz.auxiliar.Constantes;

@RunWith(RobolectricTestRunner.class)
public class PantallaPreguntasActivityTest {

	/**
	 * These are the four answer buttons in screen order, and respuesta searches them in this
	 * order.
	 */
	private static final int[] RESPUESTAS = {R.id.boton_respuesta1, R.id.boton_respuesta2, R.id.boton_respuesta3, R.id.boton_respuesta4};

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * This is the file the app saves progress to; the Back tests read it to see what was saved.
	 */
	private final SharedPreferences partida = app.getSharedPreferences("informacionDeUsuario", Context.MODE_PRIVATE);

	@Before
	public void limpiar() {
		// Points, level and special mode are static in Constantes and would carry over from the
		// previous test, so they are zeroed first.
		Constantes.puntos = 0;
		Constantes.nivel = 0;
		Constantes.especial = false;
	}

	/** Opens question pregunta of level nivel as the previous screen does, and lets the answers fade in. */
	private ActivityController<PantallaPreguntasActivity> abrir(int nivel, int pregunta) {
		Constantes.nivel = nivel;
		// Levels 7 and 8 are the special ones, so especial is set here the way the menu would set
		// it.
		Constantes.especial = nivel >= 7;
		return abrir(new Intent(app, PantallaPreguntasActivity.class).putExtra("preguntaActual", pregunta));
	}

	private static ActivityController<PantallaPreguntasActivity> abrir(Intent intent) {
		ActivityController<PantallaPreguntasActivity> controlador = Robolectric.buildActivity(PantallaPreguntasActivity.class, intent).setup();
		// setup() runs the start-up steps. Advancing the looper clock 4000 ms then runs the
		// fade-in's delayed tasks, so the answer buttons are visible and tappable when the caller
		// gets the activity.
		esperar(4000);
		return controlador;
	}

	private static void esperar(long ms) {
		// Moves the paused main looper's clock forward and runs every task that falls due in that
		// span, so the app's delays pass at once in test time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The right answer's button, or a wrong one, going by the question's respuestaCorrecta string. */
	private static Button respuesta(Activity a, int nivel, int pregunta, boolean correcta) {
		// The resource name is built from question and level; for example, question 3 of level 1
		// gives respuestaCorrecta_pregunta3_level1. The lookup fails if no such string exists.
		String texto = a.getString(a.getResources().getIdentifier(
				"respuestaCorrecta_pregunta" + pregunta + "_level" + nivel, "string", a.getPackageName()));
		for (int id : RESPUESTAS) {
			Button boton = a.findViewById(id);
			// With correcta true this returns the button whose text equals the right answer. With
			// false it returns the first of the four whose text differs. If none qualifies, it
			// throws AssertionError.
			if (boton.getText().toString().equals(texto) == correcta) {
				return boton;
			}
		}
		throw new AssertionError("no such answer");
	}

	private static void pulsar(AlertDialog dialogo, int boton) {
		// Presses a dialog button, then runs what the press posted.
		dialogo.getButton(boton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent siguiente() {
		// Removes and returns the oldest intent started through the application; each call
		// consumes one.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void esPantalla(Class<?> clase, Intent intent) {
		assertEquals(clase.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void jugarLaPrimeraPreguntaHastaLaSiguiente() {
		PantallaPreguntasActivity p = abrir(1, 1).get();
		assertEquals(app.getString(R.string.nombre_level1), texto(p, R.id.textView_tituloNivel));
		assertEquals("1/10", texto(p, R.id.textView_numPreguntas));
		assertEquals(app.getString(R.string.pregunta1_level1), texto(p, R.id.textView_tituloPregunta));
		for (int id : RESPUESTAS) {
			assertEquals(View.VISIBLE, p.findViewById(id).getVisibility());
		}
		// Before any answer, the score footer is hidden.
		assertEquals(View.INVISIBLE, p.findViewById(R.id.linearLayout_puntuacion_footer).getVisibility());

		Button correcta = respuesta(p, 1, 1, true);
		// A right answer adds one point and locks all four buttons. It marks the right one with
		// boton_correcto and the rest with boton_incorrecto, shows the footer and starts the
		// face's animation.
		correcta.performClick();
		assertEquals(1, Constantes.puntos);
		assertEquals("1", texto(p, R.id.textView_puntos));
		for (int id : RESPUESTAS) {
			Button boton = p.findViewById(id);
			assertFalse(boton.isEnabled());
			assertEquals(boton == correcta ? R.drawable.boton_correcto : R.drawable.boton_incorrecto,
					shadowOf(boton.getBackground()).getCreatedFromResId());
		}
		assertEquals(View.VISIBLE, p.findViewById(R.id.linearLayout_puntuacion_footer).getVisibility());
		assertTrue(p.findViewById(R.id.imagen_carita).getBackground() instanceof AnimationDrawable);
		// Only on question 1, a dialog explains that the face shows the explanation. After it is
		// dismissed, 3000 ms of looper time still leave the next button hidden.
		AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.informacion_ver_explicacion_respuesta), shadowOf(aviso).getMessage().toString());
		pulsar(aviso, AlertDialog.BUTTON_POSITIVE);
		esperar(3000);
		assertEquals("on question 1 the next button waits for the explanation",
				View.INVISIBLE, p.findViewById(R.id.boton_next).getVisibility());

		// Tapping the face opens the explanation, titled with the question and holding its answer
		// text. Closing it reveals the next button.
		p.findViewById(R.id.imagen_carita).performClick();
		AlertDialog explicacion = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(explicacion.isShowing());
		assertEquals(app.getString(R.string.pregunta1_level1), shadowOf(explicacion).getTitle().toString());
		assertEquals(app.getString(R.string.respuesta_pregunta1_level1), shadowOf(explicacion).getMessage().toString());
		pulsar(explicacion, AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, p.findViewById(R.id.boton_next).getVisibility());

		p.findViewById(R.id.boton_next).performClick();
		// Next starts the same activity with question 2, which then shows 2/10.
		Intent segunda = siguiente();
		esPantalla(PantallaPreguntasActivity.class, segunda);
		assertEquals(2, segunda.getIntExtra("preguntaActual", 0));
		assertEquals("2/10", texto(abrir(segunda).get(), R.id.textView_numPreguntas));
	}

	@Test
	public void trasLaPrimeraUnFalloNoPuntuaYElBotonSiguienteApareceSolo() {
		// Points start at 3 so that the wrong answer shows up as no change.
		Constantes.puntos = 3;
		PantallaPreguntasActivity p = abrir(2, 5).get();
		respuesta(p, 2, 5, false).performClick();
		assertEquals(3, Constantes.puntos);
		assertEquals(R.drawable.cara_triste, shadowOf(p.findViewById(R.id.imagen_carita).getBackground()).getCreatedFromResId());
		// The dialog lookup is null because nothing in this test opened one, so a wrong answer
		// after question 1 brings no notice.
		assertNull("no notice after question 1", ShadowAlertDialog.getLatestAlertDialog());
		Button siguiente = p.findViewById(R.id.boton_next);
		assertEquals(View.VISIBLE, siguiente.getVisibility());
		// The next button is visible at once but disabled, and becomes enabled only after 2500 ms
		// of looper time.
		assertFalse(siguiente.isEnabled());
		esperar(2500);
		assertTrue(siguiente.isEnabled());
	}

	@Test
	public void trasLaUltimaPreguntaVanLosResultadosYElNivel8TieneTreinta() {
		// Each pair is a level and a question. Level 1 ends after question 10, while level 8 goes
		// on past 10 and ends after 30.
		int[][] casos = {{1, 10}, {8, 10}, {8, 30}};
		for (int[] caso : casos) {
			PantallaPreguntasActivity p = abrir(caso[0], caso[1]).get();
			respuesta(p, caso[0], caso[1], true).performClick();
			// Waiting 2500 ms lets the next button become enabled before it is tapped. siguiente
			// then pops only this round's intent, so the rounds do not see each other's.
			esperar(2500);
			p.findViewById(R.id.boton_next).performClick();
			Intent intent = siguiente();
			// Level 8 question 10 shows 10/30 and opens question 11; the other two cases open the
			// results screen.
			if (caso[0] == 8 && caso[1] == 10) {
				assertEquals("10/30", texto(p, R.id.textView_numPreguntas));
				esPantalla(PantallaPreguntasActivity.class, intent);
				assertEquals(11, intent.getIntExtra("preguntaActual", 0));
			} else {
				esPantalla(PantallaResultadosActivity.class, intent);
			}
		}
	}

	@Test
	public void atrasGuardaLaPartidaYElegirElNivelLaReanuda() {
		Constantes.puntos = 2;
		PantallaPreguntasActivity p = abrir(3, 4).get();
		// A right answer raises the points from 2 to 3 before the game is saved.
		respuesta(p, 3, 4, true).performClick();
		// The reset item is chosen and its dialog cancelled with the negative button, which must
		// leave the game untouched.
		assertTrue(p.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.resetear_partida, 0));
		pulsar(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		// Back asks for confirmation, and the positive button saves the game and goes to the menu.
		p.onBackPressed();
		pulsar(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

		// Saved under the normal keys: level 3, question 5 and 3 points, with no special key
		// written.
		assertEquals("answered, so the next question is saved; the cancelled reset lost nothing", 5, partida.getInt("pregunta", 0));
		assertEquals(3, partida.getInt("puntos", 0));
		assertEquals(3, partida.getInt("nivel", 0));
		assertFalse(partida.contains("pregunta_especial"));
		Intent menu = siguiente();
		esPantalla(MainActivity.class, menu);

		// Points are cleared, so the 3 seen afterwards must come from the save when level 3 is
		// chosen in the menu and the game resumes at 5/10.
		Constantes.puntos = 0;
		Robolectric.buildActivity(MainActivity.class, menu).setup().get().findViewById(R.id.level3).performClick();
		PantallaPreguntasActivity reanudada = abrir(siguiente()).get();
		assertEquals("5/10", texto(reanudada, R.id.textView_numPreguntas));
		assertEquals(3, Constantes.puntos);
	}

	@Test
	public void cancelarSigueJugandoYLaPartidaEspecialSeGuardaAparte() {
		PantallaPreguntasActivity p = abrir(7, 2).get();
		// Cancelling the Back dialog keeps the activity running and writes nothing to the progress
		// file.
		p.onBackPressed();
		pulsar(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(p.isFinishing());
		assertTrue(partida.getAll().isEmpty());

		p.onBackPressed();
		// Confirming saves the special game under its own keys and leaves the normal keys absent.
		pulsar(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("not answered, so the same question is saved", 2, partida.getInt("pregunta_especial", 0));
		assertEquals(7, partida.getInt("nivel_especial", 0));
		assertFalse(partida.contains("pregunta"));
		assertFalse(partida.contains("nivel"));
	}

	@Test
	public void unaPartidaGuardadaTrasLaDecimaVaALosResultadosYUnaPreguntaFueraDeRangoAlMenu() {
		// The saved question is 11, past the ten questions of a normal level.
		partida.edit().putBoolean("existePreferencias", true).putInt("pregunta", 11).commit();
		Constantes.nivel = 4;
		// An intent with no extras takes its question from the save, and question 11 on level 4
		// leads to the results screen.
		abrir(new Intent(app, PantallaPreguntasActivity.class));
		esPantalla(PantallaResultadosActivity.class, siguiente());

		// Question 12 on level 2 is out of range and sends the screen to the menu. So does an
		// intent whose only extra is not preguntaActual.
		abrir(2, 12);
		esPantalla(MainActivity.class, siguiente());
		abrir(new Intent(app, PantallaPreguntasActivity.class).putExtra("otro", 1));
		esPantalla(MainActivity.class, siguiente());
	}

	@Test
	public void elMenuOfreceSalirLosIdiomasYReiniciarYElIdiomaMantieneLaPregunta() {
		PantallaPreguntasActivity p = abrir(1, 6).get();
		// The popup only supplies an empty Menu to inflate into, so onCreateOptionsMenu can be
		// checked for its four items.
		PopupMenu popup = new PopupMenu(p, p.findViewById(R.id.boton_next));
		p.onCreateOptionsMenu(popup.getMenu());
		for (int id : new int[] {R.id.salir, R.id.idioma_espaniol, R.id.idioma_ingles, R.id.resetear_partida}) {
			assertNotNull(popup.getMenu().findItem(id));
		}

		// Switching language restarts the screen on the same question, 6, now in Spanish.
		// Switching back shows it in English.
		assertTrue(p.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.idioma_espaniol, 0));
		Intent misma = siguiente();
		assertEquals(6, misma.getIntExtra("preguntaActual", 0));
		PantallaPreguntasActivity enEspaniol = abrir(misma).get();
		assertEquals("¿Dónde está el hueso más pequeño del cuerpo?", texto(enEspaniol, R.id.textView_tituloPregunta));

		assertTrue(enEspaniol.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.idioma_ingles, 0));
		PantallaPreguntasActivity enIngles = abrir(siguiente()).get();
		assertEquals("Where is the smallest bone in the body?", texto(enIngles, R.id.textView_tituloPregunta));

		// Exit finishes this screen, but unlike the level menu it shows no toast.
		assertTrue(enIngles.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.salir, 0));
		assertTrue(enIngles.isFinishing());
		assertNull("no goodbye toast here", ShadowToast.getLatestToast());
	}

	@Test
	public void anunciosYAnaliticasEnLasPreguntasQueTocan() {
		// The first controller is kept so that its activity can be stopped at the end.
		ActivityController<PantallaPreguntasActivity> controlador = abrir(1, 3);
		PantallaPreguntasActivity p = controlador.get();
		LinearLayout banner = p.findViewById(R.id.linearLayoutBanner);
		// The banner is empty until an answer is given; answering question 3 adds one view.
		assertEquals(0, banner.getChildCount());
		respuesta(p, 1, 3, true).performClick();
		assertEquals(1, banner.getChildCount());

		// Answering question 2 adds nothing to the banner, and answering question 10 logs a show
		// under the InterstitialAd tag.
		p = abrir(1, 2).get();
		respuesta(p, 1, 2, true).performClick();
		assertEquals("question 2 of level 1 shows no ad", 0, ((LinearLayout) p.findViewById(R.id.linearLayoutBanner)).getChildCount());

		p = abrir(1, 10).get();
		respuesta(p, 1, 10, true).performClick();
		assertTrue(registrado("InterstitialAd", "show"));

		// The EasyTracker tag logs activityStart when the screen starts, and activityStop once the
		// first controller is paused and stopped.
		assertTrue(registrado("EasyTracker", "activityStart PantallaPreguntasActivity"));
		controlador.pause().stop();
		assertTrue(registrado("EasyTracker", "activityStop PantallaPreguntasActivity"));
	}

	private static boolean registrado(String etiqueta, String mensaje) {
		// Returns true when any message logged under the tag begins with the given text; only the
		// prefix has to match.
		for (ShadowLog.LogItem linea : ShadowLog.getLogsForTag(etiqueta)) {
			if (linea.msg.startsWith(mensaje)) {
				return true;
			}
		}
		return false;
	}
}
