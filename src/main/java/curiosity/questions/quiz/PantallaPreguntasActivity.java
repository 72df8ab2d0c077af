package curiosity.questions.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import curiosity.questions.quiz.auxiliar.ClasesAuxiliares;
import curiosity.questions.quiz.auxiliar.Constantes;
import curiosity.questions.quiz.auxiliar.Controlador;
import curiosity.questions.quiz.auxiliar.CreaPreguntasniveles;
import curiosity.questions.quiz.auxiliar.CreaPreguntasnivelesExtra;

/**
 * Shows one question per instance. Level, mode and score live in the static Constantes fields. The
 * question number comes either from the launching intent or from the saved preferences.
 */
public class PantallaPreguntasActivity extends Activity {

	private InterstitialAd interstitial;
	private AdView adView;

	private TextView tituloNivel;
	private TextView numPreguntas;
	private TextView tituloPregunta;
	private Button botonRespuesta1;
	private Button botonRespuesta2;
	private Button botonRespuesta3;
	private Button botonRespuesta4;
	private Button botonNext;
	private LinearLayout layoutPuntuacionFooter;
	private ImageView imagenCarita;
	private TextView puntuacion;

	private String respuestaCorrecta;
	private boolean existePreferencias = false;

	/**
	 * 1-based question number: 1..10 for levels 1-7 and 1..30 for level 8.
	 */
	private Integer numPreguntaActual;
	
	//Dialogos
	private AlertDialog alertaRespuesta;
	private AlertDialog.Builder builder_explicacion_respuesta;
	//Dialogo primera vez mensaje ver respuesta
	private AlertDialog alertPrimerMensaje;
	
	//Datos recibidos por el Intent
	private Bundle parametros;
	
    /**
     * Analytics start and stop are paired with the visible lifetime of the activity.
     */
    @Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws once the content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//ocultar titulo aplicacion
		setContentView(R.layout.activity_pantalla_preguntas);
		
		// Create an ad.
		interstitial = new InterstitialAd(this,
				Constantes.ADMOB_BANNER_INTERSTICIAL);
		// Create a request to load an ad.
		AdRequest adRequest = new AdRequest();
		// Start loading the ad in the background.
		interstitial.loadAd(adRequest);
		
		
		final Resources res = getResources();
		// Reset the shared flag on every new question screen, since it is static and would
		// otherwise carry over from the previous one.
		Constantes.preguntaRespondida = false;
		//Se obtiene la pregunta actual
		if (getIntent().getExtras() != null){
			//Se obtiene el Bundle con los datos enviados por el Intent, para poder reanudar la aplicacion desde el mismo punto.
			this.parametros = getIntent().getExtras();
			// A missing "preguntaActual" extra reads as 0, which the range check below sends back
			// to MainActivity for levels other than 8.
			numPreguntaActual = parametros.getInt("preguntaActual");
		}else{
			// Only reached on a fresh entry with no extras, such as resuming a saved game.
			// Follow-up questions always arrive with an extra.
			SharedPreferences preferences = getSharedPreferences("informacionDeUsuario",Context.MODE_PRIVATE);
			existePreferencias = preferences.getBoolean("existePreferencias", false);

			if(existePreferencias){
				if(!Constantes.especial){
					// Normal and special modes keep separate keys for question and points, so each
					// mode resumes independently. The defaults are question 1 and 0 points.
					numPreguntaActual = preferences.getInt("pregunta", 1);
					Constantes.puntos = preferences.getInt("puntos", 0);
					Constantes.aplicacionVotada = preferences.getBoolean("aplicacionVotada", false);
					Log.i("Leyendo de archivo...", "Leyendo el archivo de preferencias... los datos a cargar son: [pregunta actual:" + numPreguntaActual + " puntos:" + Constantes.puntos + "]");
				}else{
					numPreguntaActual = preferences.getInt("pregunta_especial", 1);
					Constantes.puntos = preferences.getInt("puntos_especial", 0);
					Constantes.aplicacionVotada = preferences.getBoolean("aplicacionVotada", false);
					Log.i("Leyendo de archivo...", "Leyendo el archivo de preferencias... los datos a cargar son: [pregunta actual:" + numPreguntaActual + " puntos:" + Constantes.puntos + "]");
				}
			}else{
				// No saved game, so start at the first question.
				numPreguntaActual = 1;
			}
			
			//Si la partida guardada ya habia pasado de la ultima pregunta, se va a la pantalla de resultados.
			if(Constantes.nivel<8){
				// Only levels below 8 check this. With question 11 saved, for example, the player
				// goes straight to results. finish() does not end onCreate, so the setup below
				// still runs.
				if(Constantes.TOTALPREGUNTAS_NIVEL<numPreguntaActual){
					//Vamos a la pantalla de resultados
					Intent pantallaResultados = new Intent(PantallaPreguntasActivity.this, PantallaResultadosActivity.class);
					//Finalizar esta actividad
					finish();
					//Pasar a la activity segun la opcion seleccionada
					startActivity(pantallaResultados);
				}
			}

		}
		
