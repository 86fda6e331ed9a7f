/*
 * Fades a Frame's alpha over the duration in a direction picked by target.mode: modes 0 and 1 rise
 * from 0 to 255, mode 2 falls from 255 to 0, and any other mode leaves the frame untouched.
 * Elapsed time is the cycle count passed to update times speed, and reaching the duration or
 * calling stop sets state 2.
 */
package animation;

public final class FadeAnimation extends BaseAnimation
{
    public FadeAnimation(LifetimePurchaseHandler target, int duration)
    {
        super(target, duration);
        if (target != null)
        {
            // Mode 0 starts transparent and every other mode opaque; the start frame takes that
            // alpha and the end frame the opposite extreme.
            final int alpha = (
        		target.mode == 0 ? 0 : 255
            );
            startFrame = new Frame(alpha == 255 ? 255 : 0);
            endFrame = new Frame(alpha == 255 ? 0 : 255);
            currentFrame = new Frame(alpha);
        }
        else
        {
            startFrame = new Frame(0);
            endFrame = new Frame(255);
            currentFrame = new Frame(0);
        }
    }
    
    public final void update(int cycle)
    {
        if (target != null)
        {
            if (currentFrame != null)
            {
            	// With the default speed 66, cycle 5 gives elapsed 330; against a duration of 660
            	// that is progress 0.5.
            	final int elapsed = (cycle * speed);
            	
                switch (target.mode)
                {
	                case 0:
	                {
	                    updateFade(elapsed);
	                }
	                break;
	                case 1:
	                {
	                    updateFade(elapsed);
	                }
	                break;
	                case 2:
	                {
	                	if (elapsed < duration)
	                    {
	                        // Int divided by float is floating-point; progress 0.5 gives alpha (1
	                        // - 0.5) * 255 = 127.5, truncated to 127.
	                        currentFrame.progress = (elapsed / duration);
	                        currentFrame.alpha = ((int)((1 - currentFrame.progress) * 255));
	                    }
	                    else
	                    {
	                    	state = 2;
	                        currentFrame.progress = 1.0f;
	                        currentFrame.alpha = 0;
	                    }
	                }
                }
            }
        }
    }
    /**
     * Rising fade used by modes 0 and 1: alpha follows progress and is set to exactly 255 once
     * elapsed reaches the duration.
     */
    public final void updateFade(int elapsed)
    {
    	if (elapsed < duration)
        {
            currentFrame.progress = ((float)elapsed / duration);
            currentFrame.alpha = (int)(currentFrame.progress * 255.0f);
        }
        else
        {
        	state = 2;
            currentFrame.progress = 1.0f;
            currentFrame.alpha = 255;
        }
    }
    /**
     * Dereferences currentFrame unchecked, so it has to run before release.
     */
    public final void start()
    {
    	state = 1;
        currentFrame.progress = 0;
    }
    public final void stop()
    {
    	// Jumps to the finished look; in mode 1 the alpha stays at whatever update last wrote.
    	state = 2;
        if (currentFrame != null)
        {
        	currentFrame.angle = 0;
            currentFrame.progress = 1.0f;
            
            if (target != null)
            {
                switch (target.mode)
                {
	                case 0:
	                {
	                    currentFrame.alpha = 255;
	                }
	                break;
	                case 2:
	                {
	                	currentFrame.alpha = 0;
	                }
                }
            }
        }
    }
}
