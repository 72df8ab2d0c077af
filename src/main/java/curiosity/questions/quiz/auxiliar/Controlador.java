/*
 * Handles the quiz screen's answer feedback, which is driven by shared static state in Constantes.
 * mostrarRespuestaCorrectaAlPulsarOpcion attaches a click listener to an answer button. On a click
 * it updates Constantes.preguntaRespondida, preguntaAcertada and puntos, and refreshes the face
 * image and the score. It then locks and colours all four answers, fades in the next button
 * through runAlphaAnimationFooter, and ends with muestraAnunciosAdmob, which picks ads from
 * Constantes.nivel and the question number. The delayed steps use new Handler(), which binds to
 * the calling thread's Looper, so these methods must run on a thread that has one, such as the UI
 * thread.
 */
package curiosity.questions.quiz.auxiliar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import curiosity.questions.quiz.PantallaPreguntasActivity;
import curiosity.questions.quiz.R;

public class Controlador {

	/**
	 * Loads the alpha animation and, after milis milliseconds, starts it on the view with id
	 * viewId and makes that view visible. If the animation fails to load or the id is not found in
	 * act, nothing is scheduled. The view keeps its earlier visibility until the delay ends, so
	 * with milis = 800 it appears 0.8 s after the call.
	 */
	public static void runAlphaAnimationRespuestas(final Activity act,final  int viewId,final  int milis) {
		final Animation a = AnimationUtils.loadAnimation(act, R.anim.alpha);

		if (a != null) {
			a.reset();
			final View v = act.findViewById(viewId);

			if (v != null) {
				// Stops any animation still running on the view, so that calling this again
				// restarts the fade from the beginning.
				v.clearAnimation();



				final Handler handler = new Handler();
				handler.postDelayed(new Runnable(){
					@Override
					public void run() {

						v.startAnimation(a);
						v.setVisibility(View.VISIBLE);



					}
				}, milis);

			}
		}
	}


