/*
 * Fills a four-option quiz screen with one question from one of six levels and returns the text of
 * that question's correct answer. Each level has its own static method, and all of them take the
 * same parameters: the question number, a title view, four buttons, a dialog builder and a
 * context. In every handled case the steps run in this order: the question goes into the title
 * view, one option goes into each button, the correct answer is read from resources, and then the
 * question and a second text resource go into the builder. Nothing is kept between calls.
 * Everything a call changes lives in the objects passed in, and the only other output is the
 * returned string.
 */
package curiosity.questions.quiz.auxiliar;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import curiosity.questions.quiz.R;

/**
 * Declares no fields, and every method is static, so two calls can affect each other only through
 * the widgets or builder they share. To add a question, add a case plus its string resources in
 * the same naming pattern. Each id is referenced directly as a generated R.string field, so a
 * missing resource stops the build rather than failing at run time.
 */
public class CreaPreguntasniveles {
    /**
     * Loads question N of level 1 from ids ending in _level1: the title is preguntaN_level1 and
     * button k gets respuestak_preguntaN_level1. It calls setText on the views, so it must run on
     * the thread that owns them. It returns the correct-answer text, or the empty string when N is
     * outside 1 to 10.
     */
    public static String crearPreguntasNivel1 (Integer numPreguntaActual, TextView titulo, Button opcion1, Button opcion2, Button opcion3, Button opcion4, AlertDialog.Builder builder, Context contexto){
        // Starts empty, so a number with no matching case returns "" rather than null. In that
        // case the title, buttons and builder still hold whatever an earlier call wrote.
        String respuesta= "";
        // The Integer is unboxed for the switch, so a null number throws NullPointerException
        // before any widget changes. For 0, negative numbers, or 11 and above, no case matches and
        // the call changes nothing.
        switch (numPreguntaActual){
            // Worked case: numPreguntaActual 1 sets the title to pregunta1_level1 and buttons one
            // to four to respuesta1 to respuesta4 of pregunta1_level1, then returns the characters
            // of respuestaCorrecta_pregunta1_level1. The order of the options on screen is fixed
            // by which resource goes to which button; nothing here shuffles them.
            case 1:
                // A null titulo throws at this first step, so nothing in the call has changed yet.
                // A null button throws after the title, and any earlier buttons, have already been
                // updated.
                titulo.setText(R.string.pregunta1_level1);
                opcion1.setText(R.string.respuesta1_pregunta1_level1);
                opcion2.setText(R.string.respuesta2_pregunta1_level1);
                opcion3.setText(R.string.respuesta3_pregunta1_level1);
                opcion4.setText(R.string.respuesta4_pregunta1_level1);
                // getText returns a CharSequence that can carry styling spans; toString keeps only
                // the characters. The buttons resolve their ids through their own context, while
                // this line uses contexto. Both read resource ids from the same R class.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta1_level1).toString();
                // Two statements share this line. The dialog title repeats the question resource
                // shown in titulo. The message comes from respuesta_pregunta1_level1, a different
                // id from the respuestaCorrecta one returned above. The builder is only configured
                // here and no dialog is created or shown, so a caller must call create or show
                // afterwards to display it.
                builder.setTitle(R.string.pregunta1_level1); builder.setMessage(R.string.respuesta_pregunta1_level1);
                break;
            // Case 2 puts its first statement on the case line itself. This is layout only: it
            // runs the same five steps as case 1 in the same order, using the pregunta2 ids.
            case 2:titulo.setText(R.string.pregunta2_level1);
                opcion1.setText(R.string.respuesta1_pregunta2_level1);
                opcion2.setText(R.string.respuesta2_pregunta2_level1);
                opcion3.setText(R.string.respuesta3_pregunta2_level1);
                opcion4.setText(R.string.respuesta4_pregunta2_level1);
                // getText throws Resources.NotFoundException if the id cannot be resolved. By that
                // point the title and buttons of this case are already set but the builder is not,
                // so the screen and the builder would show different questions.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta2_level1).toString();
                // On a builder reused across questions, each setTitle and setMessage replaces the
                // value the previous question left. A handled case therefore never mixes two
                // questions in the dialog.
                builder.setTitle(R.string.pregunta2_level1);
                builder.setMessage(R.string.respuesta_pregunta2_level1);
                break;
            case 3:
                titulo.setText(R.string.pregunta3_level1);
                opcion1.setText(R.string.respuesta1_pregunta3_level1);
                opcion2.setText(R.string.respuesta2_pregunta3_level1);
                opcion3.setText(R.string.respuesta3_pregunta3_level1);
                opcion4.setText(R.string.respuesta4_pregunta3_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta3_level1).toString();
                builder.setTitle(R.string.pregunta3_level1);
                builder.setMessage(R.string.respuesta_pregunta3_level1);
                break;
            case 4:
                titulo.setText(R.string.pregunta4_level1);
                opcion1.setText(R.string.respuesta1_pregunta4_level1);
                opcion2.setText(R.string.respuesta2_pregunta4_level1);
                opcion3.setText(R.string.respuesta3_pregunta4_level1);
                opcion4.setText(R.string.respuesta4_pregunta4_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta4_level1).toString();
                builder.setTitle(R.string.pregunta4_level1);
                builder.setMessage(R.string.respuesta_pregunta4_level1);
                break;
            // Cases 3 to 10 repeat the same steps, and only the number inside each id changes. For
            // example, case 5 reads pregunta5_level1 for both the title view and the dialog title,
            // and respuestaCorrecta_pregunta5_level1 for the return value.
            case 5:
                titulo.setText(R.string.pregunta5_level1);
                opcion1.setText(R.string.respuesta1_pregunta5_level1);
                opcion2.setText(R.string.respuesta2_pregunta5_level1);
                opcion3.setText(R.string.respuesta3_pregunta5_level1);
                opcion4.setText(R.string.respuesta4_pregunta5_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta5_level1).toString();
                builder.setTitle(R.string.pregunta5_level1);
                builder.setMessage(R.string.respuesta_pregunta5_level1);
                break;
            case 6:
                titulo.setText(R.string.pregunta6_level1);
                opcion1.setText(R.string.respuesta1_pregunta6_level1);
                opcion2.setText(R.string.respuesta2_pregunta6_level1);
                opcion3.setText(R.string.respuesta3_pregunta6_level1);
                opcion4.setText(R.string.respuesta4_pregunta6_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta6_level1).toString();
                builder.setTitle(R.string.pregunta6_level1);
                builder.setMessage(R.string.respuesta_pregunta6_level1);
                break;
            case 7:
                titulo.setText(R.string.pregunta7_level1);
                opcion1.setText(R.string.respuesta1_pregunta7_level1);
                opcion2.setText(R.string.respuesta2_pregunta7_level1);
                opcion3.setText(R.string.respuesta3_pregunta7_level1);
                opcion4.setText(R.string.respuesta4_pregunta7_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta7_level1).toString();
                builder.setTitle(R.string.pregunta7_level1);
                builder.setMessage(R.string.respuesta_pregunta7_level1);
                break;
            case 8:
                titulo.setText(R.string.pregunta8_level1);
                opcion1.setText(R.string.respuesta1_pregunta8_level1);
                opcion2.setText(R.string.respuesta2_pregunta8_level1);
                opcion3.setText(R.string.respuesta3_pregunta8_level1);
                opcion4.setText(R.string.respuesta4_pregunta8_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta8_level1).toString();
                builder.setTitle(R.string.pregunta8_level1);
                builder.setMessage(R.string.respuesta_pregunta8_level1);
                break;
            case 9:
                titulo.setText(R.string.pregunta9_level1);
                opcion1.setText(R.string.respuesta1_pregunta9_level1);
                opcion2.setText(R.string.respuesta2_pregunta9_level1);
                opcion3.setText(R.string.respuesta3_pregunta9_level1);
                opcion4.setText(R.string.respuesta4_pregunta9_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta9_level1).toString();
                builder.setTitle(R.string.pregunta9_level1);
                builder.setMessage(R.string.respuesta_pregunta9_level1);
                break;
            // Case 10 is the highest handled number. A call with 11 falls past it, leaves the
            // screen showing whichever question was loaded last, and returns "".
            case 10:
                titulo.setText(R.string.pregunta10_level1);
                opcion1.setText(R.string.respuesta1_pregunta10_level1);
                opcion2.setText(R.string.respuesta2_pregunta10_level1);
                opcion3.setText(R.string.respuesta3_pregunta10_level1);
                opcion4.setText(R.string.respuesta4_pregunta10_level1);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta10_level1).toString();
                builder.setTitle(R.string.pregunta10_level1);
                builder.setMessage(R.string.respuesta_pregunta10_level1);
                break;
        }
        // Returns the string read in the matching case, or the initial empty string when no case
        // ran. No exception or other signal marks an out-of-range number.
        return respuesta;
    }
    /**
     * Level 2 version of the loader, with the same parameters, step order and return rules,
     * reading ids that end in _level2. Worked case: question 3 shows pregunta3_level2 and its four
     * respuesta ids, puts pregunta3_level2 and respuesta_pregunta3_level2 into the builder, and
     * returns respuestaCorrecta_pregunta3_level2.
     */
    public static String crearPreguntasNivel2 (Integer numPreguntaActual, TextView titulo, Button opcion1, Button opcion2, Button opcion3, Button opcion4, AlertDialog.Builder builder, Context contexto){
        // Same empty default as in level 1, so an unhandled number yields "" and leaves every
        // passed object as it was.
        String respuesta= "";
        // A null number throws on unboxing before any case runs. Numbers other than 1 to 10 skip
        // every case because the switch has no default branch.
        switch (numPreguntaActual){
            // Every case in this method starts its first statement on the case line. The order is
            // still title, four buttons, answer lookup, then builder.
            case 1:titulo.setText(R.string.pregunta1_level2);
                opcion1.setText(R.string.respuesta1_pregunta1_level2);
                opcion2.setText(R.string.respuesta2_pregunta1_level2);
                opcion3.setText(R.string.respuesta3_pregunta1_level2);
                opcion4.setText(R.string.respuesta4_pregunta1_level2);
                // contexto must be non-null. If it is null, the NullPointerException comes after
                // the title and the four buttons of this question have already been set, and the
                // builder keeps its earlier content.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta1_level2).toString();
                // The builder's title and message always come from the same case as the returned
                // answer, because all three are set in one case block with no early exit between
                // them.
                builder.setTitle(R.string.pregunta1_level2);
                builder.setMessage(R.string.respuesta_pregunta1_level2);
                break;
            case 2:titulo.setText(R.string.pregunta2_level2);
                opcion1.setText(R.string.respuesta1_pregunta2_level2);
                opcion2.setText(R.string.respuesta2_pregunta2_level2);
                opcion3.setText(R.string.respuesta3_pregunta2_level2);
                opcion4.setText(R.string.respuesta4_pregunta2_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta2_level2).toString();
                builder.setTitle(R.string.pregunta2_level2);
                builder.setMessage(R.string.respuesta_pregunta2_level2);
                break;
            case 3:titulo.setText(R.string.pregunta3_level2);
                opcion1.setText(R.string.respuesta1_pregunta3_level2);
                opcion2.setText(R.string.respuesta2_pregunta3_level2);
                opcion3.setText(R.string.respuesta3_pregunta3_level2);
                opcion4.setText(R.string.respuesta4_pregunta3_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta3_level2).toString();
                builder.setTitle(R.string.pregunta3_level2);
                builder.setMessage(R.string.respuesta_pregunta3_level2);
                break;
            case 4:titulo.setText(R.string.pregunta4_level2);
                opcion1.setText(R.string.respuesta1_pregunta4_level2);
                opcion2.setText(R.string.respuesta2_pregunta4_level2);
                opcion3.setText(R.string.respuesta3_pregunta4_level2);
                opcion4.setText(R.string.respuesta4_pregunta4_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta4_level2).toString();
                builder.setTitle(R.string.pregunta4_level2);
                builder.setMessage(R.string.respuesta_pregunta4_level2);
                break;
            case 5:titulo.setText(R.string.pregunta5_level2);
                opcion1.setText(R.string.respuesta1_pregunta5_level2);
                opcion2.setText(R.string.respuesta2_pregunta5_level2);
                opcion3.setText(R.string.respuesta3_pregunta5_level2);
                opcion4.setText(R.string.respuesta4_pregunta5_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta5_level2).toString();
                builder.setTitle(R.string.pregunta5_level2);
                builder.setMessage(R.string.respuesta_pregunta5_level2);
                break;
            case 6:titulo.setText(R.string.pregunta6_level2);
                opcion1.setText(R.string.respuesta1_pregunta6_level2);
                opcion2.setText(R.string.respuesta2_pregunta6_level2);
                opcion3.setText(R.string.respuesta3_pregunta6_level2);
                opcion4.setText(R.string.respuesta4_pregunta6_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta6_level2).toString();
                builder.setTitle(R.string.pregunta6_level2);
                builder.setMessage(R.string.respuesta_pregunta6_level2);
                break;
            case 7:titulo.setText(R.string.pregunta7_level2);
                opcion1.setText(R.string.respuesta1_pregunta7_level2);
                opcion2.setText(R.string.respuesta2_pregunta7_level2);
                opcion3.setText(R.string.respuesta3_pregunta7_level2);
                opcion4.setText(R.string.respuesta4_pregunta7_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta7_level2).toString();
                builder.setTitle(R.string.pregunta7_level2);
                builder.setMessage(R.string.respuesta_pregunta7_level2);
                break;
            case 8:titulo.setText(R.string.pregunta8_level2);
                opcion1.setText(R.string.respuesta1_pregunta8_level2);
                opcion2.setText(R.string.respuesta2_pregunta8_level2);
                opcion3.setText(R.string.respuesta3_pregunta8_level2);
                opcion4.setText(R.string.respuesta4_pregunta8_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta8_level2).toString();
                builder.setTitle(R.string.pregunta8_level2);
                builder.setMessage(R.string.respuesta_pregunta8_level2);
                break;
            case 9:titulo.setText(R.string.pregunta9_level2);
                opcion1.setText(R.string.respuesta1_pregunta9_level2);
                opcion2.setText(R.string.respuesta2_pregunta9_level2);
                opcion3.setText(R.string.respuesta3_pregunta9_level2);
                opcion4.setText(R.string.respuesta4_pregunta9_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta9_level2).toString();
                builder.setTitle(R.string.pregunta9_level2);
                builder.setMessage(R.string.respuesta_pregunta9_level2);
                break;
            // Last handled number for level 2. A larger number touches nothing, and only the empty
            // return shows that it was out of range.
            case 10:titulo.setText(R.string.pregunta10_level2);
                opcion1.setText(R.string.respuesta1_pregunta10_level2);
                opcion2.setText(R.string.respuesta2_pregunta10_level2);
                opcion3.setText(R.string.respuesta3_pregunta10_level2);
                opcion4.setText(R.string.respuesta4_pregunta10_level2);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta10_level2).toString();
                builder.setTitle(R.string.pregunta10_level2);
                builder.setMessage(R.string.respuesta_pregunta10_level2);
                break;
        }
        // The returned value is the answer read just above, or "" if no case matched.
        return respuesta;
    }
    /**
     * Level 3 version with the same contract, reading ids that end in _level3. Questions are
     * numbered from 1, so a caller counting from 0 would get "" for index 0 and question 1's
     * content for index 1.
     */
    public static String crearPreguntasNivel3 (Integer numPreguntaActual, TextView titulo, Button opcion1, Button opcion2, Button opcion3, Button opcion4, AlertDialog.Builder builder, Context contexto){
        // Empty by default. It stays "" unless one of the ten cases below assigns it.
        String respuesta= "";
        // Unboxing throws NullPointerException for a null number. Out-of-range numbers pass
        // through with no effect.
        switch (numPreguntaActual){
            // Worked case: numPreguntaActual 1 writes pregunta1_level3 to the title and to the
            // dialog title, fills the buttons from respuesta1 to respuesta4 of pregunta1_level3,
            // and returns respuestaCorrecta_pregunta1_level3 as plain characters.
            case 1:titulo.setText(R.string.pregunta1_level3);
                opcion1.setText(R.string.respuesta1_pregunta1_level3);
                opcion2.setText(R.string.respuesta2_pregunta1_level3);
                opcion3.setText(R.string.respuesta3_pregunta1_level3);
                opcion4.setText(R.string.respuesta4_pregunta1_level3);
                // Only this line uses contexto. The widget and builder calls pass raw resource
                // ids, so each of those objects resolves the text itself.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta1_level3).toString();
                // The dialog message set on the next line uses the respuesta_ id, not the
                // respuestaCorrecta_ id read above. The two are separate resources and can hold
                // different text.
                builder.setTitle(R.string.pregunta1_level3);
                builder.setMessage(R.string.respuesta_pregunta1_level3);
                break;
            case 2:titulo.setText(R.string.pregunta2_level3);
                opcion1.setText(R.string.respuesta1_pregunta2_level3);
                opcion2.setText(R.string.respuesta2_pregunta2_level3);
                opcion3.setText(R.string.respuesta3_pregunta2_level3);
                opcion4.setText(R.string.respuesta4_pregunta2_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta2_level3).toString();
                builder.setTitle(R.string.pregunta2_level3);
                builder.setMessage(R.string.respuesta_pregunta2_level3);
                break;
            case 3:titulo.setText(R.string.pregunta3_level3);
                opcion1.setText(R.string.respuesta1_pregunta3_level3);
                opcion2.setText(R.string.respuesta2_pregunta3_level3);
                opcion3.setText(R.string.respuesta3_pregunta3_level3);
                opcion4.setText(R.string.respuesta4_pregunta3_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta3_level3).toString();
                builder.setTitle(R.string.pregunta3_level3);
                builder.setMessage(R.string.respuesta_pregunta3_level3);
                break;
            case 4:titulo.setText(R.string.pregunta4_level3);
                opcion1.setText(R.string.respuesta1_pregunta4_level3);
                opcion2.setText(R.string.respuesta2_pregunta4_level3);
                opcion3.setText(R.string.respuesta3_pregunta4_level3);
                opcion4.setText(R.string.respuesta4_pregunta4_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta4_level3).toString();
                builder.setTitle(R.string.pregunta4_level3);
                builder.setMessage(R.string.respuesta_pregunta4_level3);
                break;
            case 5:titulo.setText(R.string.pregunta5_level3);
                opcion1.setText(R.string.respuesta1_pregunta5_level3);
                opcion2.setText(R.string.respuesta2_pregunta5_level3);
                opcion3.setText(R.string.respuesta3_pregunta5_level3);
                opcion4.setText(R.string.respuesta4_pregunta5_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta5_level3).toString();
                builder.setTitle(R.string.pregunta5_level3);
                builder.setMessage(R.string.respuesta_pregunta5_level3);
                break;
            case 6:titulo.setText(R.string.pregunta6_level3);
                opcion1.setText(R.string.respuesta1_pregunta6_level3);
                opcion2.setText(R.string.respuesta2_pregunta6_level3);
                opcion3.setText(R.string.respuesta3_pregunta6_level3);
                opcion4.setText(R.string.respuesta4_pregunta6_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta6_level3).toString();
                builder.setTitle(R.string.pregunta6_level3);
                builder.setMessage(R.string.respuesta_pregunta6_level3);
                break;
            case 7:titulo.setText(R.string.pregunta7_level3);
                opcion1.setText(R.string.respuesta1_pregunta7_level3);
                opcion2.setText(R.string.respuesta2_pregunta7_level3);
                opcion3.setText(R.string.respuesta3_pregunta7_level3);
                opcion4.setText(R.string.respuesta4_pregunta7_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta7_level3).toString();
                builder.setTitle(R.string.pregunta7_level3);
                builder.setMessage(R.string.respuesta_pregunta7_level3);
                break;
            case 8:titulo.setText(R.string.pregunta8_level3);
                opcion1.setText(R.string.respuesta1_pregunta8_level3);
                opcion2.setText(R.string.respuesta2_pregunta8_level3);
                opcion3.setText(R.string.respuesta3_pregunta8_level3);
                opcion4.setText(R.string.respuesta4_pregunta8_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta8_level3).toString();
                builder.setTitle(R.string.pregunta8_level3);
                builder.setMessage(R.string.respuesta_pregunta8_level3);
                break;
            case 9:titulo.setText(R.string.pregunta9_level3);
                opcion1.setText(R.string.respuesta1_pregunta9_level3);
                opcion2.setText(R.string.respuesta2_pregunta9_level3);
                opcion3.setText(R.string.respuesta3_pregunta9_level3);
                opcion4.setText(R.string.respuesta4_pregunta9_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta9_level3).toString();
                builder.setTitle(R.string.pregunta9_level3);
                builder.setMessage(R.string.respuesta_pregunta9_level3);
                break;
            // Unlike the other cases in this method, case 10 puts its first statement on its own
            // line. The steps are the same.
            case 10:
                titulo.setText(R.string.pregunta10_level3);
                opcion1.setText(R.string.respuesta1_pregunta10_level3);
                opcion2.setText(R.string.respuesta2_pregunta10_level3);
                opcion3.setText(R.string.respuesta3_pregunta10_level3);
                opcion4.setText(R.string.respuesta4_pregunta10_level3);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta10_level3).toString();
                builder.setTitle(R.string.pregunta10_level3);
                builder.setMessage(R.string.respuesta_pregunta10_level3);
                break;
        }
        // Returns the answer text for question 1 to 10 of level 3, or "" for any other number.
        return respuesta;
    }
    /**
     * Level 4 version with the same contract and step order, reading ids that end in _level4. Each
     * call overwrites all five widget texts and both builder fields when the number is in range.
     */
    public static String crearPreguntasNivel4 (Integer numPreguntaActual, TextView titulo, Button opcion1, Button opcion2, Button opcion3, Button opcion4, AlertDialog.Builder builder, Context contexto){
        // Empty default, returned unchanged for any number outside 1 to 10.
        String respuesta= "";
        // As in the other levels, a null number throws here, before any setText call.
        switch (numPreguntaActual){
            // Worked case: numPreguntaActual 1 shows pregunta1_level4 and its four options, and
            // returns respuestaCorrecta_pregunta1_level4. The builder gets pregunta1_level4 as its
            // title and respuesta_pregunta1_level4 as its message.
            case 1:
                titulo.setText(R.string.pregunta1_level4);
                opcion1.setText(R.string.respuesta1_pregunta1_level4);
                opcion2.setText(R.string.respuesta2_pregunta1_level4);
                opcion3.setText(R.string.respuesta3_pregunta1_level4);
                opcion4.setText(R.string.respuesta4_pregunta1_level4);
                // The answer is read after the buttons are filled. A lookup failure here leaves
                // the buttons showing the new question while the builder still holds the previous
                // one.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta1_level4).toString();
                // The dialog title and the on-screen title read the same id, so they match for
                // every handled number.
                builder.setTitle(R.string.pregunta1_level4);
                builder.setMessage(R.string.respuesta_pregunta1_level4);
                break;
            case 2:
                titulo.setText(R.string.pregunta2_level4);
                opcion1.setText(R.string.respuesta1_pregunta2_level4);
                opcion2.setText(R.string.respuesta2_pregunta2_level4);
                opcion3.setText(R.string.respuesta3_pregunta2_level4);
                opcion4.setText(R.string.respuesta4_pregunta2_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta2_level4).toString();
                builder.setTitle(R.string.pregunta2_level4);
                builder.setMessage(R.string.respuesta_pregunta2_level4);
                break;
            case 3:
                titulo.setText(R.string.pregunta3_level4);
                opcion1.setText(R.string.respuesta1_pregunta3_level4);
                opcion2.setText(R.string.respuesta2_pregunta3_level4);
                opcion3.setText(R.string.respuesta3_pregunta3_level4);
                opcion4.setText(R.string.respuesta4_pregunta3_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta3_level4).toString();
                builder.setTitle(R.string.pregunta3_level4);
                builder.setMessage(R.string.respuesta_pregunta3_level4);
                break;
            case 4:
                titulo.setText(R.string.pregunta4_level4);
                opcion1.setText(R.string.respuesta1_pregunta4_level4);
                opcion2.setText(R.string.respuesta2_pregunta4_level4);
                opcion3.setText(R.string.respuesta3_pregunta4_level4);
                opcion4.setText(R.string.respuesta4_pregunta4_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta4_level4).toString();
                builder.setTitle(R.string.pregunta4_level4);
                builder.setMessage(R.string.respuesta_pregunta4_level4);
                break;
            case 5:
                titulo.setText(R.string.pregunta5_level4);
                opcion1.setText(R.string.respuesta1_pregunta5_level4);
                opcion2.setText(R.string.respuesta2_pregunta5_level4);
                opcion3.setText(R.string.respuesta3_pregunta5_level4);
                opcion4.setText(R.string.respuesta4_pregunta5_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta5_level4).toString();
                builder.setTitle(R.string.pregunta5_level4);
                builder.setMessage(R.string.respuesta_pregunta5_level4);
                break;
            case 6:
                titulo.setText(R.string.pregunta6_level4);
                opcion1.setText(R.string.respuesta1_pregunta6_level4);
                opcion2.setText(R.string.respuesta2_pregunta6_level4);
                opcion3.setText(R.string.respuesta3_pregunta6_level4);
                opcion4.setText(R.string.respuesta4_pregunta6_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta6_level4).toString();
                builder.setTitle(R.string.pregunta6_level4);
                builder.setMessage(R.string.respuesta_pregunta6_level4);
                break;
            case 7:
                titulo.setText(R.string.pregunta7_level4);
                opcion1.setText(R.string.respuesta1_pregunta7_level4);
                opcion2.setText(R.string.respuesta2_pregunta7_level4);
                opcion3.setText(R.string.respuesta3_pregunta7_level4);
                opcion4.setText(R.string.respuesta4_pregunta7_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta7_level4).toString();
                builder.setTitle(R.string.pregunta7_level4);
                builder.setMessage(R.string.respuesta_pregunta7_level4);
                break;
            // Case 8 starts its first statement on the case line, unlike its neighbours in this
            // method. This changes layout only.
            case 8:titulo.setText(R.string.pregunta8_level4);
                opcion1.setText(R.string.respuesta1_pregunta8_level4);
                opcion2.setText(R.string.respuesta2_pregunta8_level4);
                opcion3.setText(R.string.respuesta3_pregunta8_level4);
                opcion4.setText(R.string.respuesta4_pregunta8_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta8_level4).toString();
                builder.setTitle(R.string.pregunta8_level4);
                builder.setMessage(R.string.respuesta_pregunta8_level4);
                break;

            case 9:
                titulo.setText(R.string.pregunta9_level4);
                opcion1.setText(R.string.respuesta1_pregunta9_level4);
                opcion2.setText(R.string.respuesta2_pregunta9_level4);
                opcion3.setText(R.string.respuesta3_pregunta9_level4);
                opcion4.setText(R.string.respuesta4_pregunta9_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta9_level4).toString();
                builder.setTitle(R.string.pregunta9_level4);
                builder.setMessage(R.string.respuesta_pregunta9_level4);
                break;
            // Case 10 is the last case for level 4. With 11 the title and buttons keep the
            // previous question, and the method returns "".
            case 10:
                titulo.setText(R.string.pregunta10_level4);
                opcion1.setText(R.string.respuesta1_pregunta10_level4);
                opcion2.setText(R.string.respuesta2_pregunta10_level4);
                opcion3.setText(R.string.respuesta3_pregunta10_level4);
                opcion4.setText(R.string.respuesta4_pregunta10_level4);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta10_level4).toString();
                builder.setTitle(R.string.pregunta10_level4);
                builder.setMessage(R.string.respuesta_pregunta10_level4);
                break;
        }

        // The blank line above has no effect. The method returns the answer read in the matching
        // case, or "".
        return respuesta;
    }
    /**
     * Level 5 version with the same contract, reading ids that end in _level5. For question N it
     * sets the title, four options and both builder fields, and returns the correct-answer text,
     * or "" when N is outside 1 to 10.
     */
    public static String crearPreguntasNivel5 (Integer numPreguntaActual, TextView titulo, Button opcion1, Button opcion2, Button opcion3, Button opcion4, AlertDialog.Builder builder, Context contexto){
        // Empty default. Because it is never null, a caller can call methods on the result without
        // a null check.
        String respuesta= "";

        // Unboxing a null number throws NullPointerException. Values outside 1 to 10 match no case
        // and skip straight to the return.
        switch (numPreguntaActual){
            // Worked case: numPreguntaActual 1 sets pregunta1_level5 on titulo and on the builder
            // title, fills the buttons from respuesta1 to respuesta4 of pregunta1_level5, and
            // returns the characters of respuestaCorrecta_pregunta1_level5.
            case 1:
                titulo.setText(R.string.pregunta1_level5);
                opcion1.setText(R.string.respuesta1_pregunta1_level5);
                opcion2.setText(R.string.respuesta2_pregunta1_level5);
                opcion3.setText(R.string.respuesta3_pregunta1_level5);
                opcion4.setText(R.string.respuesta4_pregunta1_level5);
                // toString turns the CharSequence from getText into a String and drops any span
                // styling the resource had.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta1_level5).toString();
                // Only the builder is configured. Building and showing the dialog is left to the
                // caller, which can do it whenever it chooses.
                builder.setTitle(R.string.pregunta1_level5);
                builder.setMessage(R.string.respuesta_pregunta1_level5);
                break;
            case 2:
                titulo.setText(R.string.pregunta2_level5);
                opcion1.setText(R.string.respuesta1_pregunta2_level5);
                opcion2.setText(R.string.respuesta2_pregunta2_level5);
                opcion3.setText(R.string.respuesta3_pregunta2_level5);
                opcion4.setText(R.string.respuesta4_pregunta2_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta2_level5).toString();
                builder.setTitle(R.string.pregunta2_level5);
                builder.setMessage(R.string.respuesta_pregunta2_level5);
                break;
            case 3:
                titulo.setText(R.string.pregunta3_level5);
                opcion1.setText(R.string.respuesta1_pregunta3_level5);
                opcion2.setText(R.string.respuesta2_pregunta3_level5);
                opcion3.setText(R.string.respuesta3_pregunta3_level5);
                opcion4.setText(R.string.respuesta4_pregunta3_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta3_level5).toString();
                builder.setTitle(R.string.pregunta3_level5);
                builder.setMessage(R.string.respuesta_pregunta3_level5);
                break;
            case 4:
                titulo.setText(R.string.pregunta4_level5);
                opcion1.setText(R.string.respuesta1_pregunta4_level5);
                opcion2.setText(R.string.respuesta2_pregunta4_level5);
                opcion3.setText(R.string.respuesta3_pregunta4_level5);
                opcion4.setText(R.string.respuesta4_pregunta4_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta4_level5).toString();
                builder.setTitle(R.string.pregunta4_level5);
                builder.setMessage(R.string.respuesta_pregunta4_level5);
                break;
            case 5:
                titulo.setText(R.string.pregunta5_level5);
                opcion1.setText(R.string.respuesta1_pregunta5_level5);
                opcion2.setText(R.string.respuesta2_pregunta5_level5);
                opcion3.setText(R.string.respuesta3_pregunta5_level5);
                opcion4.setText(R.string.respuesta4_pregunta5_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta5_level5).toString();
                builder.setTitle(R.string.pregunta5_level5);
                builder.setMessage(R.string.respuesta_pregunta5_level5);
                break;
            case 6:
                titulo.setText(R.string.pregunta6_level5);
                opcion1.setText(R.string.respuesta1_pregunta6_level5);
                opcion2.setText(R.string.respuesta2_pregunta6_level5);
                opcion3.setText(R.string.respuesta3_pregunta6_level5);
                opcion4.setText(R.string.respuesta4_pregunta6_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta6_level5).toString();
                builder.setTitle(R.string.pregunta6_level5);
                builder.setMessage(R.string.respuesta_pregunta6_level5);
                break;
            case 7:
                titulo.setText(R.string.pregunta7_level5);
                opcion1.setText(R.string.respuesta1_pregunta7_level5);
                opcion2.setText(R.string.respuesta2_pregunta7_level5);
                opcion3.setText(R.string.respuesta3_pregunta7_level5);
                opcion4.setText(R.string.respuesta4_pregunta7_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta7_level5).toString();
                builder.setTitle(R.string.pregunta7_level5);
                builder.setMessage(R.string.respuesta_pregunta7_level5);
                break;
            case 8:
                titulo.setText(R.string.pregunta8_level5);
                opcion1.setText(R.string.respuesta1_pregunta8_level5);
                opcion2.setText(R.string.respuesta2_pregunta8_level5);
                opcion3.setText(R.string.respuesta3_pregunta8_level5);
                opcion4.setText(R.string.respuesta4_pregunta8_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta8_level5).toString();
                builder.setTitle(R.string.pregunta8_level5);
                builder.setMessage(R.string.respuesta_pregunta8_level5);
                break;
            case 9:
                titulo.setText(R.string.pregunta9_level5);
                opcion1.setText(R.string.respuesta1_pregunta9_level5);
                opcion2.setText(R.string.respuesta2_pregunta9_level5);
                opcion3.setText(R.string.respuesta3_pregunta9_level5);
                opcion4.setText(R.string.respuesta4_pregunta9_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta9_level5).toString();
                builder.setTitle(R.string.pregunta9_level5);
                builder.setMessage(R.string.respuesta_pregunta9_level5);
                break;
            // Highest handled number for level 5. A larger value leaves the widgets and builder as
            // an earlier call left them.
            case 10:
                titulo.setText(R.string.pregunta10_level5);
                opcion1.setText(R.string.respuesta1_pregunta10_level5);
                opcion2.setText(R.string.respuesta2_pregunta10_level5);
                opcion3.setText(R.string.respuesta3_pregunta10_level5);
                opcion4.setText(R.string.respuesta4_pregunta10_level5);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta10_level5).toString();
                builder.setTitle(R.string.pregunta10_level5);
                builder.setMessage(R.string.respuesta_pregunta10_level5);
                break;
        }
        // Returns the answer from the matching case, or "" if none ran.
        return respuesta;
    }
    /**
     * Same contract as crearPreguntasNivel1, reading the _level6 resources. This is the last level
     * in this class; levels 7 and 8 are in CreaPreguntasnivelesExtra. Numbers 1 to 10 are handled,
     * null throws on unboxing, and anything else changes nothing and returns the empty string.
     */
    public static String crearPreguntasNivel6 (Integer numPreguntaActual, TextView titulo, Button opcion1, Button opcion2, Button opcion3, Button opcion4, AlertDialog.Builder builder, Context contexto){
        // Empty default, returned as is for any number with no case.
        String respuesta= "";
        // A null number throws on unboxing, before the title or any button changes.
        switch (numPreguntaActual){
            // Worked case: numPreguntaActual 1 shows pregunta1_level6 and its four options, puts
            // pregunta1_level6 and respuesta_pregunta1_level6 into the builder, and returns
            // respuestaCorrecta_pregunta1_level6.
            case 1:
                titulo.setText(R.string.pregunta1_level6);
                opcion1.setText(R.string.respuesta1_pregunta1_level6);
                opcion2.setText(R.string.respuesta2_pregunta1_level6);
                opcion3.setText(R.string.respuesta3_pregunta1_level6);
                opcion4.setText(R.string.respuesta4_pregunta1_level6);
                // This lookup runs after the four buttons are set. If contexto is null or the id
                // cannot be resolved, the screen has changed but the builder has not.
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta1_level6).toString();
                // Each handled case overwrites the builder's title and message, so a builder
                // reused across levels never keeps text from an earlier question.
                builder.setTitle(R.string.pregunta1_level6);
                builder.setMessage(R.string.respuesta_pregunta1_level6);
                break;
            case 2:
                titulo.setText(R.string.pregunta2_level6);
                opcion1.setText(R.string.respuesta1_pregunta2_level6);
                opcion2.setText(R.string.respuesta2_pregunta2_level6);
                opcion3.setText(R.string.respuesta3_pregunta2_level6);
                opcion4.setText(R.string.respuesta4_pregunta2_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta2_level6).toString();
                builder.setTitle(R.string.pregunta2_level6);
                builder.setMessage(R.string.respuesta_pregunta2_level6);
                break;
            case 3:
                titulo.setText(R.string.pregunta3_level6);
                opcion1.setText(R.string.respuesta1_pregunta3_level6);
                opcion2.setText(R.string.respuesta2_pregunta3_level6);
                opcion3.setText(R.string.respuesta3_pregunta3_level6);
                opcion4.setText(R.string.respuesta4_pregunta3_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta3_level6).toString();
                builder.setTitle(R.string.pregunta3_level6);
                builder.setMessage(R.string.respuesta_pregunta3_level6);
                break;
            case 4:
                titulo.setText(R.string.pregunta4_level6);
                opcion1.setText(R.string.respuesta1_pregunta4_level6);
                opcion2.setText(R.string.respuesta2_pregunta4_level6);
                opcion3.setText(R.string.respuesta3_pregunta4_level6);
                opcion4.setText(R.string.respuesta4_pregunta4_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta4_level6).toString();
                builder.setTitle(R.string.pregunta4_level6);
                builder.setMessage(R.string.respuesta_pregunta4_level6);
                break;
            case 5:
                titulo.setText(R.string.pregunta5_level6);
                opcion1.setText(R.string.respuesta1_pregunta5_level6);
                opcion2.setText(R.string.respuesta2_pregunta5_level6);
                opcion3.setText(R.string.respuesta3_pregunta5_level6);
                opcion4.setText(R.string.respuesta4_pregunta5_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta5_level6).toString();
                builder.setTitle(R.string.pregunta5_level6);
                builder.setMessage(R.string.respuesta_pregunta5_level6);
                break;
            case 6:
                titulo.setText(R.string.pregunta6_level6);
                opcion1.setText(R.string.respuesta1_pregunta6_level6);
                opcion2.setText(R.string.respuesta2_pregunta6_level6);
                opcion3.setText(R.string.respuesta3_pregunta6_level6);
                opcion4.setText(R.string.respuesta4_pregunta6_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta6_level6).toString();
                builder.setTitle(R.string.pregunta6_level6);
                builder.setMessage(R.string.respuesta_pregunta6_level6);
                break;
            case 7:
                titulo.setText(R.string.pregunta7_level6);
                opcion1.setText(R.string.respuesta1_pregunta7_level6);
                opcion2.setText(R.string.respuesta2_pregunta7_level6);
                opcion3.setText(R.string.respuesta3_pregunta7_level6);
                opcion4.setText(R.string.respuesta4_pregunta7_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta7_level6).toString();
                builder.setTitle(R.string.pregunta7_level6);
                builder.setMessage(R.string.respuesta_pregunta7_level6);
                break;
            case 8:
                titulo.setText(R.string.pregunta8_level6);
                opcion1.setText(R.string.respuesta1_pregunta8_level6);
                opcion2.setText(R.string.respuesta2_pregunta8_level6);
                opcion3.setText(R.string.respuesta3_pregunta8_level6);
                opcion4.setText(R.string.respuesta4_pregunta8_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta8_level6).toString();
                builder.setTitle(R.string.pregunta8_level6);
                builder.setMessage(R.string.respuesta_pregunta8_level6);
                break;
            case 9:
                titulo.setText(R.string.pregunta9_level6);
                opcion1.setText(R.string.respuesta1_pregunta9_level6);
                opcion2.setText(R.string.respuesta2_pregunta9_level6);
                opcion3.setText(R.string.respuesta3_pregunta9_level6);
                opcion4.setText(R.string.respuesta4_pregunta9_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta9_level6).toString();
                builder.setTitle(R.string.pregunta9_level6);
                builder.setMessage(R.string.respuesta_pregunta9_level6);
                break;
            // Case 10 is the last question for level 6. Any higher number returns "" and changes
            // nothing.
            case 10:
                titulo.setText(R.string.pregunta10_level6);
                opcion1.setText(R.string.respuesta1_pregunta10_level6);
                opcion2.setText(R.string.respuesta2_pregunta10_level6);
                opcion3.setText(R.string.respuesta3_pregunta10_level6);
                opcion4.setText(R.string.respuesta4_pregunta10_level6);
                respuesta = contexto.getText(R.string.respuestaCorrecta_pregunta10_level6).toString();
                builder.setTitle(R.string.pregunta10_level6);
                builder.setMessage(R.string.respuesta_pregunta10_level6);
                break;
        }

        // Returns the answer read in the matching case, or the initial empty string.
        return respuesta;
    }

}
