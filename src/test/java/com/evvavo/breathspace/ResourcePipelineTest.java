package com.evvavo.breathspace;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource apk made by aapt loads, and the app's resources keep the ids of the committed R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void appResourceResolvesToTheCommittedId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals(R.string.app_name, context.getResources().getIdentifier("app_name", "string", context.getPackageName()));
        assertEquals("BreathSpace", context.getString(R.string.app_name));
    }
}
