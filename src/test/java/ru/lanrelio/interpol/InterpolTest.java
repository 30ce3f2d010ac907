/*
 * Launches the app's main activity under Robolectric and checks its solve, clear and quit buttons.
 * Each test calls open to build the activity and fill the boxes in BOXES order. It then clicks one
 * button and reads the boxes or the latest alert dialog.
 */
package ru.lanrelio.interpol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InterpolTest {
    // x1, y1, x, x2, y2, then the result y
    private static final int[] BOXES = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit5, R.id.edit6, R.id.edit4};

    private Activity activity;

    private void open(String... typed) throws Exception {
        // The launcher intent for the package supplies the activity class, so the test never names
        // that class directly.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ru.lanrelio.interpol");
        // setup() takes the activity through create, start and resume, so its views exist before
        // any text is typed.
        activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Boxes beyond the typed values keep their layout contents; passing more than six values
        // would overrun BOXES.
        for (int i = 0; i < typed.length; i++) {
            box(BOXES[i]).setText(typed[i]);
        }
    }

    private TextView box(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void solveWritesTheInterpolatedY() throws Exception {
        // x = 2 lies midway between x1 = 1 and x2 = 3, so the expected y is midway between 10 and
        // 20, which is 15.
        open("1", "10", "2", "3", "20");
        activity.findViewById(R.id.button_interpol).performClick();
        assertEquals("15.0", box(R.id.edit4).getText().toString());
    }

    @Test
    public void emptyFieldShowsTheErrorAndWritesNoResult() throws Exception {
        // The x box is left empty, and the result box is pre-filled with "7" so the test can show
        // it stays unchanged.
        open("1", "10", "", "3", "20", "7");
        activity.findViewById(R.id.button_interpol).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("7", box(R.id.edit4).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the pending main-looper work so the dismissal has taken effect before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearEmptiesAllSixBoxes() throws Exception {
        open("1", "10", "2", "3", "20", "15.0");
        activity.findViewById(R.id.button_clear).performClick();
        for (int id : BOXES) {
            assertEquals("", box(id).getText().toString());
        }
    }

    @Test
    public void quitFinishesTheScreen() throws Exception {
        open();
        activity.findViewById(R.id.button_quit).performClick();
        assertTrue(activity.isFinishing());
    }
}
