package curiosity.questions.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.TimeZone;

public class PresentacionActivity extends Activity {

	// Activity de presentación de la aplicación
	
	private Context contextoPresentacion;

	// The splash's wait, cut short in onDestroy.
	private Thread timer;
		
	/**
	 * Splash time in milliseconds before MainActivity opens.
	 */
	final int TIEMPO_PRESENTACION = 2000;
	final String MAIN_ACTIVITY = "curiosity.questions.quiz.MainActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_presentacion);
		
		// asigno el contexto actual
		contextoPresentacion = this;
		
		// preparo el intent de la siguiente activity
		Intent actividaPrincipal = new Intent(this, 
				MainActivity.class);
		
		// compruebo si es un pais de la union europea.
		if (isEU(this)){
			// Users detected as EU see the cookie notice first. Everyone else only waits the
			// splash time.
			mostrarDialogoCookies(actividaPrincipal, TIEMPO_PRESENTACION);
		} else {
			// advance a la siguiente activity
			tiempoParaCambiarDeActivity(actividaPrincipal, TIEMPO_PRESENTACION);
		}
	}
	
	public void mostrarDialogoCookies(final Intent intent,
			final int tiempoPresentacion) {
		// determinamos si es la primera vez que se entra en la aplicación
		final SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);
		// Defaults to true, so the notice keeps appearing until its button has been pressed once.
		final boolean isFirstRun = settings.getBoolean("isFirstRun", true);
		
		if (isFirstRun){
			final TextView message = new TextView(contextoPresentacion);
			message.setPadding(10, 5, 10, 5);
			message.setText(R.string.cookies_mensaje);
			message.setMovementMethod(LinkMovementMethod.getInstance());
			// The dialog can't be cancelled, so its button is the only way on and the only place
			// the notice is recorded as seen. LinkMovementMethod makes the links in the message
			// clickable.
			new AlertDialog.Builder(this).setTitle("Cookies").setCancelable(false)
					.setView(message)
					.setIcon(android.R.drawable.ic_dialog_info)
					.setNeutralButton(R.string.cookies_mensaje_cerrar, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							settings.edit().putBoolean("isFirstRun", false).commit();
							// After the notice, only a short 500 ms wait is added.
							tiempoParaCambiarDeActivity(intent, 500);
						}
					}).show();
		} else {
			tiempoParaCambiarDeActivity(intent, tiempoPresentacion);
		}		
	}	
	
	public void tiempoParaCambiarDeActivity(final Intent intent,
			final int tiempoPresentacion) {
		timer = new Thread() {
			public void run() {
				try {
					sleep(tiempoPresentacion);
				} catch (InterruptedException e) {
					// onDestroy cut the wait short: this splash is gone, so it opens nothing.
					return;
				}
				finish();
				startActivity(intent);
			}
		};
		timer.start();
	}

	@Override
	protected void onDestroy() {
		// A turned or closed splash must not open MainActivity; a new one starts its own wait.
		if (timer != null) {
			timer.interrupt();
		}
		super.onDestroy();
	}
	
	/**
	 * Determina si el usuario pertenece a la Union Europea
	 */
	public boolean isEU(Activity activity) {
		
	    boolean exceps = false;
	    
	    boolean isEUSim = false;
	    boolean isEUNetwork = false;
	    boolean isEUTime = false;
	    
	   // primero comprobamos el sim
	    try {
	        TelephonyManager zTelephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
	        String zSIMCountryIso = zTelephonyManager.getSimCountryIso();
	        if (zSIMCountryIso != null
	                && zSIMCountryIso.length() == 2) {
	            if (EUCountry.contains(zSIMCountryIso.toUpperCase())) {
	                isEUSim = true;
	                Log.i("Union Europea", "is EU User (sim)");
	            }
	        }
	    }
	    catch (Exception e) {
	        exceps = true;
	    }
	    
	    // a continuación la red de telefónica
	    try {
	        TelephonyManager zTelephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
	        
	        // The network country is skipped on CDMA and on phones without a radio, where Android
	        // may not report it reliably.
	        if (zTelephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA && zTelephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
	            
	            String zNetworkCountryIso = zTelephonyManager.getNetworkCountryIso();
	            if (zNetworkCountryIso != null
	                    && zNetworkCountryIso.length() == 2) {
	                if (EUCountry.contains(zNetworkCountryIso.toUpperCase())) {
	                	isEUNetwork = true;
	                	Log.i("Union Europea", "is EU User (network)");
	                }
	            }
	        }
	    }
	    catch (Exception e) {
	        exceps = true;
	    }
	    
	    // por último el timezone
	    try  {
	        final String zTimeZone = TimeZone.getDefault().getID().toLowerCase();
	        // IDs shorter than 10 characters, such as UTC, count as a failed check. A longer ID
	        // containing "euro", such as europe/madrid, counts as EU.
	        if (zTimeZone.length() >= 10)  {
	        	if ( zTimeZone.contains("euro")) {
	                    isEUTime = true;
	                    Log.i("Union Europea", "is EU User (time)");
	                }
	        } else {
	            exceps = true;
	        }
	    }
	    catch (Exception e) {
	        exceps = true;
	    }
	    // A failed check also counts as EU, so the notice is shown whenever the location can't be
	    // settled.
	    if (isEUSim || isEUNetwork || isEUTime || exceps) {
	    	return true;
	    } else {
	    	Log.i("Union Europea", "NOT is EU User!!!!");
	    	return false;
	    }
	}
	
	// Enumeración utilizada.
	private static enum EUCountry {
	    AT,
	    BE,
	    BG,
	    HR,
	    CY,
	    CZ,
	    DK,
	    EE,
	    FI,
	    FR,
	    DE,
	    GR,
	    HU,
	    IE,
	    IT,
	    LV,
	    LT,
	    LU,
	    MT,
	    NL,
	    PL,
	    PT,
	    RO,
	    SK,
	    SI,
	    ES,
	    SE,
	    GB,
	    GF, // French Guiana
	    PF, // French Polynesia
	    TF, // French Southern Territories
	    EL, // mspec country code for greece
	    UK, // mspec country code for united Kingdom
	    ME,	// Montenegro
	    IS, // Iceland
	    AL, // Albania
	    RS, // Serbia
	    TR, // Turquia
	    MK; // Macedonia
	
		/**
		 * This compares the enum name ignoring case, so EL and UK match as well as GR and GB.
		 */
		public static boolean contains(final String pCountry) {
			boolean encontrado = false;
	        for (final EUCountry zCountry : EUCountry.values()) {
	            if (zCountry.name().equalsIgnoreCase(pCountry)) {
	                encontrado = true;
	                break;
	            }
			}
	        return encontrado;
	    }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_presentacion, menu);
		return true;
	}

}
