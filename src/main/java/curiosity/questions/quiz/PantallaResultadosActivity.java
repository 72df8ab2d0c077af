package curiosity.questions.quiz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import curiosity.questions.quiz.auxiliar.ClasesAuxiliares;
import curiosity.questions.quiz.auxiliar.Constantes;

/**
 * 
 * Pantalla que recibe los resultados del nivel recien completado, y que permite
 * compartir en redes sociales el haber completado un nivel. Si se ha conseguido
 * pasar el nivel, se desbloqueará el siguiente.
 * 
 */
public class PantallaResultadosActivity extends ToolsActivity {
	
	// los componentes que aparecen en la pantalla
	private Button botonContinuar;
	private TextView tituloResumen;
	private TextView subtituloResumen;
	private TextView numeroAciertosRequeridos;
	private TextView numeroAciertosObtenidos;
	
	private ImageView whatsappIcon;
	private ImageView facebookIcon;
	private ImageView twitterIcon;
	private ImageView shareIcon;
	
	// variabler para determinar si se va a pasar de nivel o no
	private boolean pasaDeNivel = false;
	/**
	 * Stays 0 for any level outside 1–8, so the screen then shows 0 required hits.
	 */
	private int numeroAciertosRequeridosValue = 0;
	
	// tracking de google analytics
	@Override
	protected void onStart() {
	    // EasyTracker counts time on this screen only when activityStart and activityStop are
	    // paired in onStart and onStop.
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
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pantalla_resultados);

		// se instancia la interfaz de usuario
		tituloResumen = (TextView)findViewById(R.id.titulo_resumen);
		subtituloResumen = (TextView)findViewById(R.id.subtitulo_resumen);
		
		numeroAciertosRequeridos = (TextView)findViewById(R.id.numero_aciertos_requeridos);
		numeroAciertosObtenidos = (TextView)findViewById(R.id.numero_aciertos_obtenidos);
		
		botonContinuar = (Button)findViewById(R.id.boton_continuar);
		
		whatsappIcon = (ImageView)findViewById(R.id.imagen_whatsapp_icon);
		facebookIcon = (ImageView)findViewById(R.id.imagen_facebook_icon);
		twitterIcon = (ImageView)findViewById(R.id.imagen_twitter_icon);
		shareIcon = (ImageView)findViewById(R.id.imagen_share_icon);
		
		// se selecciona si pasa o no depenediendo del nivel
		switch (Constantes.nivel) {
		// finish() only schedules closing, so the rest of onCreate still runs for level 0 before
		// MainActivity opens.
		case 0:
			// nivel no válido: se vuelve a la pantalla principal
			Intent pantallaPrincipal = new Intent(PantallaResultadosActivity.this, MainActivity.class);
			finish();
			startActivity(pantallaPrincipal);
			break;
		// Levels 1 to 7 pass with 5 or more hits and level 8 needs 20. For example, 5 hits on
		// level 3 passes and 4 does not.
		case 1:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL1 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL1;
			break;
		case 2:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL2 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL2;
			break;
		case 3:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL3 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL3;
			break;
		case 4:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL4 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL4;
			break;
		case 5:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL5 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL5;
			break;
		case 6:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL6 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL6;
			break;
		case 7:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL7 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL7;			
			break;
		case 8:
			if (Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL8 <= Constantes.puntos) {
				pasaDeNivel = true;
			}
			numeroAciertosRequeridosValue = Constantes.NUMERO_ACIERTOS_REQUERIDOS_NIVEL8;
			break;
		// Any other level never passes and keeps 0 as the required count.
		default:
			break;
		}
		
