/*
 * Tests the Robot's arc motion against hand-worked poses, then check that a RobotTest1 window and
 * a TestPanel put robots in the expected state. The JavaFX toolkit is started once before all
 * tests, and onFx runs a job on the FX thread and returns its result.
 */
import static org.junit.Assert.*;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import org.junit.BeforeClass;
import org.junit.Test;

public class RobotTest1Test
{
  @BeforeClass
  public static void startToolkit()
  { Platform.startup(() -> {}); }

  static <T> T onFx(Callable<T> job) throws Exception
  { FutureTask<T> task = new FutureTask<>(job);
    // The task is queued, and get blocks the test thread until the FX thread has run it,
    // rethrowing any failure.
    Platform.runLater(task);
    return task.get();
  }

  static void at(Robot robot, double x, double y, double angle)
  { assertEquals(x, robot.x, 1e-9);
    assertEquals(y, robot.y, 1e-9);
    assertEquals(angle, robot.angle, 1e-9);
  }

  @Test
  public void windowStarts() throws Exception
  { Stage stage = onFx(() -> { Stage s = new Stage(); new RobotTest1().start(s); return s; });
    BorderPane root = (BorderPane) stage.getScene().getRoot();
    TestPanel panel = (TestPanel) root.getCenter();
    assertEquals("Robot test 1", stage.getTitle());
    assertSame(panel.status, root.getBottom());
    assertEquals("   left wheel 6.0, right wheel -6.0", panel.status.getText());
    Thread.sleep(500);
    assertTrue(onFx(() -> panel.robot.heading.getEndY()) < 210);
  }

  @Test
  public void robotMoves()
  { Robot robot = new Robot(210, 210, 6, -6, Color.BLUE);
    // Wheels 6 and -6 give v=0 and w=-1, so a quarter period only turns in place to -π/2.
    robot.move(Math.PI/2);
    at(robot, 210, 210, -Math.PI/2);
    robot.setPose(210, 204, 0);
    robot.setVelocity(0, 6);
    // v=3, w=0.5: after π seconds the angle is π/2, x=210+6·(1-0)=216, y=204-6·(0-1)=210.
    robot.move(Math.PI);
    at(robot, 216, 210, Math.PI/2);
    robot.setPose(210, 210, 0);
    robot.setVelocity(47, 53);
    // v=50, w=0.5: after 2π seconds the angle is π and y=210-100·(-1-1)=410, while x is unchanged.
    robot.move(2*Math.PI);
    at(robot, 210, 410, Math.PI);
    robot.setVelocity(5, 5);
    // Equal wheels take the straight branch: 5·2·cos π moves x back by 10.
    robot.move(2);
    at(robot, 200, 410, Math.PI);
  }

  @Test(timeout = 10000)
  public void testMotionsCycle()
  { TestPanel panel = new TestPanel();
    panel.status = new Label();
    double[][] resets = {{1, 204, 0, 6}, {2, 210, 47, 53}, {0, 210, 6, -6}};
    for (double[] r : resets)
    { do panel.update(); while (panel.stage != r[0]);
      at(panel.robot, 210, r[1], 0);
      assertEquals("   left wheel "+r[2]+", right wheel "+r[3], panel.status.getText());
    }
    assertEquals(0, panel.simtime, 0);
  }
}
