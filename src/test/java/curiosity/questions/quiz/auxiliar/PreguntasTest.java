/*
 * Checks, under Robolectric, that every quiz question generator sets a non-empty title and puts
 * the answer it returns on exactly one of its four buttons, for both Spanish and English
 * resources. The static crearPreguntasNivel1 to crearPreguntasNivel8 methods are found by
 * reflection, so a renamed method or a changed parameter list fails at run time with
 * NoSuchMethodException rather than at compile time.
 */
package curiosity.questions.quiz.auxiliar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreguntasTest {

	@Test
	public void cadaRespuestaCorrectaEsUnaDeSusCuatroOpcionesEnLosDosIdiomas() throws Exception {
		for (String idioma : new String[] {"es", "en"}) {
			Configuration configuracion = new Configuration();
			configuracion.setLocale(new Locale(idioma));
			// A context whose configuration carries the locale, so the generators resolve their
			// strings in that language.
			Context contexto = RuntimeEnvironment.getApplication().createConfigurationContext(configuracion);
			for (int nivel = 1; nivel <= 8; nivel++) {
				// Levels 1 to 6 come from CreaPreguntasniveles; levels 7 and 8 come from
				// CreaPreguntasnivelesExtra.
				Class<?> clase = nivel <= 6 ? CreaPreguntasniveles.class : CreaPreguntasnivelesExtra.class;
				Method crear = clase.getMethod("crearPreguntasNivel" + nivel, Integer.class, TextView.class,
						Button.class, Button.class, Button.class, Button.class, AlertDialog.Builder.class, Context.class);
				// Level 8 has 30 questions; every other level has 10.
				for (int pregunta = 1; pregunta <= (nivel == 8 ? 30 : 10); pregunta++) {
					TextView titulo = new TextView(contexto);
					Button[] opciones = {new Button(contexto), new Button(contexto), new Button(contexto), new Button(contexto)};
					// The receiver is null, so each generator must be static.
					String correcta = (String) crear.invoke(null, pregunta, titulo, opciones[0], opciones[1], opciones[2],
							opciones[3], new AlertDialog.Builder(contexto), contexto);
					String donde = idioma + " level " + nivel + " question " + pregunta;
					assertFalse(donde, titulo.getText().toString().isEmpty());
					int iguales = 0;
					for (Button opcion : opciones) {
						iguales += opcion.getText().toString().equals(correcta) ? 1 : 0;
					}
					// Exactly one match is required, so the same correct text on two buttons
					// (iguales 2) also fails.
					assertEquals(donde, 1, iguales);
				}
			}
		}
	}
}
