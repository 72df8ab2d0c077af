/*
 * Shows one quiz question from one of two fixed levels. A question number picks a switch case,
 * which writes the question into a TextView and four choices onto four Buttons, reads the correct
 * answer's text from resources, and stores a title and message in a dialog builder. The views and
 * builder are changed in place, and the correct answer comes back as the only return value. Level
 * 7 accepts questions 1 to 10 and level 8 accepts 1 to 30. Any other number changes nothing and
 * returns an empty string.
 */
package curiosity.questions.quiz.auxiliar;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import curiosity.questions.quiz.R;

/**
 * Has no fields and only static methods, so no instance is needed and no state carries over
 * between calls. Every input arrives as a parameter. Every result leaves through the return value
 * or by mutating the passed TextView, Buttons and AlertDialog.Builder. The two methods have the
 * same shape and differ only in which resource set they read and how many question numbers they
 * accept.
 */
public class CreaPreguntasnivelesExtra {

    /**
     * Sets up question numPreguntaActual of level 7 by running one switch case. That case applies
     * five text resources to the views, reads the correct answer resource through context, and
     * stores two resources in builder. numPreguntaActual must not be null, because switching on an
     * Integer unboxes it and a null throws NullPointerException before any case runs. For numbers
     * 1 to 10 every view, builder and context argument is dereferenced, so each must be non-null.
     * Example: passing 3 shows the pregunta3_level7 question with its four choices and returns the
     * text of respuestaCorrecta_pregunta3_level7.
     */
    public static String crearPreguntasNivel7(Integer numPreguntaActual, TextView tituloPregunta,
                                              Button botonRespuesta1, Button botonRespuesta2, Button botonRespuesta3,
                                              Button botonRespuesta4, AlertDialog.Builder builder, Context context){

        // Starts as an empty string rather than null, so a number with no matching case still
        // returns a usable String value.
        String respuesta ="";

        // Each valid value is a literal from 1 to 10 and each case ends in break. Exactly one
        // question's resources are applied per call, and control never runs on into the next
        // question.
        switch (numPreguntaActual){
            // Every case follows the same three steps: the view texts, then the correct answer,
            // then the dialog builder. The steps touch different objects, so their order inside a
            // case does not change the outcome. What does matter is keeping the indices aligned.
            // Question N must use the pregunta, respuesta1 to respuesta4, respuestaCorrecta and
            // respuesta entries numbered N for this level. A mismatched index would pair one
            // question with another's choices or answer.
            case 1:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta1_level7);
                // Each choice has a fixed position: respuesta1 lands on botonRespuesta1 through
                // respuesta4 on botonRespuesta4, in every case of both methods. Where the right
                // choice appears on screen is therefore set by the resources, and nothing here
                // shuffles the choices.
                botonRespuesta1.setText(R.string.respuesta1_pregunta1_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta1_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta1_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta1_level7);

                // getText returns a CharSequence that may carry styling spans, and toString keeps
                // only the characters. The returned value is therefore plain text. The context
                // must be able to resolve the app's string resources.
                respuesta = context.getText(R.string.respuestaCorrecta_pregunta1_level7).toString();
                // The title reuses the resource already shown in tituloPregunta, so the question
                // string is read twice per case. setTitle and setMessage only record values on the
                // builder. Nothing in this method creates or shows a dialog.
                builder.setTitle(R.string.pregunta1_level7);
                // The message comes from its own per-question resource, separate from both the
                // four choices and the respuestaCorrecta resource. Editing the dialog text
                // therefore never changes what the method returns.
                builder.setMessage(R.string.respuesta_pregunta1_level7);


                // Without this break, control would fall into case 2. That would overwrite the
                // views, the builder and the return value with question 2's resources.
                break;
            // Because R.string constants are generated from the resource files at build time, a
            // missing entry for any of this case's seven resource names fails the build rather
            // than the call.
            case 2:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta2_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta2_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta2_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta2_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta2_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta2_level7).toString();
                builder.setTitle(R.string.pregunta2_level7);
                builder.setMessage(R.string.respuesta_pregunta2_level7);

