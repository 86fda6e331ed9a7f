/*
 * Contract for frame-based animations bound to a LifetimePurchaseHandler: callers start the
 * animation, feed cycle counts to update, read the current Frame, and finally stop or release it.
 */
package animation;

public interface Animation2
{
    final public class Frame
    {
        public int alpha, angle;
        public float progress;
        public Frame(int alpha)
        {
            this.alpha = alpha;
            this.angle = 0;
        }
    }
    
	public void release();
	
	public void start();
	public void stop();
	public void update(int cycle);
	
	public int getOffset();
	public int getDuration();
    public byte getState();
    
    public Frame getCurrentFrame();
    
    public LifetimePurchaseHandler getTarget();
}
