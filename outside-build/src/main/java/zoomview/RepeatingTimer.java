/*
 * Calls the callback's onTick repeatedly on a java.util.Timer thread, each run scheduling the next
 * one delay milliseconds later; start does nothing while already running, and stop cancels the
 * timer.
 */
package zoomview;

import java.util.Timer;
import java.util.TimerTask;

import xf.TickCallback;

public final class RepeatingTimer
{
	public TickCallback callback;
	public Timer timer;
	public boolean running;
	public final int delay;
	
	public RepeatingTimer(int delay, TickCallback cb)
	{
		this.delay = delay;
		callback = cb;
	}
	
	public final void start()
	{
		if (running == true)
		{
			return;
		}
		timer = new Timer();
		timer.schedule(
			new TickTask(),
			delay);
		running = true;
	}
	public final void stop()
	{
		if (running == true)
		{
			timer.cancel();
			timer.purge();
			running = false;
		}
	}
	
	public final class TickTask extends TimerTask
	{
		private final Timer owner = timer;
		
		public final void run()
		{
			try
			{
				// Queued before onTick, so an exception from the callback does not end the
				// repetition.
				owner.schedule(new TickTask(), delay);
				
				callback.onTick();
			}
			catch (Exception e)
			{
				
			}
		}
	}
}