                break;
            // The same rule applies when adding a question. A new case needs seven string
            // resources defined first: the question, four choices, the correct answer and the
            // dialog message.
            case 3:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta3_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta3_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta3_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta3_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta3_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta3_level7).toString();
                builder.setTitle(R.string.pregunta3_level7);
                builder.setMessage(R.string.respuesta_pregunta3_level7);

                break;
            case 4:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta4_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta4_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta4_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta4_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta4_level7);

                // For numPreguntaActual 4 the result is the text of
                // respuestaCorrecta_pregunta4_level7, whatever the four buttons now show. The
                // method itself never checks that this text matches one of them.
                respuesta = context.getText(R.string.respuestaCorrecta_pregunta4_level7).toString();
                builder.setTitle(R.string.pregunta4_level7);
                builder.setMessage(R.string.respuesta_pregunta4_level7);

                break;
            case 5:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta5_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta5_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta5_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta5_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta5_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta5_level7).toString();
                builder.setTitle(R.string.pregunta5_level7);
                builder.setMessage(R.string.respuesta_pregunta5_level7);

                break;
            case 6:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta6_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta6_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta6_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta6_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta6_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta6_level7).toString();
                builder.setTitle(R.string.pregunta6_level7);
                builder.setMessage(R.string.respuesta_pregunta6_level7);

                break;
            // Question 7 of level 7 shares only its number with question 7 of level 8. The two
            // read different resources, so the same number gives different content depending on
            // which method is called.
            case 7:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta7_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta7_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta7_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta7_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta7_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta7_level7).toString();
                builder.setTitle(R.string.pregunta7_level7);
                builder.setMessage(R.string.respuesta_pregunta7_level7);

                break;
            case 8:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta8_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta8_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta8_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta8_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta8_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta8_level7).toString();
                builder.setTitle(R.string.pregunta8_level7);
                builder.setMessage(R.string.respuesta_pregunta8_level7);

                break;
            case 9:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta9_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta9_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta9_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta9_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta9_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta9_level7).toString();
                builder.setTitle(R.string.pregunta9_level7);
                builder.setMessage(R.string.respuesta_pregunta9_level7);

                break;
            // 10 is the last number this level accepts. Calling with 11 through 30 reaches default
            // here even though the level 8 method has cases for those numbers.
            case 10:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta10_level7);
                botonRespuesta1.setText(R.string.respuesta1_pregunta10_level7);
                botonRespuesta2.setText(R.string.respuesta2_pregunta10_level7);
                botonRespuesta3.setText(R.string.respuesta3_pregunta10_level7);
                botonRespuesta4.setText(R.string.respuesta4_pregunta10_level7);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta10_level7).toString();
                builder.setTitle(R.string.pregunta10_level7);
                builder.setMessage(R.string.respuesta_pregunta10_level7);

                break;
            // Any other number, such as 0, 11 or a negative value, matches no case. The TextView,
            // Buttons and builder keep whatever an earlier call put there, and respuesta stays
            // empty. Example: after question 10 has been shown, a call with 11 leaves question
            // 10's texts on screen and in the builder and returns "".
            default:
                break;
        }

        // Returns the correct answer's text for numbers 1 to 10, and "" for anything else. By this
        // point the view and builder changes are already done, so the returned string is the only
        // part of the result the caller has to keep.
        return respuesta;
    }

    /**
     * Level 8 counterpart of crearPreguntasNivel7. It takes the same parameters and has the same
     * preconditions and side effects, but it reads the _level8 resources and accepts numbers 1
     * through 30. A null numPreguntaActual again throws NullPointerException on unboxing. Example:
     * passing 11 shows pregunta11_level8 with its four choices and returns the text of
     * respuestaCorrecta_pregunta11_level8, while the same 11 passed to the level 7 method returns
     * "".
     */
    public static String crearPreguntasNivel8(Integer numPreguntaActual, TextView tituloPregunta,
                                              Button botonRespuesta1, Button botonRespuesta2, Button botonRespuesta3,
                                              Button botonRespuesta4, AlertDialog.Builder builder, Context context){

        // Empty default, as in the level 7 method. It is returned unchanged whenever the number
        // falls outside 1 to 30.
        String respuesta ="";

        // Cases run from 1 to 30 in ascending order with no gaps, and each one ends in break. Only
        // one question is applied per call.
        switch (numPreguntaActual){
            // Same three steps as each level 7 case, reading the _level8 entries with index 1.
            // Changes to one level's cases have no effect on the other method.
            case 1:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta1_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta1_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta1_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta1_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta1_level8);

                // toString strips any styling spans from the resource text, so the value that
                // leaves the method is plain characters. Example: for question 1 it is the text of
                // respuestaCorrecta_pregunta1_level8.
                respuesta = context.getText(R.string.respuestaCorrecta_pregunta1_level8).toString();
                // The title again repeats the on-screen question resource. The builder only stores
                // it here, and no dialog is created or shown by this code.
                builder.setTitle(R.string.pregunta1_level8);
                builder.setMessage(R.string.respuesta_pregunta1_level8);


                // Removing this break would let case 2 run right after case 1. Question 2's texts
                // and answer would then replace question 1's before the method returns.
                break;
            case 2:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta2_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta2_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta2_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta2_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta2_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta2_level8).toString();
                builder.setTitle(R.string.pregunta2_level8);
                builder.setMessage(R.string.respuesta_pregunta2_level8);

                break;
            case 3:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta3_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta3_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta3_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta3_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta3_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta3_level8).toString();
                builder.setTitle(R.string.pregunta3_level8);
                builder.setMessage(R.string.respuesta_pregunta3_level8);

                break;
            case 4:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta4_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta4_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta4_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta4_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta4_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta4_level8).toString();
                builder.setTitle(R.string.pregunta4_level8);
                builder.setMessage(R.string.respuesta_pregunta4_level8);

                break;
            case 5:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta5_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta5_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta5_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta5_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta5_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta5_level8).toString();
                builder.setTitle(R.string.pregunta5_level8);
                builder.setMessage(R.string.respuesta_pregunta5_level8);

                break;
            case 6:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta6_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta6_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta6_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta6_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta6_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta6_level8).toString();
                builder.setTitle(R.string.pregunta6_level8);
                builder.setMessage(R.string.respuesta_pregunta6_level8);

                break;
            case 7:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta7_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta7_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta7_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta7_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta7_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta7_level8).toString();
                builder.setTitle(R.string.pregunta7_level8);
                builder.setMessage(R.string.respuesta_pregunta7_level8);

                break;
            case 8:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta8_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta8_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta8_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta8_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta8_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta8_level8).toString();
                builder.setTitle(R.string.pregunta8_level8);
                builder.setMessage(R.string.respuesta_pregunta8_level8);

                break;
            case 9:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta9_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta9_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta9_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta9_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta9_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta9_level8).toString();
                builder.setTitle(R.string.pregunta9_level8);
                builder.setMessage(R.string.respuesta_pregunta9_level8);

                break;
            case 10:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta10_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta10_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta10_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta10_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta10_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta10_level8).toString();
                builder.setTitle(R.string.pregunta10_level8);
                builder.setMessage(R.string.respuesta_pregunta10_level8);

                break;
            // First number outside the level 7 range. From here to case 30 these questions exist
            // only in level 8, so a number in 11 to 30 loads content only when passed to this
            // method.
            case 11:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta11_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta11_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta11_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta11_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta11_level8);

                // As with every case, the returned answer comes from a different resource than the
                // four button texts. Keeping respuestaCorrecta_pregunta11_level8 consistent with
                // one of the four choices is up to the resource files.
                respuesta = context.getText(R.string.respuestaCorrecta_pregunta11_level8).toString();
                builder.setTitle(R.string.pregunta11_level8);
                builder.setMessage(R.string.respuesta_pregunta11_level8);

                break;
            case 12:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta12_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta12_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta12_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta12_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta12_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta12_level8).toString();
                builder.setTitle(R.string.pregunta12_level8);
                builder.setMessage(R.string.respuesta_pregunta12_level8);

                break;
            case 13:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta13_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta13_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta13_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta13_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta13_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta13_level8).toString();
                builder.setTitle(R.string.pregunta13_level8);
                builder.setMessage(R.string.respuesta_pregunta13_level8);

                break;
            case 14:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta14_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta14_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta14_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta14_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta14_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta14_level8).toString();
                builder.setTitle(R.string.pregunta14_level8);
                builder.setMessage(R.string.respuesta_pregunta14_level8);

                break;
            case 15:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta15_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta15_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta15_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta15_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta15_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta15_level8).toString();
                builder.setTitle(R.string.pregunta15_level8);
                builder.setMessage(R.string.respuesta_pregunta15_level8);

                break;
            case 16:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta16_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta16_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta16_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta16_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta16_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta16_level8).toString();
                builder.setTitle(R.string.pregunta16_level8);
                builder.setMessage(R.string.respuesta_pregunta16_level8);

                break;
            case 17:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta17_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta17_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta17_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta17_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta17_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta17_level8).toString();
                builder.setTitle(R.string.pregunta17_level8);
                builder.setMessage(R.string.respuesta_pregunta17_level8);

                break;
            case 18:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta18_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta18_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta18_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta18_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta18_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta18_level8).toString();
                builder.setTitle(R.string.pregunta18_level8);
                builder.setMessage(R.string.respuesta_pregunta18_level8);

                break;
            case 19:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta19_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta19_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta19_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta19_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta19_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta19_level8).toString();
                builder.setTitle(R.string.pregunta19_level8);
                builder.setMessage(R.string.respuesta_pregunta19_level8);

                break;
            // Example: numPreguntaActual 20 puts pregunta20_level8 in tituloPregunta and
            // respuesta1_pregunta20_level8 to respuesta4_pregunta20_level8 on the four buttons. It
            // then returns the text of respuestaCorrecta_pregunta20_level8 and leaves
            // pregunta20_level8 and respuesta_pregunta20_level8 as the builder's title and
            // message.
            case 20:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta20_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta20_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta20_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta20_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta20_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta20_level8).toString();
                builder.setTitle(R.string.pregunta20_level8);
                builder.setMessage(R.string.respuesta_pregunta20_level8);

                break;
            case 21:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta21_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta21_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta21_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta21_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta21_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta21_level8).toString();
                builder.setTitle(R.string.pregunta21_level8);
                builder.setMessage(R.string.respuesta_pregunta21_level8);

                break;
            case 22:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta22_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta22_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta22_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta22_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta22_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta22_level8).toString();
                builder.setTitle(R.string.pregunta22_level8);
                builder.setMessage(R.string.respuesta_pregunta22_level8);

                break;
            case 23:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta23_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta23_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta23_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta23_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta23_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta23_level8).toString();
                builder.setTitle(R.string.pregunta23_level8);
                builder.setMessage(R.string.respuesta_pregunta23_level8);

                break;
            case 24:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta24_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta24_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta24_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta24_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta24_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta24_level8).toString();
                builder.setTitle(R.string.pregunta24_level8);
                builder.setMessage(R.string.respuesta_pregunta24_level8);

                break;
            case 25:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta25_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta25_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta25_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta25_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta25_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta25_level8).toString();
                builder.setTitle(R.string.pregunta25_level8);
                builder.setMessage(R.string.respuesta_pregunta25_level8);

                break;
            case 26:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta26_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta26_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta26_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta26_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta26_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta26_level8).toString();
                builder.setTitle(R.string.pregunta26_level8);
                builder.setMessage(R.string.respuesta_pregunta26_level8);

                break;
            case 27:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta27_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta27_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta27_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta27_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta27_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta27_level8).toString();
                builder.setTitle(R.string.pregunta27_level8);
                builder.setMessage(R.string.respuesta_pregunta27_level8);

                break;
            case 28:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta28_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta28_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta28_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta28_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta28_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta28_level8).toString();
                builder.setTitle(R.string.pregunta28_level8);
                builder.setMessage(R.string.respuesta_pregunta28_level8);

                break;
            case 29:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta29_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta29_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta29_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta29_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta29_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta29_level8).toString();
                builder.setTitle(R.string.pregunta29_level8);
                builder.setMessage(R.string.respuesta_pregunta29_level8);

                break;
            // 30 is the highest number this level accepts. Adding question 31 would need a new
            // case here plus its seven string resources.
            case 30:
                //SETEA PREGUNTA Y RESPUESTAS
                tituloPregunta.setText(R.string.pregunta30_level8);
                botonRespuesta1.setText(R.string.respuesta1_pregunta30_level8);
                botonRespuesta2.setText(R.string.respuesta2_pregunta30_level8);
                botonRespuesta3.setText(R.string.respuesta3_pregunta30_level8);
                botonRespuesta4.setText(R.string.respuesta4_pregunta30_level8);

                respuesta = context.getText(R.string.respuestaCorrecta_pregunta30_level8).toString();
                builder.setTitle(R.string.pregunta30_level8);
                builder.setMessage(R.string.respuesta_pregunta30_level8);

                break;
            // Numbers such as 0, 31 or anything negative land here. Views and builder keep their
            // previous contents, and the empty respuesta is returned.
            default:
                break;
        }

        // Returns the correct answer's plain text for numbers 1 to 30, and "" otherwise. The views
        // and builder have already been updated in place by the chosen case.
        return respuesta;
    }
}
