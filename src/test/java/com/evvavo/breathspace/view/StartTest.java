/*
 * Starts the app logged out, fills and submits the sign-up form, and checks that the new account
 * reaches Home. On the way, the app must ask the server for the Android version and store the
 * chosen username on the new user record.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.R;

import org.junit.Test;

import backend.Backend;

/** The app as its users start it: Sign-up first when logged out; a new account reaches Home through the update check. */
public class StartTest extends AppTest {
    @Test
    public void signUpFromTheFirstScreenReachesHome() {
        launch();
        waitFor("sign-up screen", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));

        ((EditText) activity.findViewById(R.id.edt_user_name)).setText("New Breather");
        ((EditText) activity.findViewById(R.id.edt_email)).setText("new@example.com");
        ((EditText) activity.findViewById(R.id.edt_password)).setText("secret12");
        ((CheckBox) activity.findViewById(R.id.tc_checkbox)).setChecked(true);
        // The form is filled and the terms box checked before the tap.
        activity.findViewById(R.id.btn_signup).performClick();

        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
        // Reaching Home is not enough on its own: the log must also show that the version check
        // ran.
        assertTrue(Backend.log.contains("GET /api/updatedVersion?platform=android"));
        assertEquals("New Breather", Backend.find("users", "email", "new@example.com").get("username").getAsString());
    }
}
