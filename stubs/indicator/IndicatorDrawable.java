// Plain declaration of a dots-indicator internal type named by a dead branch of an R8-merged class (app/billing/ActionRunnable, ActionRunnable2); never reached.
package indicator;

public class IndicatorDrawable {
    public void update(float offset, float spacing) {
    }
}
