/*
 * Shows a linear interpolation form that uses two known points and a query x. The solve button
 * parses five fields, computes the interpolated y and writes it into the result field. The clear
 * button empties all six fields, and the quit button finishes the activity. The click handlers
 * share the parsed numbers as fields, and onCreate sets up the views after it inflates the layout.
 */
package ru.lanrelio.interpol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Interpol extends Activity {
    /**
     * Each solve press sets these: num1 and num4 are the known x values, num2 and num5 their y
     * values, and num3 is the x to look up.
     */
    float num1, num2, num3, num4, num5;
    float res;
    private EditText interpol1, interpol2, interpol3, interpol4, interpol5, result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interpol);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdView mAdView = findViewById(R.id.adView); // Load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button solve = findViewById(R.id.button_interpol);
        final Button clear = findViewById(R.id.button_clear);
        final Button quit = findViewById(R.id.button_quit);
        interpol1 = findViewById(R.id.edit1);
        interpol2 = findViewById(R.id.edit2);
        interpol3 = findViewById(R.id.edit3);
        // The result is shown in edit4, so edit5 and edit6 supply the second known point; the ids
        // do not follow the order of the fields.
        result = findViewById(R.id.edit4);
        interpol4 = findViewById(R.id.edit5);
        interpol5 = findViewById(R.id.edit6);

        solve.setOnClickListener(new View.OnClickListener() {    //button solve
            public void onClick(View view) {
                try {
                    // A blank or non-numeric field throws NumberFormatException; fields parsed
                    // before it keep their new values, while res and the result field stay
                    // unchanged.
                    num1 = Float.parseFloat(String.valueOf(interpol1.getText()));
                    num2 = Float.parseFloat(String.valueOf(interpol2.getText()));
                    num3 = Float.parseFloat(String.valueOf(interpol3.getText()));
                    num4 = Float.parseFloat(String.valueOf(interpol4.getText()));
                    num5 = Float.parseFloat(String.valueOf(interpol5.getText()));
                } catch (NumberFormatException error) {
                    AlertDialog.Builder errorHandle = new AlertDialog.Builder(Interpol.this);
                    errorHandle.setTitle("Error!")
                            .setMessage("The entered number is not valid!\nUse numbers and dot (.) sign.")
                            .setIcon(R.drawable.ic_launcher_foreground)
                            .setCancelable(false)
                            .setNegativeButton("ОК",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // just close the dialog box
                                            dialog.cancel();
                                        }
                                    });
                    AlertDialog alert = errorHandle.create();
                    alert.show();
                    // Returning here skips the calculation, so nothing is computed from the partly
                    // updated inputs.
                    return;
                }

                // Example: points (0, 10) and (4, 30) with num3 = 2 give 10 + 2/4 * 20 = 20; if
                // num1 equals num4, the float division yields Infinity or NaN rather than
                // throwing.
                res = num2 + (num3 - num1) / (num4 - num1) * (num5 - num2); // solve
                result.setText(String.valueOf(res));
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {       // button clear
                interpol1.setText("");
                interpol2.setText("");
                interpol3.setText("");
                interpol4.setText("");
                interpol5.setText("");
                result.setText("");
            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {       // button quit
                finish();
            }
        });
    }
}
