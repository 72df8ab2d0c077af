/*
 * Shows the level-selection menu of a quiz and starts the question screen for the chosen level. On
 * creation it places an ad banner, restores the current level, the special level and the highest
 * level reached from the "informacionDeUsuario" preferences into static fields of Constantes, and
 * then enables and images levels 2 to 6 according to the highest level. Each level's click handler
 * wipes the saved game when a different level is picked, writes the new level and the special flag
 * into Constantes, closes this screen and opens PantallaPreguntasActivity. Because the game state
 * lives in those shared static fields, the question screen reads what these handlers write.
 */
package curiosity.questions.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import curiosity.questions.quiz.auxiliar.ClasesAuxiliares;
import curiosity.questions.quiz.auxiliar.Constantes;

/**
 * Activity whose screen lists eight level entries; analytics tracking is started and stopped in
 * step with the activity's visibility.
 */
public class MainActivity extends Activity {

	
	/**
	 * Clickable containers for the eight levels; only level2 to level6 are ever disabled, so
	 * levels 1, 7 and 8 can always be opened.
	 */
	private LinearLayout level1;
	private LinearLayout level2;
	private LinearLayout level3;
	private LinearLayout level4;
	private LinearLayout level5;
	private LinearLayout level6;
	private LinearLayout level7;
	private LinearLayout level8;
	/**
	 * Icons for levels 2 to 6, swapped between a normal and a "bloqueado" drawable to match
	 * whether the level is unlocked.
	 */
	private ImageView imagen_level2;
	private ImageView imagen_level3;
	private ImageView imagen_level4;
	private ImageView imagen_level5;
	private ImageView imagen_level6;	

	//Este boolean y el entero NIVEL_TRUCADO sirven para pruebas de juego:
	//cuando TRUCAR_NIVEL sea TRUE se activará inmediatamente el nivel indicado en NIVEL_TRUCADO.
	boolean TRUCAR_NIVEL=false;
	/**
	 * Only raises the highest level, never lowers it: with the value 5 and a stored highest level
	 * of 2, levels 2 to 5 become available.
	 */
	int NIVEL_TRUCADO = 5;
	
