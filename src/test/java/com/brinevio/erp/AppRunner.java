package com.brinevio.erp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the app from the launcher activity with the server stand-ins running, then does a
 * person's part, step by step, from the system property "steps" (separated by ";"):
 * tap:ID, tap:text=TEXT, type:ID=TEXT, back, wait[:MS]. After each step it prints the visible screen's texts and
 * writes a PNG of it to target/screens/. Run: mvn -B test -Dtest=AppRunner -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
                screens.steps(step);
                System.out.print(screens.show(step.trim()));
            }
        }
    }
}
