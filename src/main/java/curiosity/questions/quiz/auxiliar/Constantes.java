package curiosity.questions.quiz.auxiliar;

/**
 * Shared constants and mutable static game state. The static fields are lost when the process
 * dies, which is why the values that matter are also copied into SharedPreferences.
 */
public class Constantes {

	/**
	 * Levels 1 to 7 require 5 correct answers each, and level 8 requires 20. These sit alongside
	 * TOTALPREGUNTAS_NIVEL (10) and TOTALPREGUNTAS_NIVEL_8 (30).
	 */
	public static final int NIVELES = 8;

	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL1 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL2 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL3 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL4 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL5 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL6 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL7 = 5;
	public static final int NUMERO_ACIERTOS_REQUERIDOS_NIVEL8 = 20;

	//agrupamos las constantes Strings
	public static final String PREFERENCIAS_ARCHIVO = "informacionDeUsuario";
	public static final String PREFERENCIAS_ARCHIVO_VOTO = "informacionDeVoto";
	/**
	 * These strings are preference keys already written to disk. Renaming one makes existing saved
	 * games unreadable under the new name.
	 */
	public static final String PREFERENCIAS_EXISTE = "existePreferencias";
	public static final String PREFERENCIAS_NIVEL = "nivel";
	public static final String PREFERENCIAS_NIVEL_MAX = "nivel_max";
	public static final String PREFERENCIAS_PREGUNTA = "pregunta";
	public static final String PREFERENCIAS_PUNTOS = "puntos";
	public static final String PREFERENCIAS_NIVEL_ESPECIAL = "nivel_especial";
	public static final String PREFERENCIAS_PREGUNTA_ESPECIAL = "pregunta_especial";
	public static final String PREFERENCIAS_PUNTOS_ESPECIAL = "puntos_especial";
	public static final String PREFERENCIAS_APLICACION_VOTADA = "aplicacionVotada";

	//clave de la pregunta actual
	public static final String PREGUNTA_ACTUAL = "preguntaActual";			
	/**
	 * The ad schedule in Controlador covers questions 1 to 10 for levels 1 to 7 and 1 to 30 for
	 * level 8, matching these counts.
	 */
	public static final int TOTALPREGUNTAS_NIVEL = 10;
	public static final int TOTALPREGUNTAS_NIVEL_8 = 30;

	//id de analytics
	public static final String ANALYTICS_ID = "YOUR_ANALYTICS_ID";

	//indica si la ultima pregunta ha sido respondida, para saber cuando los puntos son efectivos, y guardar
	// la pregunta siguiente, o la actual si no ha sido respondida
	public static boolean preguntaRespondida = false;
	//indica si la pregunta ha sido acertada
	public static boolean preguntaAcertada = false;

	//constantes para guardar 
	public static int puntos = 0;
	/**
	 * Starts at 0. Controlador's ad switch only reacts to levels 1 to 8.
	 */
	public static int nivel = 0;
	public static int puntos_especial = 0;
	public static int nivel_especial = 0;

	//partida es o no es especial
	public static boolean especial = false;
	//indica si aplicacion ha sido votada
	public static boolean aplicacionVotada = false;
	//indica el nivel máximo de trivial
	public static int nivelMaximo = 1;

	//enlaces de la aplicacion
	public static String ENLACE_MARKET_PLAY = "market://details?id=curiosity.questions.quiz";
	/**
	 * The market: scheme opens the store app, and this https form opens the same page in a
	 * browser.
	 */
	public static String ENLACE_MARKET_WEB = "https://play.google.com/store/apps/details?id=curiosity.questions.quiz";



	//packages compartir
	public static String WHATSAPP = "com.whatsapp";
	public static String FACEBOOK = "com.facebook.katana";
	public static String TWITTER = "com.twitter";


	//Ids publicidad ADMOB
	public static String ADMOB_BANNER_INFERIOR = "YOUR_ADMOB_BANNER_ID";
	public static String ADMOB_BANNER_INTERSTICIAL = "YOUR_ADMOB_INTERSTITIAL_ID";


	//Ids publicidad VSERB
	public static String VSERB_BANNER_INFERIOR = "YOUR_VSERB_BANNER_ID";
	public static String VSERB_INTERSTICIAL = "YOUR_VSERB_INTERSTITIAL_ID";


	//ID telefono, para que le aparezcan los anuncios test.
	public static String ID_TELEFONO_MODO_TEST = "YOUR_TEST_DEVICE_ID";

	public static String textoACompartir(String texto1, int puntos, String texto2,
			int nivel, String texto3, String enlaceMarket) {

		return texto1 + " " + puntos + " " + texto2 + " " + nivel + " " + texto3 + enlaceMarket;

	}


	/**
	 * Example: (7, "points, level", 3, "!", link) gives "7 points, level 3!link". No space is
	 * added after nivel or before enlaceMarket.
	 */
	public static String textoACompartirTwitter(int puntos, String texto1,
			int nivel, String texto2, String enlaceMarket) {

		return puntos + " " + texto1 + " " + nivel + texto2 + enlaceMarket;

	}

}
