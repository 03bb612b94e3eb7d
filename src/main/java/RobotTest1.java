import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import javafx.util.Duration;

/**
This example shows how to set up and use an animation timer to
emulate the movement of a robot.
The Robot object is defined in another file/class.
The pose of the robot is described by three values:
the x- and y-coordinates and an angle in the plane.
The current velocity is shown in a label below the panel.
*/

public class RobotTest1 extends Application 
{

    @Override
	public void start(Stage stage) 
	{
	    TestPanel panel = new TestPanel();
		EventHandler<ActionEvent> timerHandler =  
		   (ActionEvent t) -> {panel.update();};
		// Each 50 ms keyframe advances the simulation by one step. TestPanel.update assumes this
		// period as its fixed step of 0.05 s.
		Timeline timer = new Timeline(
			       new KeyFrame(Duration.millis(50),
			           timerHandler));
		timer.setCycleCount(Timeline.INDEFINITE);
		timer.play();

	    BorderPane root = new BorderPane();
		Label monitor = new Label();
		// The label must be assigned before showVelocity is called, because that method writes its
		// text into the label.
		panel.status = monitor;
		panel.showVelocity();

	    root.setCenter(panel);
	    root.setBottom(monitor);
	    Scene scene = new Scene(root, 440, 460);
	    stage.setTitle("Robot test 1");
	    stage.setScene(scene);
	    stage.show();
	}

	public static void main(String[] args) 
	{
		launch(args);
	}

}
