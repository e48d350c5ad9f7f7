package com.brinevio.erp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the app from the launcher activity with the server stand-ins running, on a common
 * phone's screen (360x640 dp), then does a person's part, step by step, from the system property "steps"
 * (separated by ";"; the steps are listed in Screens.perform and the README). After each step it prints the
 * visible screen's texts and writes a PNG of it to target/screens/. Run: mvn -B test -Dtest=AppRunner -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = LaidOutWebView.class)
public class AppRunner {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void run() throws Exception {
        Screens screens = Screens.launch();
        System.out.print(screens.show("start"));
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                try {
                    screens.steps(step);
                } catch (Screens.NotShown e) {
                    // the step can't be done on this screen: the run stops, showing where it stood
                    System.out.print(screens.show(step.trim() + " (not done: " + e.getMessage() + ")"));
                    throw e;
                }
                System.out.print(screens.show(step.trim()));
            }
        }
    }
}