	/**
	 * Swaps the button's background while it is held down and restores it when the finger lifts.
	 * The listener returns false, so the event still reaches the button's normal click handling
	 * and its OnClickListener fires.
	 */
	public static void cambiarAparienciaBoton(final Button boton) {
		boton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					boton.setBackgroundResource(R.drawable.boton_seleccionado);
				}
				if(event.getAction() == MotionEvent.ACTION_UP) {
					boton.setBackgroundResource(R.drawable.boton);
				}
				return false;
			}
		});

	}

	/**
	 * Replaces any earlier click listener on boton. That button counts as correct only when its
	 * text equals respuestaCorrecta exactly, so the caller is expected to install this on each of
	 * the four answer buttons with the same correct text.
	 */
	public static void mostrarRespuestaCorrectaAlPulsarOpcion(final Button botonNext, final PantallaPreguntasActivity p, final Button boton, final String respuestaCorrecta,final ImageView imagenCarita, final TextView puntuacion, final LinearLayout layoutPuntuacionFooter, final Button botonRespuesta1, final Button botonRespuesta2, final Button botonRespuesta3, final Button botonRespuesta4, final int numPreguntaActual, final AlertDialog alertPrimerMensaje, final Resources res) {

		boton.setOnClickListener(new View.OnClickListener() {

			// preguntaRespondida is set before the answer is checked, right or wrong. The save
			// methods in ClasesAuxiliares then store numPreguntaActual + 1 as the resume point, so
			// an answered question is not asked again after the game is resumed.
			@Override
			public void onClick(View v) {

				//la pregunta ha sido respondida, y se indica para su consulta al guardar la partida, para guardar la 
				//pregunta siguiente + 1
				Constantes.preguntaRespondida = true;

				//comprobamos si la respuesta pulsada coincide con la correcta
				if (boton.getText().equals(respuestaCorrecta)) {
					//contestada correctamente	
					Constantes.preguntaAcertada = true;

					//incrementamos la puntuacion
					Constantes.puntos = Constantes.puntos + 1;

					//mostramos imagen según la puntuacion
					if (numPreguntaActual == 1) {
						//si es la primera pregunta mostramos una animacion de caras
						imagenCarita.setBackgroundResource(R.anim.animacion_cara_feliz);
						// The cast needs the resource just set as background to inflate to an
						// AnimationDrawable, or it throws ClassCastException. Only question 1
						// plays the animated face; later questions get a still image.
						AnimationDrawable caritaAnimation= (AnimationDrawable) imagenCarita.getBackground();    	
						// Iniciarla
						caritaAnimation.start();
					}else {
						//en el resto de preguntas, imagen fija
						imagenCarita.setBackgroundResource(R.drawable.cara_feliz);
					}


					//rellenar UI puntuacion
					puntuacion.setText(String.valueOf(Constantes.puntos));

				} else {
					//contestada incorrectamente
					Constantes.preguntaAcertada = false;
					//mostramos imagen según la puntuacion
					if (numPreguntaActual == 1) {
						//si es la primera pregunta mostramos una animacion de caras
						imagenCarita.setBackgroundResource(R.anim.animacion_cara_triste);
						// A wrong answer leaves Constantes.puntos unchanged but still writes it to
						// the score view, so the footer always shows the current total.
						AnimationDrawable caritaAnimation= (AnimationDrawable) imagenCarita.getBackground();    	
						// Iniciarlo
						caritaAnimation.start();
					} else {
						//en el resto de preguntas, imagen fija
						imagenCarita.setBackgroundResource(R.drawable.cara_triste);
					}
					//rellenar UI puntuacion
					puntuacion.setText(String.valueOf(Constantes.puntos));
				}	

				// The score footer is revealed in both branches, only after the score text has
				// been filled in.
				layoutPuntuacionFooter.setVisibility(View.VISIBLE);

				//si no es la primera pregunta se muestra el botón next con su animación.
				//En la primera se muestra antes el alert informativo
				if (numPreguntaActual!=1) {
					//lanzar animacion siguiente pregunta automatica, en 2500 milis
					runAlphaAnimationFooter(p, botonNext, 2500);
				}

				//deshabilitar botones, y mostrar verde el correcto, y rojo el incorrecto
				botonRespuesta1.setTextColor(res.getColor(R.color.negro));
				// All four answers are reset to black text before their backgrounds are recoloured
				// below.
				botonRespuesta2.setTextColor(res.getColor(R.color.negro));
				botonRespuesta3.setTextColor(res.getColor(R.color.negro));
				botonRespuesta4.setTextColor(res.getColor(R.color.negro));
				//deshabilitar de los 4 botones
				botonRespuesta1.setEnabled(false);
				// Disabling every answer button prevents a second click from adding another point
				// to Constantes.puntos for the same question.
				botonRespuesta2.setEnabled(false);
				botonRespuesta3.setEnabled(false);
				botonRespuesta4.setEnabled(false);

				// Each button is compared with the correct text independently. A wrong pick
				// therefore shows red while the correct button shows green, and if two buttons had
				// the same text, both would turn green.
				if (botonRespuesta1.getText().equals(respuestaCorrecta)) {
					botonRespuesta1.setBackgroundResource(R.drawable.boton_correcto);
				} else {
					botonRespuesta1.setBackgroundResource(R.drawable.boton_incorrecto);
				}
				if (botonRespuesta2.getText().equals(respuestaCorrecta)) {
					botonRespuesta2.setBackgroundResource(R.drawable.boton_correcto);
				} else {
					botonRespuesta2.setBackgroundResource(R.drawable.boton_incorrecto);
				}
				if (botonRespuesta3.getText().equals(respuestaCorrecta)) {
					botonRespuesta3.setBackgroundResource(R.drawable.boton_correcto);
				} else {
					botonRespuesta3.setBackgroundResource(R.drawable.boton_incorrecto);
				}
				if (botonRespuesta4.getText().equals(respuestaCorrecta)) {
					botonRespuesta4.setBackgroundResource(R.drawable.boton_correcto);
				} else {
					botonRespuesta4.setBackgroundResource(R.drawable.boton_incorrecto);
				}

				// On question 1 the informational alert takes the place of the next-button fade,
				// which the earlier check skipped for that question.
				if (numPreguntaActual == 1) {
					//mostrar alert informativo en la primera pregunta
					alertPrimerMensaje.show();
				} 

				//mostrar anuncios según nivel y pregunta
				muestraAnunciosAdmob(p, numPreguntaActual);
			}
		});
	}


	/**
	 * Chooses ads with a nested switch, first on Constantes.nivel and then on the question number.
	 * Any pair without a case shows nothing: level 1 question 4 gets no ad, and neither does a
	 * level outside 1 to 8. Level 8 lists questions up to 30, matching TOTALPREGUNTAS_NIVEL_8,
	 * while the other levels stop at 10. Some cases call both mostrarBannerInferior and
	 * mostrarInterstitial.
	 */
	public static void muestraAnunciosAdmob(PantallaPreguntasActivity p, int numPreguntaActual) {

		//comprobamos el nivel
		switch (Constantes.nivel) {
		case 1:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 3:
				p.mostrarBannerInferior();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				break;
			case 10:
				p.mostrarBannerInferior();
				// The last question of level 1 shows both a banner and an interstitial.
				p.mostrarInterstitial();
				break;
			}
			break;
		case 2:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 2:
				p.mostrarBannerInferior();
				break;
			case 3:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarInterstitial();
				break;
			case 7:
				p.mostrarBannerInferior();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				break;
			case 10:
				p.mostrarBannerInferior();
				break;
			}
			break;
		case 3:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 1:
				p.mostrarInterstitial();
				break;
			case 2:
				p.mostrarBannerInferior();
				break;
			case 3:
				p.mostrarBannerInferior();
				break;
			case 4:
				p.mostrarBannerInferior();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarBannerInferior();
				break;
			case 7:
				p.mostrarInterstitial();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				break;
			case 10:
				p.mostrarBannerInferior();
				break;
			}
			break;
		case 4:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 1:
				p.mostrarBannerInferior();
				break;
			case 2:
				p.mostrarBannerInferior();
				break;
			case 3:
				p.mostrarInterstitial();
				break;
			case 4:
				p.mostrarBannerInferior();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarBannerInferior();
				break;
			case 7:
				p.mostrarBannerInferior();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				p.mostrarInterstitial();
				break;
			case 10:
				p.mostrarBannerInferior();
				break;
			}
			break;
		case 5:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 1:
				p.mostrarInterstitial();
				break;
			case 3:
				p.mostrarBannerInferior();
				break;
			case 4:
				p.mostrarBannerInferior();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarBannerInferior();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarInterstitial();
				break;
			case 10:
				p.mostrarInterstitial();
				break;
			}
			break;
		case 6:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 1:
				p.mostrarInterstitial();
				break;
			case 2:
				p.mostrarBannerInferior();
				break;
			case 3:
				p.mostrarBannerInferior();
				break;
			case 4:
				p.mostrarInterstitial();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarBannerInferior();
				break;
			case 7:
				p.mostrarBannerInferior();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				break;
			case 10:
				p.mostrarInterstitial();
				break;
			}
			break;	
		case 7:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			// On level 7, question 1 shows both ad kinds, while question 7 shows only an
			// interstitial.
			case 1:
				p.mostrarBannerInferior();
				//interticial
				p.mostrarInterstitial();
				break;
			case 2:
				p.mostrarBannerInferior();
				break;
			case 3:
				p.mostrarBannerInferior();
				break;
			case 4:
				p.mostrarBannerInferior();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarBannerInferior();
				break;
			case 7:
				p.mostrarInterstitial();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				break;
			case 10:
				p.mostrarBannerInferior();
				break;
			}
			break;
		case 8:
			//comprobamos la pregunta
			switch (numPreguntaActual) {
			case 1:
				p.mostrarBannerInferior();
				//interticial
				p.mostrarInterstitial();
				break;
			case 4:
				p.mostrarBannerInferior();
				break;
			case 5:
				p.mostrarBannerInferior();
				break;
			case 6:
				p.mostrarBannerInferior();
				break;
			case 7:
				p.mostrarInterstitial();
				break;
			case 8:
				p.mostrarBannerInferior();
				break;
			case 9:
				p.mostrarBannerInferior();
				break;
			case 10:
				p.mostrarBannerInferior();
				break;
			// Level 8 repeats a pattern every ten questions: at 1, 11 and 21 it shows both a
			// banner and an interstitial, and at 7, 17 and 27 it shows only an interstitial. The
			// other listed questions get a banner.
			case 11:
				p.mostrarBannerInferior();
				//interticial
				p.mostrarInterstitial();
				break;
			case 12:
				p.mostrarBannerInferior();
				break;
			case 13:
				p.mostrarBannerInferior();
				break;
			case 14:
				p.mostrarBannerInferior();
				break;
			case 15:
				p.mostrarBannerInferior();
				break;
			case 16:
				p.mostrarBannerInferior();
				break;
			case 17:
				p.mostrarInterstitial();
				break;
			case 18:
				p.mostrarBannerInferior();
				break;
			case 19:
				p.mostrarBannerInferior();
				break;
			case 20:
				p.mostrarBannerInferior();
				break;
			case 21:
				p.mostrarBannerInferior();
				//interticial
				p.mostrarInterstitial();
				break;

			case 22:
				p.mostrarBannerInferior();
				break;
			case 23:
				p.mostrarBannerInferior();
				break;
			case 24:
				p.mostrarBannerInferior();
				break;
			case 25:
				p.mostrarBannerInferior();
				break;
			case 26:
				p.mostrarBannerInferior();
				break;
			case 27:
				p.mostrarInterstitial();
				break;
			case 28:
				p.mostrarBannerInferior();
				break;
			case 29:
				p.mostrarBannerInferior();
				break;
			case 30:
				p.mostrarBannerInferior();
				break;
			}
			break;
		}

	}


	/**
	 * Sets the fade's duration to milis and keeps the next button disabled for that same time, so
	 * the button becomes clickable as the fade ends. With the 2500 passed from the answer
	 * listener, it stays locked for 2.5 s. As with the answer animation, nothing happens if the
	 * animation fails to load or botonNext is null.
	 */
	public static void runAlphaAnimationFooter(final Activity act,final Button botonNext, final  int milis) {
		final Animation a = AnimationUtils.loadAnimation(act, R.anim.alpha);

		if (a != null) {
			a.reset();
			a.setDuration(milis);

			if (botonNext != null) {
				botonNext.clearAnimation();
				//No podrá pulsar el botón next de avance a la siguiente pregunta
				//hasta que termine la animación
				botonNext.setEnabled(false);
				//ahora comienza la animación
				botonNext.startAnimation(a);
				// The button is made visible right after the animation starts, so it does not
				// appear at full opacity before the fade begins.
				botonNext.setVisibility(View.VISIBLE);

				final Handler handler = new Handler();
				// This re-enables the button after milis milliseconds on the calling thread. It is
				// not tied to the animation's end callback, so the button is enabled again even if
				// the animation is cleared early.
				handler.postDelayed(new Runnable(){
					@Override
					public void run() {
						//Podrá pulsar el botón next
						//una vez terminada la animación
						botonNext.setEnabled(true);
					}
				}, milis);

			}
		}
	}

}
