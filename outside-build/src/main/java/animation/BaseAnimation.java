/*
 * Shared state and accessors for Animation2 implementations; subclasses fill the frames in their
 * constructors and move state through start, update and stop.
 */
package animation;

public abstract class BaseAnimation implements Animation2
{
	/**
	 * Set to 0 here; subclass start sets 1, and both reaching the duration in update and stop set
	 * 2.
	 */
	public byte state;
    public int offset;
    public int speed;
    /**
     * Held as a float so progress in the subclasses is computed with floating-point division;
     * getDuration truncates it back to int.
     */
    public float duration;
    
    public Frame startFrame;
    public Frame endFrame;
    public Frame currentFrame;
    
    public LifetimePurchaseHandler target;
    
    public BaseAnimation(LifetimePurchaseHandler target, int duration)
    {
    	this.target = target;
        this.duration = (float)duration;
        
        offset = 15;
        speed = 66;
        state = 0;
    }
    /**
     * After release, update returns without work because target is null, but start must not be
     * called since it uses currentFrame without a check.
     */
    public final void release()
    {
        target = null;
        if (startFrame != null)
        {
        	startFrame = null;
        }
        if (endFrame != null)
        {
        	endFrame = null;
        }
        if (currentFrame != null)
        {
        	currentFrame = null;
        }
    }
    
    public final int getOffset()
    {
    	return offset;
    }
    public final byte getState()
    {
    	return state;
    }
    public final LifetimePurchaseHandler getTarget()
    {
    	return target;
    }
    
    public final Frame getCurrentFrame()
    {
    	return currentFrame;
    }
    public final int getDuration()
    {
    	return (int)duration;
    }
}
