package standin;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (README "Run the app"): the launcher activity under Robolectric with the
 * stand-in server running. It prints the screen after the launch and after each line of the
 * steps file named by -Dsteps=FILE; -Dpng=DIR also draws each screen to DIR/NN.png.
 * Not a test of its own (its name keeps it out of a plain "mvn test"). The phone's screen is tall
 * (h1600dp) so that long lists (the side drawer's menu) are laid out and printed whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Start {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone(StandIn.start());
        String png = System.getProperty("png", "");
        int screen = 0;
        phone.launch();
        show(phone, png, screen++, "launch");
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? List.of() : Phone.steps(new File(steps));
        for (String line : lines) {
            if (line.trim().matches("wait\\s+[0-9.]+")) {
                // Time passes for the whole phone: timers on threads of their own (java.util.Timer,
                // as the calculators' one-second debounce) run on the wall clock.
                Thread.sleep((long) (Double.parseDouble(line.trim().substring(4).trim()) * 1000));
            }
            if (phone.step(line)) {
                show(phone, png, screen++, line.trim());
            }
        }
    }

    private static void show(Phone phone, String png, int n, String step) {
        System.out.println("\n>> " + step);
        System.out.print(phone.screen());
        if (!png.isEmpty()) {
            File file = new File(png, String.format("%02d.png", n));
            phone.png(file);
            System.out.println("   (drawn to " + file + ")");
        }
    }
}
