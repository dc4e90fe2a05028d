/*
 * Walks the app from SplashActivity through up to four screens, printing each one's visible texts
 * (or hints) as a flat list. After printing, it fills and submits the login form when asked to,
 * then waits for the screen that the current one starts. It builds that screen from the intent's
 * class name and repeats. The walk ends at the fourth screen, or when no new screen starts before
 * await times out; it then prints the latest toast.
 */
package com.tt.learnhaus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tt.learnhaus.login_screen.LoginActivity;
import com.tt.learnhaus.login_screen.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Not part of the test run: starts the app's launcher activity against the portal stand-in, follows
 * the screens it opens and prints what each holds. -Dlogin=user:password signs in on the login screen.
 * A tall screen shows every dashboard tile.
 */
@Config(qualifiers = "w411dp-h1600dp")
public class StartApp extends PortalTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The screen count caps the walk at four screens, even if the app keeps opening new ones.
        for (int shown = 0; screen != null && shown < 4; shown++) {
            // A final copy, so the lambdas below can capture the screen of this round.
            final Activity current = screen;
            // The condition holds at once, so this only idles the main looper once, letting work
            // posted during setup run before the views are read.
            await(() -> true);
            print(current);
            String login = System.getProperty("login");
            // The value is split at its first colon only, so a password may itself contain colons.
            if (current instanceof LoginActivity && login != null) {
                ((EditText) current.findViewById(R.id.et_username)).setText(login.split(":", 2)[0]);
                ((EditText) current.findViewById(R.id.et_password)).setText(login.split(":", 2)[1]);
                // The click starts the app's login call; the await below picks up whichever screen
                // it opens.
                current.findViewById(R.id.bt_login).performClick();
            }
            // A one-element array, because the lambda cannot assign to a local variable.
            final Intent[] next = new Intent[1];
            try {
                // await ends with JUnit's fail, an AssertionError, once 20 seconds pass with no
                // started activity; catching it ends the walk instead of failing the test.
                await(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
            } catch (AssertionError noMoreScreens) {
                // This is the latest toast text, which may be null if no toast was shown.
                System.out.println("Last message: " + ShadowToast.getTextOfLatestToast());
                break;
            }
            // The class is loaded by name from the intent and narrowed with asSubclass, so
            // buildActivity can take it and start it with that intent.
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup().get();
        }
    }

    /**
     * Prints a header with the screen's simple class name, then walks the whole window from its
     * decor view.
     */
    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with everything beneath it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint; String.valueOf turns a missing hint into the
            // string "null".
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            // This drops missing hints, and also any real text that reads "null".
            if (!shown.equals("null")) {
                System.out.println(indent + shown.replace("\n", " "));
            }
        } else if (view instanceof ViewGroup) {
            // Children print in layout order at the same indent, so the output does not show
            // nesting.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