		// se prepara la interfaz de usuario depenediendo de si se ha superado el nivel o no
		if (pasaDeNivel && !Constantes.especial) {
			tituloResumen.setText(R.string.enhorabuena);
			if (Constantes.NIVELES > Constantes.nivel) {
				subtituloResumen.setText(R.string.desbloqueo_nivel);
			} else {
				subtituloResumen.setText(R.string.supera_ultimo_nivel);
			}
		} else if (pasaDeNivel && Constantes.especial){
			tituloResumen.setText(R.string.enhorabuena);
			subtituloResumen.setText(R.string.supera_ultimo_nivel);
		} else if (Constantes.especial){
			tituloResumen.setText(R.string.lo_sentimos);
			subtituloResumen.setText(R.string.no_desbloqueo_nivel_especial);			
		} else {
			tituloResumen.setText(R.string.lo_sentimos);
			if (Constantes.NIVELES > Constantes.nivel) {
				subtituloResumen.setText(R.string.no_desbloqueo_nivel);
			} else {
				subtituloResumen.setText(R.string.no_supera_ultimo_nivel);
			}
		}
		
		// si se ha pasado nivel se desbloquea el siguiente
		// Only on the first onCreate: a turned device runs it again with savedInstanceState, when
		// nivel has already moved on. Replaying an earlier level leaves a higher maximum as it is.
		if (savedInstanceState == null && pasaDeNivel && !Constantes.especial && Constantes.NIVELES > Constantes.nivel){
			Constantes.nivelMaximo = Math.max(Constantes.nivelMaximo, Constantes.nivel + 1);
			Constantes.nivel++;
		}
		// A normal pass has moved nivel on, so the level just played is the one before it.
		final int nivelJugado = pasaDeNivel && !Constantes.especial ? Constantes.nivel - 1 : Constantes.nivel;
		
		// se guardan los datos
		if (!Constantes.especial) {
			// si no estamos en nivel especial se guarda la información del nivel completado
			ClasesAuxiliares aux = new ClasesAuxiliares();
			aux.guardarInformacionAlTerminarNivel(getApplicationContext());
		} else {
			// si estamos en nivel especial se borra la partida que se encuentra guardada
			ClasesAuxiliares aux = new ClasesAuxiliares();
			aux.borrarPartidaEspecial(getApplicationContext());
		}
		
		// se rellena el resto de la interfaz de usuario
		numeroAciertosRequeridos.setText(String.valueOf(numeroAciertosRequeridosValue));
		numeroAciertosObtenidos.setText(String.valueOf(Constantes.puntos));
		
		// se comprueba si la aplicación ha sido votada
		SharedPreferences settings = getSharedPreferences("informacionDeVoto",MODE_PRIVATE);
		Constantes.aplicacionVotada = settings.getBoolean("aplicacionVotada", false);
		
