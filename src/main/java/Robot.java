import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;

/**
A two-wheeled robot: pose x, y (pixels) and angle (radians),
velocity the left and right wheel speeds (pixels per second),
the wheels 12 pixels apart.
*/
class Robot
{ double x, y, angle;
  double left, right;
  Circle body;
  Line heading = new Line();

  Robot(double x, double y, double left, double right, Color color)
  { body = new Circle(6, color);
    setPose(x, y, 0.0);
    setVelocity(left, right);
  }

  public void draw(Pane pane)
  { pane.getChildren().addAll(body, heading); }

  public String showVelocity()
  { return "left wheel "+left+", right wheel "+right; }

  public void setVelocity(double left, double right)
  { this.left = left;
    this.right = right;
  }

  public void setPose(double x, double y, double angle)
  { this.x = x;
    this.y = y;
    this.angle = angle;
    body.setCenterX(x);
    body.setCenterY(y);
    heading.setStartX(x);
    heading.setStartY(y);
    // The heading line is 6 pixels long, the body radius, so it ends on the rim.
    heading.setEndX(x+6*Math.cos(angle));
    heading.setEndY(y+6*Math.sin(angle));
  }

  // step exactly along the arc, so that closed paths do not drift
  public void move(double dt)
  { double v = (left+right)/2;
    // 12 is the wheel spacing; left 6, right -6 gives v 0 and w -1, which is turning in place.
    double w = (right-left)/12;
    // Straight motion needs its own branch, since the arc radius v/w divides by w.
    if (w == 0)
      setPose(x+v*dt*Math.cos(angle), y+v*dt*Math.sin(angle), angle);
    else
    { double a = angle+w*dt;
      setPose(x+v/w*(Math.sin(a)-Math.sin(angle)),
              y-v/w*(Math.cos(a)-Math.cos(angle)), a);
    }
  }
}