		// Si el nivel es diferente de 8 y el nivel o la pregunta actual no son coherentes, saltamos a la pantalla principal. 
		if(Constantes.nivel!=8 && (Constantes.nivel<1 || Constantes.nivel>Constantes.NIVELES || numPreguntaActual<1 || numPreguntaActual>11)){
			// For levels other than 8, a level outside 1..8 or a question outside 1..11 returns to
			// the main screen. Level 8 skips this check entirely.
			Intent pantallaPrincipal = new Intent(PantallaPreguntasActivity.this, MainActivity.class);				
			//Finalizar esta actividad
			finish();
			//Pasar a la activity segun la opcion seleccionada
			startActivity(pantallaPrincipal);
		}
		
		tituloNivel = (TextView)findViewById(R.id.textView_tituloNivel);
		numPreguntas = (TextView)findViewById(R.id.textView_numPreguntas);
		tituloPregunta = (TextView)findViewById(R.id.textView_tituloPregunta);
		botonRespuesta1 = (Button)findViewById(R.id.boton_respuesta1);
		botonRespuesta2 = (Button)findViewById(R.id.boton_respuesta2);
		botonRespuesta3 = (Button)findViewById(R.id.boton_respuesta3);
		botonRespuesta4 = (Button)findViewById(R.id.boton_respuesta4);
		layoutPuntuacionFooter = (LinearLayout)findViewById(R.id.linearLayout_puntuacion_footer);
		imagenCarita = (ImageView)findViewById(R.id.imagen_carita);
		puntuacion = (TextView)findViewById(R.id.textView_puntos);
		botonNext = (Button)findViewById(R.id.boton_next);
		
		// The score footer stays hidden until an answer is given. botonNext is hidden only on
		// question 1; on later questions it keeps its layout visibility.
		layoutPuntuacionFooter.setVisibility(View.INVISIBLE);
		
		//Inicialmente el boton next no aparecera hasta que se conteste.
		if(numPreguntaActual==1){
			//Hacer el boton invisible momentaneamente (Siguiente pregunta)
			botonNext.setVisibility(View.INVISIBLE);
		}

		// Answers start invisible and are revealed by the alpha animations, staggered by 1000 ms
		// each.
		botonRespuesta1.setVisibility(View.INVISIBLE);
		botonRespuesta2.setVisibility(View.INVISIBLE);
		botonRespuesta3.setVisibility(View.INVISIBLE);
		botonRespuesta4.setVisibility(View.INVISIBLE);
		
		//Animacion para las respuestas.
		Controlador.runAlphaAnimationRespuestas(this, botonRespuesta1.getId(), 1000);
		Controlador.runAlphaAnimationRespuestas(this, botonRespuesta2.getId(), 2000);
		Controlador.runAlphaAnimationRespuestas(this, botonRespuesta3.getId(), 3000);
		Controlador.runAlphaAnimationRespuestas(this, botonRespuesta4.getId(), 4000);
		