		// si la aplicación no ha sido votada se muestra la alerta para votar
		if (!Constantes.aplicacionVotada) {
			AlertDialog.Builder alertaInformativa = new AlertDialog.Builder(PantallaResultadosActivity.this);
			alertaInformativa.setTitle(R.string.puntua_aplicacion);
			alertaInformativa.setMessage(R.string.alerta_puntua_aplicacion);

			// se añade el bonton positivo y se llama a la alerta
			alertaInformativa.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int arg1) {
					// se guarda la información de que la aplicación ha sido votada ( también aunque no vote )
					ClasesAuxiliares aux = new ClasesAuxiliares();
					aux.guardarAplicacionVotada(getApplicationContext());
					
					// se lanza el intent para ir a google play
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(Constantes.ENLACE_MARKET_PLAY));
					startActivity(intent);
					}
			});
			// se añade el boton negativo y se muestra la alerta
			alertaInformativa.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int arg1) {
					// si se pulsa el botón no se hace nada
					}
			});
		alertaInformativa.show();
		}		
		
		// iconos para compartir en redes sociales
		whatsappIcon.setOnClickListener( new OnClickListener(){
			public void onClick(View arg0) {
				// vamos a crear el intent para compartir por whatsapp
				Log.i("Compartir", "Se va a compartir por Whatsapp");
				Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
				whatsappIntent.setType("text/plain");
				// setPackage limits the share to that one app, so the chooser offers only it.
				whatsappIntent.setPackage(Constantes.WHATSAPP);
				whatsappIntent.putExtra(Intent.EXTRA_TEXT, Constantes.textoACompartir(
						getResources().getString(R.string.compartir_txt1),
						Constantes.puntos,
						getResources().getString(R.string.compartir_txt2),
						nivelJugado,
						getResources().getString(R.string.compartir_txt3),
						Constantes.ENLACE_MARKET_WEB));
				startActivity(Intent.createChooser(whatsappIntent, "Share with"));
			}
		});		
		facebookIcon.setOnClickListener( new OnClickListener(){
			public void onClick(View arg0) {
				// vamos a crear el intent para compartir por facebook
				Log.i("Compartir", "Se va a compartir por Facebook");
				Intent facebookIntent = new Intent(Intent.ACTION_SEND);
				facebookIntent.setType("text/plain");
				facebookIntent.setPackage(Constantes.FACEBOOK);
				// Only the store link is sent here, without the score text.
				facebookIntent.putExtra(Intent.EXTRA_TEXT,Constantes.ENLACE_MARKET_WEB);
				startActivity(Intent.createChooser(facebookIntent, "Share with"));
			}
		});
		twitterIcon.setOnClickListener( new OnClickListener(){
			public void onClick(View arg0) {
				// vamos a crear el intent para compartir por twitter.
				Log.i("Compartir", "Se va a compartir por Twitter");
				
				// en primer lugar comprobamos que existe una aplicación instalada para twitter
				Intent twitterIntent = findTwitterClient();
				// findTwitterClient returns null when none of its listed clients is installed.
				if (twitterIntent != null) {
					twitterIntent.setType("text/plain");
					twitterIntent.putExtra(Intent.EXTRA_TEXT, Constantes.textoACompartirTwitter(
							Constantes.puntos,
							getResources().getString(R.string.compartir_twitter_txt1),
							nivelJugado,
							getResources().getString(R.string.compartir_twitter_txt2),
							Constantes.ENLACE_MARKET_WEB));
					startActivity(Intent.createChooser(twitterIntent, "Share with"));
				} else {
					// si no hay twitter instalado lo indicamos y no podrá compartir
					Toast.makeText(getApplicationContext(), R.string.no_se_encuentra_twitter, Toast.LENGTH_SHORT).show();
				}
			}
		});	
		shareIcon.setOnClickListener( new OnClickListener(){
			public void onClick(View arg0) {
				// vamos a crear el intent para compartir por cualquier otro medio
				Log.i("Compartir", "Se va a compartir por cualquier medio");
				Intent compartirIntent = new Intent(Intent.ACTION_SEND);
				compartirIntent.setType("text/plain");
				if(null != compartirIntent){
					compartirIntent.putExtra(Intent.EXTRA_TEXT, Constantes.textoACompartir(
							getResources().getString(R.string.compartir_txt1),
							Constantes.puntos,
							getResources().getString(R.string.compartir_txt2),
							nivelJugado,
							getResources().getString(R.string.compartir_txt3),
							Constantes.ENLACE_MARKET_WEB));
				    startActivity(Intent.createChooser(compartirIntent, "Share with"));
				}
			}
		});	
		
		// cuando pulsa continuar se vuelve a la pantalla principal.
		botonContinuar.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Continue and Back both close this screen and open MainActivity, so the results
				// screen is never returned to from the back stack.
				Intent pantallaPrincipal = new Intent(PantallaResultadosActivity.this, MainActivity.class);
				finish();
				startActivity(pantallaPrincipal);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Same as Continue: this goes to MainActivity, not to the previous screen in the stack.
		Intent pantallaPrincipal = new Intent(PantallaResultadosActivity.this, MainActivity.class);
		finish();
		startActivity(pantallaPrincipal);
		return;
	}
}
