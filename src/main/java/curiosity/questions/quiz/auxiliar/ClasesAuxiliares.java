package curiosity.questions.quiz.auxiliar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import curiosity.questions.quiz.PantallaPreguntasActivity;
import curiosity.questions.quiz.R;

import java.util.Locale;

/**
 * Menu handling and saving of game progress. Progress lives in the static fields of Constantes and
 * is written to the PREFERENCIAS_ARCHIVO preferences file so it survives the process being killed.
 */
public class ClasesAuxiliares {

	/**
	 * Returns true when the item was handled and false for unknown ids, so the caller can pass the
	 * item on. For language and reset, intent is what gets launched after this activity finishes.
	 */
	public boolean funcionalidadMenu(MenuItem item, final Activity activity, final Context context, final Intent intent) {
		boolean resultado = true;
		if (item.getItemId() == R.id.salir) {
			if(activity.getClass() == PantallaPreguntasActivity.class) {
				activity.finish();
			} else {
				// The goodbye toast is skipped when leaving from the question screen.
				Toast.makeText(context, R.string.hasta_pronto, Toast.LENGTH_SHORT).show();
				activity.finish();
			}
			activity.finish();

		} else{
			if (item.getItemId() == R.id.idioma_espaniol) {

				String languageToLoad  = "es"; 
				//Creamos un nuevo Locale con el idioma seleccionado
				Locale locale_es = new Locale(languageToLoad);
				// Both the JVM default locale and the activity's resource configuration are
				// changed, so formatting and string lookup agree on the new language.
				Locale.setDefault(locale_es);
				//Creamos una nueva configuracion regional para cargar el idioma seleccionado
				Configuration config_es= new Configuration();
				config_es.locale = locale_es;
				//y actualizamos en contexto
				activity.getResources().updateConfiguration(config_es, activity.getBaseContext().getResources().getDisplayMetrics());
				//cerramos actividad
				activity.finish();
				// Strings already inflated keep the old language, so the screen is finished and
				// started again through intent to reload them.
				context.startActivity(intent);

			} else {
				if (item.getItemId() == R.id.idioma_ingles) {

					String languageToLoad  = "en"; 
					//Creamos un nuevo Locale con el idioma seleccionado
					Locale locale_en = new Locale(languageToLoad);
					Locale.setDefault(locale_en);
					//Creamos una nueva configuracion regional para cargar el idioma seleccionado
					Configuration config_en= new Configuration();
					config_en.locale = locale_en;
					//y actualizamos en contexto
					activity.getResources().updateConfiguration(config_en, activity.getBaseContext().getResources().getDisplayMetrics());
					//cerramos actividad
					activity.finish();
					// Same restart as the Spanish branch, for the same reason.
					context.startActivity(intent);

				} else{
					if (item.getItemId() == R.id.resetear_partida) {

						//con alerta 
						AlertDialog.Builder alertaInformativa = new AlertDialog.Builder(activity);
						alertaInformativa.setTitle("Información");
						alertaInformativa.setMessage("Si continua se perderá el estado actual de la partida.\n¿Desea eliminar los datos?");
						alertaInformativa.setPositiveButton("Aceptar", new DialogInterface.OnClickListener()
						{ public void onClick(DialogInterface dialog, int which)
						{
							// The game in memory is zeroed only once the reset is confirmed, so
							// Cancel leaves it to be played and saved as before.
							resetearConstantes();
							// Only PREFERENCIAS_ARCHIVO is cleared. The vote flag is kept in
							// PREFERENCIAS_ARCHIVO_VOTO and is not affected. commit() is synchronous,
							// so the relaunched screen reads the emptied file.
							SharedPreferences prefs = context.getSharedPreferences(
									Constantes.PREFERENCIAS_ARCHIVO, Context.MODE_PRIVATE);
							//eliminamos todas las preferencias
							prefs.edit().clear().commit();
							activity.finish();
							context.startActivity(intent);
						}
						});
						alertaInformativa.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
						{
							// Cancel only closes the dialog and leaves the preferences file
							// untouched.
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						alertaInformativa.show();

					} else{
						//si no coincide con ningun menu

						resultado = false;
					}
				}

			}
		}
		return resultado;
	}

	private void resetearConstantes() {
		//reinicio de constantes
		Constantes.preguntaRespondida = false;
		Constantes.preguntaAcertada = false;
		Constantes.puntos = 0;
		Constantes.nivel = 0;
	}

	/**
	 * Stores the level just finished and resets the question to 1 and the points to 0 in the file,
	 * so the next load starts the level from scratch.
	 */
	public void guardarInformacionAlTerminarNivel(Context context) {
		//actualizamos archivo
		SharedPreferences prefs = context.getSharedPreferences(
				Constantes.PREFERENCIAS_ARCHIVO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt(Constantes.PREFERENCIAS_NIVEL, Constantes.nivel);

		// NIVEL_MAX is written only once the current level has reached nivelMaximo. Otherwise the
		// stored maximum stays as it was.
		if (Constantes.nivelMaximo<=Constantes.nivel) {
			//se ha alcanzado el nivel maximo
			editor.putInt(Constantes.PREFERENCIAS_NIVEL_MAX, Constantes.nivelMaximo);
		}

		editor.putInt(Constantes.PREFERENCIAS_PREGUNTA, 1);
		editor.putInt(Constantes.PREFERENCIAS_PUNTOS, 0);
		editor.putBoolean(Constantes.PREFERENCIAS_EXISTE, true);
		editor.commit();

		Log.i("Guardar en archivo", "Los datos a guardar son: [" +
				Constantes.PREFERENCIAS_NIVEL + "=" + Constantes.nivel + 
				" " + Constantes.PREFERENCIAS_PREGUNTA + "=1" +
				" " + Constantes.PREFERENCIAS_PUNTOS + "=0" +
				" " + Constantes.PREFERENCIAS_EXISTE +"=true");		
	}

	/**
	 * The resume point depends on preguntaRespondida. If question 4 was answered, 5 is stored; if
	 * not, 4 is stored and it is asked again. A null numPreguntaActual throws on unboxing.
	 */
	public void guardarPartidaYSalir(Context context, Integer numPreguntaActual) {
		//actualizamos archivo
		SharedPreferences prefs = context.getSharedPreferences(
						Constantes.PREFERENCIAS_ARCHIVO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();	

		if (Constantes.preguntaRespondida) {
			//la siguiente vez empezaremos por la pregunta "+1"
			editor.putInt(Constantes.PREFERENCIAS_PREGUNTA, numPreguntaActual + 1);
		} else {
			//estaba en la pegunta numPreguntaActual y aun no la habia respondido
			//por lo que la siguiente vez volveremos a empezar por ella
			editor.putInt(Constantes.PREFERENCIAS_PREGUNTA, numPreguntaActual);
		}

		editor.putInt(Constantes.PREFERENCIAS_NIVEL, Constantes.nivel);
		editor.putInt(Constantes.PREFERENCIAS_PUNTOS, Constantes.puntos);
		editor.putBoolean(Constantes.PREFERENCIAS_EXISTE, true);
		editor.commit();
		
		if (Constantes.preguntaRespondida) {
			Log.i("Guardar en archivo", "Los datos a guardar son: [" +
					Constantes.PREFERENCIAS_NIVEL + "=" + Constantes.nivel + 
					" " + Constantes.PREFERENCIAS_PREGUNTA + "=" + (numPreguntaActual+1) +
					" " + Constantes.PREFERENCIAS_PUNTOS + "=" + Constantes.puntos +
					" " + Constantes.PREFERENCIAS_EXISTE +"=true");
		} else {
			Log.i("Guardar en archivo", "Los datos a guardar son: [" +
					Constantes.PREFERENCIAS_NIVEL + "=" + Constantes.nivel + 
					" " + Constantes.PREFERENCIAS_PREGUNTA + "=" + numPreguntaActual +
					" " + Constantes.PREFERENCIAS_PUNTOS + "=" + Constantes.puntos +
					" " + Constantes.PREFERENCIAS_EXISTE + "=true");	
		}

	}

	/**
	 * Same rule as guardarPartidaYSalir, but on the _ESPECIAL keys, so the normal and special
	 * games keep separate progress in the same file. Both set the shared EXISTE flag.
	 */
	public void guardarPartidaEspecialYSalir(Context context, Integer numPreguntaActual) {
		//actualizamos archivo
		SharedPreferences prefs = context.getSharedPreferences(
						Constantes.PREFERENCIAS_ARCHIVO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();	

		if (Constantes.preguntaRespondida) {
			//la siguiente vez empezaremos por la pregunta "+1"
			editor.putInt(Constantes.PREFERENCIAS_PREGUNTA_ESPECIAL, numPreguntaActual + 1);
		} else {
			//estaba en la pegunta numPreguntaActual y aun no la habia respondido
			//por lo que la siguiente vez volveremos a empezar por ella
			editor.putInt(Constantes.PREFERENCIAS_PREGUNTA_ESPECIAL, numPreguntaActual);
		}

		editor.putInt(Constantes.PREFERENCIAS_NIVEL_ESPECIAL, Constantes.nivel);
		editor.putInt(Constantes.PREFERENCIAS_PUNTOS_ESPECIAL, Constantes.puntos);

		editor.putBoolean(Constantes.PREFERENCIAS_EXISTE, true);
		editor.commit();
		
		if (Constantes.preguntaRespondida) {
			Log.i("Guardar en archivo ESPECIAL", "Los datos a ESPECIALES guardar son: [" +
					Constantes.PREFERENCIAS_NIVEL_ESPECIAL + "=" + Constantes.nivel + 
					" " + Constantes.PREFERENCIAS_PREGUNTA_ESPECIAL + "=" + (numPreguntaActual+1) +
					" " + Constantes.PREFERENCIAS_PUNTOS_ESPECIAL + "=" + Constantes.puntos +
					" " + Constantes.PREFERENCIAS_EXISTE +"=true");
		} else {
			Log.i("Guardar en archivo ESPECIAL", "Los datos a ESPECIALES guardar son: [" +
					Constantes.PREFERENCIAS_NIVEL_ESPECIAL + "=" + Constantes.nivel + 
					" " + Constantes.PREFERENCIAS_PREGUNTA_ESPECIAL + "=" + (numPreguntaActual) +
					" " + Constantes.PREFERENCIAS_PUNTOS_ESPECIAL + "=" + Constantes.puntos +
					" " + Constantes.PREFERENCIAS_EXISTE + "=true");	
		}

	}

	/**
	 * The vote is kept in its own file, so the reset from the menu, which clears
	 * PREFERENCIAS_ARCHIVO, does not lose it.
	 */
	public void guardarAplicacionVotada(Context context) {
		//actualizamos archivo de voto
		SharedPreferences prefs = context.getSharedPreferences(
				Constantes.PREFERENCIAS_ARCHIVO_VOTO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();	
		editor.putBoolean(Constantes.PREFERENCIAS_APLICACION_VOTADA, true);
		editor.commit();

		Log.i("Guardar en archivo aplicacion votada", "LA APLICACION HA SIDO VOTADA... se ha guardado en el archivo");
	}

	/**
	 * PREFERENCIAS_NIVEL is left as it is as well, not only NIVEL_MAX.
	 */
	public void borrarPartidaExceptoNivelMax(Context context) {
		//actualizamos archivo
		SharedPreferences prefs = context.getSharedPreferences(
				Constantes.PREFERENCIAS_ARCHIVO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();		
		//refrescamos pregunta y puntos a valores iniciales, se mantiene el nivel maximo
		
		editor.putInt(Constantes.PREFERENCIAS_PREGUNTA, 1);	
		editor.putInt(Constantes.PREFERENCIAS_PUNTOS, 0);
		editor.putBoolean(Constantes.PREFERENCIAS_EXISTE, true);
		editor.commit();		
	}
	
	/**
	 * Only the question and points of the special game are reset. NIVEL_ESPECIAL keeps its stored
	 * value.
	 */
	public void borrarPartidaEspecial(Context context) {

		//actualizamos archivo
		SharedPreferences prefs = context.getSharedPreferences(
				Constantes.PREFERENCIAS_ARCHIVO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();	
		
		//valores iniciales de la partida especial
		editor.putInt(Constantes.PREFERENCIAS_PREGUNTA_ESPECIAL, 1);	
		editor.putInt(Constantes.PREFERENCIAS_PUNTOS_ESPECIAL, 0);
		editor.putBoolean(Constantes.PREFERENCIAS_EXISTE, true);
		editor.commit();		
	}

}