	boolean nivelExtra = false;
	private AdView adView;
	@Override
	protected void onStart()
	{
		// Analytics start here is paired with activityStop in onStop, so each visible period of
		// the activity is tracked.
		super.onStart();
		//Para usar analytics
		EasyTracker.getInstance(this).activityStart(this);	
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		//Para usar analytics
		EasyTracker.getInstance(this).activityStop(this);
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Banner ADmob
		LinearLayout Banlayout = (LinearLayout) findViewById(R.id.linearLayoutBanner);
		// The banner is built in code with the unit id from Constantes and added to the layout
		// container before the ad request is sent.
		adView = new AdView(this, AdSize.BANNER,Constantes.ADMOB_BANNER_INFERIOR);
		Banlayout.addView(adView);   
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		//Cambiando el título del activity.
		this.setTitle(R.string.title_activity_main);				

		//Cargando los elementos...		
		level1 = (LinearLayout)findViewById(R.id.level1);
		level2 = (LinearLayout)findViewById(R.id.level2);
		level3 = (LinearLayout)findViewById(R.id.level3);
		level4 = (LinearLayout)findViewById(R.id.level4);
		level5 = (LinearLayout)findViewById(R.id.level5);
		level6 = (LinearLayout)findViewById(R.id.level6);
		level7 = (LinearLayout)findViewById(R.id.level7);
		level8 = (LinearLayout)findViewById(R.id.level8);

		imagen_level2 = (ImageView) findViewById(R.id.imagen_level2);
		imagen_level3 = (ImageView) findViewById(R.id.imagen_level3);
		imagen_level4 = (ImageView) findViewById(R.id.imagen_level4);
		imagen_level5 = (ImageView) findViewById(R.id.imagen_level5);
		imagen_level6 = (ImageView) findViewById(R.id.imagen_level6);
		
		
		//Comprobando si existe el archivo de preferencias y, si es así, leyendo su contenido
		//para guardarlo en variables auxiliares...		
		SharedPreferences prefs = getSharedPreferences("informacionDeUsuario", Context.MODE_PRIVATE);
		// This flag tells whether any game has been saved; when it is absent, getBoolean returns
		// false and the defaults below are used.
		boolean existePreferencias = prefs.getBoolean("existePreferencias", false);
		if(existePreferencias){
			//El archivo de preferencias existe y se ha leido correctamente.
			Constantes.nivel = prefs.getInt("nivel", 1); //Obtener datos o poner nivel 1 por defecto.	
			// Each read falls back to a default when its key is missing: level 1, special level 7,
			// highest level 1, question 1.
			Constantes.nivel_especial = prefs.getInt("nivel_especial", 7);
			Constantes.nivelMaximo = prefs.getInt("nivel_max", 1);
			// The question number is read here only so it can appear in the debug log below.
			int numPreguntaActual = prefs.getInt("pregunta", 1);

			if(BuildConfig.DEBUG){
					Log.i("Leyendo de archivo...","Leyendo el archivo de preferencias... los datos leidos son: [nivel:"+ Constantes.nivel + " nivel_maximo: " + Constantes.nivelMaximo + "pregunta: " + numPreguntaActual);
			}

		}else{
			//No existe el archivo de preferencias.
			Constantes.nivel = 1;
			Constantes.nivelMaximo = 1;
			Constantes.puntos = 0;
		}
		
		//Cambiar el nivel máximo para poder probarlos todos más rápido. 
		if(TRUCAR_NIVEL && Constantes.nivelMaximo < NIVEL_TRUCADO){
			// Applied after the preferences are read, so it overrides the stored highest level for
			// this session only; nothing is written back to the preferences here.
			Constantes.nivelMaximo = NIVEL_TRUCADO;
		}
		
		/////////CARGANDO LOS NIVELES/////////////////////////////
		switch(Constantes.nivelMaximo){
		case 1: level2.setEnabled(false); level3.setEnabled(false); level4.setEnabled(false); level5.setEnabled(false); level6.setEnabled(false);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia_bloqueado);
		imagen_level3.setImageResource(R.drawable.categoria_animales_bloqueado);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia_bloqueado);
		imagen_level5.setImageResource(R.drawable.categoria_historia_bloqueado);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad_bloqueado);
		break;

		case 2: level2.setEnabled(true); level3.setEnabled(false); level4.setEnabled(false); level5.setEnabled(false); level6.setEnabled(false);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia);
		imagen_level3.setImageResource(R.drawable.categoria_animales_bloqueado);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia_bloqueado);
		imagen_level5.setImageResource(R.drawable.categoria_historia_bloqueado);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad_bloqueado);
		break;

		case 3: level2.setEnabled(true); level3.setEnabled(true); level4.setEnabled(false); level5.setEnabled(false); level6.setEnabled(false);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia);
		imagen_level3.setImageResource(R.drawable.categoria_animales);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia_bloqueado);
		imagen_level5.setImageResource(R.drawable.categoria_historia_bloqueado);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad_bloqueado);
		break;

		case 4: level2.setEnabled(true); level3.setEnabled(true); level4.setEnabled(true); level5.setEnabled(false); level6.setEnabled(false);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia);
		imagen_level3.setImageResource(R.drawable.categoria_animales);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia);
		imagen_level5.setImageResource(R.drawable.categoria_historia_bloqueado);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad_bloqueado);
		break;

		case 5: level2.setEnabled(true); level3.setEnabled(true); level4.setEnabled(true); level5.setEnabled(true); level6.setEnabled(false);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia);
		imagen_level3.setImageResource(R.drawable.categoria_animales);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia);
		imagen_level5.setImageResource(R.drawable.categoria_historia);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad_bloqueado);
		break;

		case 6: case 7: level2.setEnabled(true); level3.setEnabled(true); level4.setEnabled(true); level5.setEnabled(true); level6.setEnabled(true);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia);
		imagen_level3.setImageResource(R.drawable.categoria_animales);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia);
		imagen_level5.setImageResource(R.drawable.categoria_historia);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad);
		break;

		default: level2.setEnabled(false); level3.setEnabled(false); level4.setEnabled(false); level5.setEnabled(false); level6.setEnabled(false);
		imagen_level2.setImageResource(R.drawable.categoria_fisica_ciencia_bloqueado);
		imagen_level3.setImageResource(R.drawable.categoria_animales_bloqueado);
		imagen_level4.setImageResource(R.drawable.categoria_tecnologia_bloqueado);
		imagen_level5.setImageResource(R.drawable.categoria_historia_bloqueado);
		imagen_level6.setImageResource(R.drawable.categoria_sexualidad_bloqueado);
		break;
		}


		// Each level handler repeats the same steps, differing only in the level number. A saved
		// game is cleared only when the chosen level differs from the current one, so picking the
		// same level again resumes it.
		level1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel != 1){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					// Clears the stored game but keeps the highest level reached, so unlocked
					// levels stay unlocked after switching.
					aux.borrarPartidaExceptoNivelMax(getApplicationContext());
				}
				// The level is set after any clearing, so the question screen opens on the chosen
				// level even when the clear has also reset the stored state.
				Constantes.nivel=1;	
				Constantes.especial = false;
				// finish() comes before startActivity; the menu is closed and left off the back
				// stack, and the new screen still launches because finish only marks the activity
				// to end.
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	


		level2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel != 2){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaExceptoNivelMax(getApplicationContext());
				}
				Constantes.nivel=2;	
				Constantes.especial = false;
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	

		level3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel != 3){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaExceptoNivelMax(getApplicationContext());
				}
				Constantes.nivel=3;	
				Constantes.especial = false;
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	

		level4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel != 4){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaExceptoNivelMax(getApplicationContext());
				}
				Constantes.nivel=4;
				Constantes.especial = false;
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	

		level5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel != 5){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaExceptoNivelMax(getApplicationContext());
				}
				Constantes.nivel=5;	
				Constantes.especial = false;
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	

		level6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel != 6){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaExceptoNivelMax(getApplicationContext());
				}
				Constantes.nivel=6;
				Constantes.especial = false;
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	

		// The special levels 7 and 8 compare against nivel_especial rather than nivel, and clear
		// only the special game through borrarPartidaEspecial, so the normal game's progress is
		// kept.
		level7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				if(Constantes.nivel_especial != 7){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaEspecial(getApplicationContext());
				}
				Constantes.nivel=7;
				// especial = true marks the run as a special level; handlers for levels 1 to 6 set
				// it to false.
				Constantes.especial = true;
				MainActivity.this.finish();							
				startActivity(IntentPantallaPreguntas);	
			}
		});	

		level8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
				IntentPantallaPreguntas = new Intent(MainActivity.this, PantallaPreguntasActivity.class);
				// Level 8 clears the special game whenever the stored special level is not 8, for
				// example after playing level 7.
				if(Constantes.nivel_especial != 8){
					//Borrar partida anterior y empezar de nuevo
					ClasesAuxiliares aux = new ClasesAuxiliares(); //Contiene metodos auxiliares necesarios.
					aux.borrarPartidaEspecial(getApplicationContext());
				}
				Constantes.nivel=8;
				Constantes.especial = true;
				MainActivity.this.finish();	
				startActivity(IntentPantallaPreguntas);	
			}
		});	

	}//Cierre del oncreate


	//Creación del menú a partir del recurso de menú.
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Builds the options menu from the menu resource and then lets the base class finish,
			// which returns its result.
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu, menu);
			return super.onCreateOptionsMenu(menu);
	}

	//permite escoger que items del menú harán qué cosas
	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		//La lógica del menú está en ClasesAuxiliares.
		ClasesAuxiliares menu = new ClasesAuxiliares();
		// The intent passed on points back at this activity with FLAG_ACTIVITY_NEW_TASK, so the
		// menu logic in ClasesAuxiliares can restart the level screen; the return value of
		// funcionalidadMenu is returned unchanged.
		Intent intent = new Intent(this, MainActivity.class );
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);			
		return menu.funcionalidadMenu(item, this, this.getApplicationContext(), intent);
	}//Cierre de la lógica del menú

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy(), releasing the ad view while the
		// activity is still being torn down.
		adView.destroy();//Para destruir el banner
		super.onDestroy();
	}

	
	/**
	 * One shared intent field that every level handler overwrites on click before starting the
	 * question screen.
	 */
	public Intent IntentPantallaPreguntas = null;
}
