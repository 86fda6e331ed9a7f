/*
 * Turns a Frame through one full circle over the duration, advancing only while target.mode is 1.
 * start and stop hold alpha at 255, and finishing through update or stop sets state 2 and the
 * angle back to 0.
 */
package animation;

public final class RotateAnimation extends BaseAnimation
{
    public RotateAnimation(LifetimePurchaseHandler target, int duration)
    {
        super(target, duration);
        this.currentFrame = new Frame(0);
    }

    public final void update(int cycle)
    {
        if (target != null && target.mode == 1)
        {
            final int elapsed = (cycle * speed);
            if (currentFrame != null)
            {
                if (elapsed < duration)
                {
                    currentFrame.progress = ((float)elapsed / duration);
                    // Example: duration 990 and cycle 5 give elapsed 5 * 66 = 330, progress 1/3,
                    // angle 120.
                    currentFrame.angle = (int)(currentFrame.progress * 360.0f);
                }
                else
                {
                    state = 2;
                    currentFrame.progress = 1.0f;
                    currentFrame.angle = 0;
                }
            }
        }
    }
    /**
     * Requires currentFrame, which release sets to null.
     */
    public final void start()
    {
        state = 1;
        currentFrame.alpha = 255;
        currentFrame.angle = 0;
        currentFrame.progress = 0;
    }
    public final void stop()
    {
        state = 2;
        if (currentFrame != null)
        {
        	currentFrame.angle = 0;
            currentFrame.alpha = 255;
            currentFrame.progress = 1.0f;
        }
    }
}