		//Cambio de color y tamaño de letra
		Controlador.cambiarAparienciaBoton(botonRespuesta1);
		Controlador.cambiarAparienciaBoton(botonRespuesta2);
		Controlador.cambiarAparienciaBoton(botonRespuesta3);
		Controlador.cambiarAparienciaBoton(botonRespuesta4);
		
		// The builder is handed to the question creators in the switch before create() is called
		// below, so whatever they set on it is included in the explanation dialog.
		builder_explicacion_respuesta = new AlertDialog.Builder(this);
		//Cuadro de texto de dialogo de explicacion la primera vez que se entra.
		AlertDialog.Builder dialogoPrimeraVezBuilder = new AlertDialog.Builder(this);
		dialogoPrimeraVezBuilder.setTitle(R.string.informacion_respuesta);
		dialogoPrimeraVezBuilder.setMessage(R.string.informacion_ver_explicacion_respuesta);
		DialogInterface.OnClickListener dialogClickListenerPrimeraVez = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				//nada
				
			}
		};
		dialogoPrimeraVezBuilder.setPositiveButton(R.string.ok, dialogClickListenerPrimeraVez);
		alertPrimerMensaje = dialogoPrimeraVezBuilder.create();
		// Outside touches must not dismiss the notice; only OK closes it.
		alertPrimerMensaje.setCanceledOnTouchOutside(false);
		
		//Identificar a que nivel pertenece la pregunta
		switch (Constantes.nivel) {
		case 1:
			tituloNivel.setText(R.string.nombre_level1);
			// Levels 1-7 count out of 10; level 8 counts out of 30.
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			
			//Mostrar pregunta y respuesta del nivel 1
			respuestaCorrecta = CreaPreguntasniveles.crearPreguntasNivel1(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 2:
			tituloNivel.setText(R.string.nombre_level2);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			//Mostrar pregunta y respuesta del nivel 2
			respuestaCorrecta = CreaPreguntasniveles.crearPreguntasNivel2(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 3:
			tituloNivel.setText(R.string.nombre_level3);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			
			//Mostrar pregunta y respuesta del nivel 3
			respuestaCorrecta = CreaPreguntasniveles.crearPreguntasNivel3(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 4:
			tituloNivel.setText(R.string.nombre_level4);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			
			//Mostrar pregunta y respuesta del nivel 4
			respuestaCorrecta = CreaPreguntasniveles.crearPreguntasNivel4(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 5:
			tituloNivel.setText(R.string.nombre_level5);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			
			//Mostrar pregunta y respuesta del nivel 5
			respuestaCorrecta = CreaPreguntasniveles.crearPreguntasNivel5(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 6:
			tituloNivel.setText(R.string.nombre_level6);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			
			//Mostrar pregunta y respuesta del nivel 6
			respuestaCorrecta = CreaPreguntasniveles.crearPreguntasNivel6(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 7:
			tituloNivel.setText(R.string.nombre_level7);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL);
			
			//Mostrar pregunta y respuesta del nivel 7
			respuestaCorrecta = CreaPreguntasnivelesExtra.crearPreguntasNivel7(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		case 8:
			tituloNivel.setText(R.string.nombre_level8);
			numPreguntas.setText(numPreguntaActual+"/"+Constantes.TOTALPREGUNTAS_NIVEL_8);
			
			//Mostrar pregunta y respuesta del nivel 8
			respuestaCorrecta = CreaPreguntasnivelesExtra.crearPreguntasNivel8(numPreguntaActual, tituloPregunta, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, builder_explicacion_respuesta, getApplicationContext());
			break;
		// No question is loaded here, so respuestaCorrecta stays null.
		default:
			break;
		}
		
		// alertaRespuesta is assigned further down, but a tap can only arrive after onCreate
		// returns, so the dialog exists by then.
		imagenCarita.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alertaRespuesta.show();			
			}
		});

		//Dialogo al responder con explicacion de la pregunta.
		// Add the buttons
		DialogInterface.OnClickListener dialogClickListenerExplicacionRespuesta = new DialogInterface.OnClickListener() {
			// Closing the explanation is what reveals botonNext. On question 1 the face icon is
			// also set here, after the answer is known.
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				//para pasar a la siguiente pregunta.
				botonNext.setVisibility(View.VISIBLE);
				//Al finalizar el proceso de la 1º pregunta, hay que ajustar el icono de la carita.
				if(numPreguntaActual==1){
					if(Constantes.preguntaAcertada){
						imagenCarita.setBackgroundResource(R.drawable.cara_feliz);
					}else{
						imagenCarita.setBackgroundResource(R.drawable.cara_triste);
					}
				}
			}
		};				
		builder_explicacion_respuesta.setPositiveButton(R.string.ok, dialogClickListenerExplicacionRespuesta);
		// Create the AlertDialog object
		alertaRespuesta = builder_explicacion_respuesta.create();
		// If an outside touch dismissed the dialog, the OK listener would not run and botonNext
		// would stay hidden.
		alertaRespuesta.setCanceledOnTouchOutside(false);
		
		//Obtenemos la respuesta elegida por el usuario. Si coincide con respuestaCorrecta se pone en verde y si no se pone en rojo.
		Controlador.mostrarRespuestaCorrectaAlPulsarOpcion(botonNext, this, botonRespuesta1, respuestaCorrecta, imagenCarita, puntuacion, layoutPuntuacionFooter, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, numPreguntaActual, alertPrimerMensaje, res);
		
		//Obtenemos la respuesta elegida por el usuario. Si coincide con respuestaCorrecta se pone en verde y si no se pone en rojo.
		Controlador.mostrarRespuestaCorrectaAlPulsarOpcion(botonNext, this, botonRespuesta2, respuestaCorrecta, imagenCarita, puntuacion, layoutPuntuacionFooter, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4,numPreguntaActual, alertPrimerMensaje, res);
		
		//Obtenemos la respuesta elegida por el usuario. Si coincide con respuestaCorrecta se pone en verde y si no se pone en rojo.
		Controlador.mostrarRespuestaCorrectaAlPulsarOpcion(botonNext, this, botonRespuesta3, respuestaCorrecta, imagenCarita, puntuacion, layoutPuntuacionFooter, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, numPreguntaActual, alertPrimerMensaje, res);
		
		//Obtenemos la respuesta elegida por el usuario. Si coincide con respuestaCorrecta se pone en verde y si no se pone en rojo.
		Controlador.mostrarRespuestaCorrectaAlPulsarOpcion(botonNext, this, botonRespuesta4, respuestaCorrecta, imagenCarita, puntuacion, layoutPuntuacionFooter, botonRespuesta1, botonRespuesta2, botonRespuesta3, botonRespuesta4, numPreguntaActual, alertPrimerMensaje, res);
		
		//Listener para siguiente pregunta.
		botonNext.setOnClickListener(new View.OnClickListener() {
			//Cuando se pulsa el boton para ir a la siguiente pregunta se deben hacer unos comprobaciones
			@Override
			public void onClick(View v) {
				//Indicador de si hay que pasar a la siguiente pantalla del juego o a la de resultados.
				boolean prepararSiguientePantalla = false;
				//Comprobando si se acabo el nivel.
				if((Constantes.nivel!=8 && numPreguntaActual==Constantes.TOTALPREGUNTAS_NIVEL)||(Constantes.nivel==8 && numPreguntaActual==Constantes.TOTALPREGUNTAS_NIVEL_8)){
					//Vamos a la pantalla de resultados
					Intent pantallaResultados = new Intent(PantallaPreguntasActivity.this, PantallaResultadosActivity.class);
					//Finalizar esta actividad
					finish();
					//Pasar a la activity segun la opcion seleccionada
					startActivity(pantallaResultados);
				}else{
					// Any other question moves on by relaunching this activity with the next
					// number as an extra. onCreate then takes the extras branch and skips the
					// saved preferences.
					prepararSiguientePantalla = true;
				}
				//¿Se pasa a la siguiente pregunta?
				if(prepararSiguientePantalla){
					//Vamos a la pantalla de preguntas
					Intent siguientePantallaPreguntas = new Intent(PantallaPreguntasActivity.this, PantallaPreguntasActivity.class);
					//Pasar como extra la pregunta siguiente para la pantalla de preguntas siguiente.
				 	siguientePantallaPreguntas.putExtra("preguntaActual", numPreguntaActual+1);
				 	//Finalizar esta actividad
				 	finish();
				 	//Pasar a la activity segun la opcion seleccionada
				 	startActivity(siguientePantallaPreguntas);
				}
			}
		});
	}
	
	//Método que detecta el botón atrás del móvil. 
	@Override
	public void onBackPressed(){
	     //Información
	     AlertDialog.Builder alertaInformativa = new AlertDialog.Builder(this);
	     alertaInformativa.setTitle(R.string.informacion);
	     alertaInformativa.setMessage(R.string.alerta_salir_partida);
	     //Añadir botones
	     alertaInformativa.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Guardado de preferencias a la pregunta actual
				ClasesAuxiliares aux = new ClasesAuxiliares();
				// The save splits on special mode the same way loading does, so each mode writes
				// its own progress.
				if(!Constantes.especial){
					aux.guardarPartidaYSalir(getApplicationContext(), numPreguntaActual);
				}else{
					aux.guardarPartidaEspecialYSalir(getApplicationContext(), numPreguntaActual);
				}
				//Cuando se acabe todo ir a pantalla principal
				Intent pantallaPrincipal = new Intent(PantallaPreguntasActivity.this, MainActivity.class);
				//Finalizar esta actividad
				finish();
				//Pasar a la activity segun la opcion seleccionada
				startActivity(pantallaPrincipal);							
			}
		});
	     // Cancel just closes the dialog and the game continues on the same question.
	     alertaInformativa.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Nada para continuar partida.
			}
		});
	     AlertDialog dialogoGuardarPartida = alertaInformativa.create();
	    // The player must choose explicitly between saving and continuing.
	    dialogoGuardarPartida.setCanceledOnTouchOutside(false);
	    //Mostrar dialogo
	    dialogoGuardarPartida.show();
	}
	
	/**
	 * Each call creates a new AdView and adds it to linearLayoutBanner, then requests an ad for
	 * it.
	 */
	public void mostrarBannerInferior(){
		LinearLayout bannerLayout = (LinearLayout)findViewById(R.id.linearLayoutBanner);
		// Create an ad.
		adView = new AdView(this, AdSize.SMART_BANNER, "ca-app-pub-0000000000000000/0000000000");
		// Add the ad to the view.
		bannerLayout.addView(adView);
		
		AdRequest request = new AdRequest();
		//Inicializar el siguiente anuncio a mostrar
		adView.loadAd(request);
	}
	
	//Mostrar el anuncio intersticial.
	public void mostrarInterstitial(){
		// Shows the interstitial that was requested in onCreate.
		interstitial.show();
	}

	//Creación del menú a partir del recurso de menú.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The intent carries the current question, so reopening this screen resumes at the same
		// point.
		ClasesAuxiliares menu = new ClasesAuxiliares();
		//Intent para volver a esta Activity con la pregunta actual.
		Intent intent= new Intent().setClass(this, PantallaPreguntasActivity.class);
		//Incluimos las variables a enviar a la nueva activity, en este caso la pregunta actual.
		intent.putExtra("preguntaActual", numPreguntaActual);
		// The application context is passed alongside this intent, and starting an activity from a
		// non-activity context requires FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return menu.funcionalidadMenu(item, this, getApplicationContext(), intent);
	}
	
}
