/*
 * Draws a 400-by-400 red grid and a robot, then advances the robot by one fixed step each time
 * update runs, which the timer in RobotTest1 does every 50 ms. A stage counter cycles through
 * three poses and velocities, updating the status label at each switch.
 */
import javafx.collections.ObservableList;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;

class TestPanel extends Pane
{ double wd;
  double ht;
  Robot robot;
  int wait;
  double simtime = 0;
  int stage = 0;

  Label status;
  
  TestPanel()
  { Path tickLines = new Path();
	ObservableList<PathElement> elements = tickLines.getElements();
    // Nine lines each way, 50 apart, span 10 to 410, since n=8 gives 10+400.
    for (int n = 0; n < 9; n++)
	{ elements.add(new MoveTo(10,10+n*50));
	  elements.add(new LineTo(410,10+n*50));
	  elements.add(new MoveTo(10+n*50,10));
	  elements.add(new LineTo(10+n*50,410));
    }
	tickLines.setStroke(Color.RED);
	getChildren().add(tickLines);
	robot = new Robot(210,210,6,-6,Color.rgb(120,120,255));
	robot.draw(this);
	}
	  
  /**
   * Needs status assigned first, as start does before calling this.
   */
  public void showVelocity()
  { status.setText("   "+robot.showVelocity()); }
  
  public void update()
  { wd = getWidth();
    ht = getHeight();
    // Matches the 50 ms timer period, so simtime counts seconds of ticks.
    double dt = 0.05;
    robot.move(dt);
    simtime += dt;
    // cycle through three test motions, resetting pose and velocity for each
    if (simtime > 4.0*Math.PI && stage == 0)
    { stage = 1;
      robot.setPose(210,204,0.0);
      robot.setVelocity(0,6);
      showVelocity();
    }
    else
    if (simtime > 8.0*Math.PI && stage == 1)
	{ stage = 2;
      robot.setPose(210,210,0.0);
      robot.setVelocity(47,53);
      showVelocity();
	}
    else
    if (simtime > 12.0*Math.PI && stage == 2)
	{ stage = 0; simtime = 0;
      robot.setPose(210,210,0.0);
	  robot.setVelocity(6,-6);
      showVelocity();
	}
  }
}
