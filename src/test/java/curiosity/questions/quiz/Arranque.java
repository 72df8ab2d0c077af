/*
 * Resolves the launcher activity through the package manager, opens it with abrir, dismisses the
 * first-run dialog when one is up, then polls the splash for the intent it starts and opens that
 * too. abrir builds each screen through its full start-up, runs pending main-thread work, draws
 * the window into a bitmap and writes it as a PNG, so the second screen is reached only after the
 * first has been drawn.
 */
package curiosity.questions.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, its host here, as a phone would: the activity that the
 * manifest's launcher intent resolves to, then the screen that it hands on to. For each screen it
 * prints the activity's name and writes a picture of it to target/pantallas/. Not one of the tests:
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Flags 0 asks for the single best match among this package's activities that declare MAIN
		// with LAUNCHER.
		ResolveInfo info = app.getPackageManager().resolveActivity(lanzador, 0);
		// The resolved intent has no component until it is set here, and abrir reads the class
		// name from the component, so this must come before the call.
		lanzador.setClassName(app, info.activityInfo.name);
		Activity presentacion = abrir(lanzador);

		// The cookie notice shows on a first run in the EU; its button is the way on.
		AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
		if (aviso != null && aviso.isShowing()) {
			Button boton = aviso.getButton(AlertDialog.BUTTON_NEUTRAL);
			System.out.println("  cookie notice: " + boton.getText());
			boton.performClick();
		}
		// Runs what the button click posted before polling. The loop then waits in real time, at
		// most 100 tries of 50 ms, about five seconds, because the splash starts the next screen
		// from its own timer thread.
		shadowOf(Looper.getMainLooper()).idle();
		Intent siguiente = null;
		for (int i = 0; i < 100 && siguiente == null; i++) {
			Thread.sleep(50);
			siguiente = shadowOf(presentacion).getNextStartedActivity();
		}
		if (siguiente == null) {
			throw new IllegalStateException("the splash opened no screen");
		}
		abrir(siguiente);
	}

	private static Activity abrir(Intent intent) throws Exception {
		Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and becoming visible. The idle
		// after it runs whatever those steps posted, so the picture shows the settled screen.
		Activity pantalla = Robolectric.buildActivity(clase, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View vista = pantalla.getWindow().getDecorView();
		// The bitmap takes the decor view's own size, so a view with zero width or height makes
		// createBitmap fail. ARGB_8888 keeps full colour and alpha.
		Bitmap imagen = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(), Bitmap.Config.ARGB_8888);
		vista.draw(new Canvas(imagen));
		// The file is named after the class's simple name, so opening the same screen twice
		// overwrites its picture. mkdirs creates the folder on the first run and does nothing once
		// it exists.
		File fichero = new File("target/pantallas", clase.getSimpleName() + ".png");
		fichero.getParentFile().mkdirs();
		try (OutputStream salida = new FileOutputStream(fichero)) {
			imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
		}
		System.out.println(clase.getName() + " -> " + fichero);
		return pantalla;
	}
}
