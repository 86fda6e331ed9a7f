/*
 * Turns touch input into zoom and fling actions on a DrawContext. onTouch sends two-pointer events
 * to onPinch, which steps the zoom and sends it to the controller; other events feed the
 * GestureDetector and a VelocityTracker, and on ACTION_UP a fast enough release calls the abstract
 * fling unless a pinch zoom is active. The dragged, tapped and zoomed flags are set by the gesture
 * callbacks and pinch code, then read and reset at ACTION_UP to decide on fling and controller
 * commands. Exceptions inside onTouch go to the host's error handler.
 */
package zoomview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;
import android.widget.Toast;

import xf.DrawContext;
import xf.ZoomState;

public abstract class ZoomGestureHandler implements View.OnTouchListener,
GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnClickListener
{
	public DrawContext controller;
    public GestureDetector detector;
    
    /**
     * dragged is set by onScroll and pinching, tapped by onSingleTapUp when no drag happened, and
     * zoomed by pinching.
     */
    public boolean dragged, tapped = false, zoomed;
    public int activePointer = -1;
    
    /**
     * Scaled limits in pixels per second: minFling is the threshold a release must beat, and
     * maxFling caps the computed velocity.
     */
    public int maxFling, minFling;
    public VelocityTracker velocityTracker;
    
    /**
     * Created once so each pinch step updates the text of the same toast.
     */
    public Toast toast = null;
    
    public int focusX, focusY;
    
    public boolean animating;
    public Scroller scroller;
    
    /**
     * Half the distance between the two fingers at the last applied zoom step; serves as the
     * baseline for the 8-pixel threshold.
     */
    public float pinchDistance = 0.0f;
    
    public ZoomGestureHandler(Context context, DrawContext controller)
    {
        this.controller = controller;
        
        detector = new GestureDetector(context, this, null, true);
        
        
        scroller = new Scroller(context);
        ViewConfiguration configs = ViewConfiguration.get(context);
        minFling = configs.getScaledMinimumFlingVelocity();
        maxFling = configs.getScaledMaximumFlingVelocity();
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }
    /**
     * Issues commands 536870922 then 20 once per scroll, when animating is set and the scroller
     * has finished; cancelScroll sets animating, so an aborted scroll also ends this way.
     */
    public void checkScrollEnd()
    {
        if (animating == true && scroller.isFinished())
        {
            animating = false;
            controller.execute(536870922, null);
            controller.execute(20, null);
        }
    }
    public void release()
    {
        controller = null;
        detector = null;
        velocityTracker = null;
        toast = null;
        if (scroller != null && !scroller.isFinished())
        {
            scroller.abortAnimation();
        }
        scroller = null;
    }
    
    public final void cancelScroll()
    {
        if (scroller != null && !scroller.isFinished())
        {
            animating = true;
            scroller.abortAnimation();
        }
    }
    
    /**
     * Must only get events with two pointers, since it reads pointer index 1; onTouch ensures
     * that.
     */
    public final void onPinch(MotionEvent event)
	{
		// On Pinch motion...
		boolean fire = false;
		
		controller.getZoomState().getClass();
		
		// The current zoom and the value used below as its lower bound; atCountZoom compares them
		// after scaling by 10000 and truncating, so differences past the fourth decimal are
		// ignored.
		float zoom = (float)controller.query(536870917);
		float maxZoom = (float)controller.query(536870918);
		final boolean atCountZoom = ((int)(zoom * 10000) == (int)(maxZoom * 10000));
		
		final int action = event.getActionMasked();
		switch (action)
		{
			case MotionEvent.ACTION_POINTER_DOWN:
			{
				final float x1 = event.getX(0);
				final float y1 = event.getY(0);
				final float x2 = event.getX(1);
				final float y2 = event.getY(1);
				
				// Focus is the midpoint of the two fingers: x values 100 and 300 give 100 + 200 /
				// 2 = 200.
				focusX = (int)(Math.min(x1, x2) + (Math.abs(x1 - x2) / 2.0f));
				focusY = (int)(Math.min(y1, y2) + (Math.abs(y1 - y2) / 2.0f));
				
				pinchDistance = (float)(Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) / 2.0f);
			}
			break;
			case MotionEvent.ACTION_MOVE:
			{
				final float x1 = event.getX(0);
				final float y1 = event.getY(0);
				final float x2 = event.getX(1);
				final float y2 = event.getY(1);
				
				final float dist = (float)(Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) / 2.0f);
    			
				// A step needs the half-distance to change by more than 8 pixels; fingers moving
				// apart zoom in, and fingers moving together zoom out.
				if (Math.abs(pinchDistance - dist) > 8.0f)
				{
					final boolean zoomIn = (dist > pinchDistance);
					
					// Skips the step when zooming out already at the lower bound, or zooming in
					// already at 3.0.
					if (!((Math.abs(zoom - maxZoom) < 0.01 && atCountZoom == true && zoomIn == false)
						|| (Math.abs(zoom - 3.0f) < 0.001 && zoomIn == true)))
					{
						// Each step moves by 0.10 and is then clamped between the lower bound and
						// 3.0.
						zoom += (zoomIn == true ? +0.10f : -0.10f);
						
						// Ensure zoom level.
						if (zoom > 3.0f)
						{
							zoom = 3.0f; // Max
						}
						else if (zoom < maxZoom) 
						{
							zoom = maxZoom; // Min
						}
						
						// Leaving the lower bound by zooming in truncates to one decimal: a bound
						// of 0.57 steps to 0.67 and becomes 0.6.
						if (zoomIn == true && atCountZoom == true)
						{
							// Zoom-in and at countZoom...
							zoom = ((int)(zoom * 10) / 10.0f);
						}
						
						fire = true;
					}
					
					// The baseline moves only when a step is applied, so after a skipped step
					// later moves are still compared with the old distance.
					pinchDistance = (fire == true ? dist : pinchDistance);
				}
			}
		}
		
		if (fire == true)
		{
			// Marks the gesture so ACTION_UP skips the fling and runs the end commands; the zoom
			// goes out as a fixed-point int, with 1.5 sent as 15000, together with the focus
			// point.
			zoomed = dragged = true;
			controller.execute(
        		536870917,
        		new int[] {
        			(int)(zoom * 10000), focusX, focusY
        		}
        	);
			
			controller.getView().postInvalidate();
			
			controller.getZoomState().getClass();
			
			// No percentage toast in layout mode 2 while an error is shown; otherwise a zoom of
			// 1.5 shows as 150%.
			if ((controller.getLayoutMode() == 2) && controller.isErrorShown())
			{
				return;
			}
			
			// Toast the zoom level.
			toast.setText(Math.round(zoom * 100) + "%");
			toast.show();
		}
	}
    
    public final void onClick(View v)
    {
    	final ZoomState zs = controller.getZoomState();
    	controller.getView();
    	zs.getClass();
    }
    
    public void onLongPress(MotionEvent event)
    {
        try
        {
            final ZoomState zs = controller.getZoomState();
            controller.getView();
            zs.getClass();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Only records that a drag happened, which the ACTION_UP handling in onTouch uses to run the
     * end commands.
     */
    public boolean onScroll(MotionEvent firstEvent, MotionEvent lastEvent, float xScroll, float yScroll)
    {
        dragged = true;
        
        final ZoomState state = controller.getZoomState();
        controller.getView();
        state.getClass();
        return false;
    }
    
    public final void onShowPress(MotionEvent evet)
    {
        try
        {
            final ZoomState zs = controller.getZoomState();
            controller.getView();
            zs.getClass();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public final boolean onDown(MotionEvent event)
    {
        final ZoomState zs = controller.getZoomState();
        controller.getView();
        zs.getClass();
        return false;
    }
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        final ZoomState zs = controller.getZoomState();
        controller.getView();
        zs.getClass();
        return false;
    }
    public boolean onDoubleTap(MotionEvent arg0)
    {
        final ZoomState zs = controller.getZoomState();
        controller.getView();
        zs.getClass();
        return false;
    }
	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		final ZoomState zs = controller.getZoomState();
		controller.getView();
		zs.getClass();
		return false;
	}
	
	/**
	 * Receives velocities in pixels per second, negated from the finger's motion; called only when
	 * the release beats minFling and zoomed is clear.
	 */
	public abstract void fling(int velocityX, int velocityY);
	
	public final boolean onSingleTapConfirmed(MotionEvent arg0)
    {
        try
        {
            final ZoomState zs = controller.getZoomState();
            controller.getView();
            zs.getClass();
            return false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
	/**
	 * A tap counts only when no drag preceded it; ACTION_UP then returns early without a fling or
	 * commands.
	 */
	public boolean onSingleTapUp(MotionEvent arg0)
	{
	    if (dragged == false)
	    {
	        tapped = true;
	    }
	    final ZoomState state = controller.getZoomState();
	    controller.getView();
	    state.getClass();
		return false;
	}
	public boolean onTouch(View view, MotionEvent event)
	{
        boolean eventResolved = false;
        try
        {
            if (detector == null)
            {
                return false;
            }
            
            controller.getZoomState().getClass();
            
            final int count = event.getPointerCount();
            // Two-pointer events skip the detector and velocity tracker and are always reported as
            // handled.
            if (count == 2)
            {
            	onPinch(event);
            	return true;
            }
            
            detector.onTouchEvent(event);
            if (velocityTracker == null)
            {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            final int action = event.getAction();
            switch (action)
            {
                case MotionEvent.ACTION_DOWN:
                {
                    // A new touch aborts a running scroll and sets animating, so the next
                    // checkScrollEnd issues the end commands.
                    cancelScroll();
                	
                    activePointer = event.getPointerId(0);
                }
                break;
                case MotionEvent.ACTION_CANCEL:
                {
                    activePointer = -1;
                    if (velocityTracker != null)
                    {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                break;
                case MotionEvent.ACTION_UP:
                {
                    if (tapped)
                    {
                        tapped = false;
                        eventResolved = false;
                        break;
                    }
                    
                	final VelocityTracker tracker = velocityTracker;
                	// Units of 1000 give pixels per second, capped at maxFling, for the pointer
                	// recorded at ACTION_DOWN.
                	tracker.computeCurrentVelocity(1000, maxFling);
                	
                    final int velocityY = (int)tracker.getYVelocity(activePointer);
                    final int velocityX = (int)tracker.getXVelocity(activePointer);
                    if (Math.abs(velocityY) > minFling ||
                        Math.abs(velocityX) > minFling)
                    {
                    	if (dragged == false)
                    	{
                    		// In layout mode 2 a fling alone counts as a drag, so the end commands
                    		// run even without a scroll.
                    		dragged = (controller.getLayoutMode() == 2);
                    	}
                        if (zoomed == false)
                        {
                        	fling(-velocityX, -velocityY);
                        }
                        eventResolved = true;
                    }
                    // -1 marks focus and pointer as unset for the next gesture, and the tracker is
                    // recycled.
                    focusX = -1;
                    focusY = -1;
                    activePointer = -1;
                    if (velocityTracker != null)
                    {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    toast.cancel();
                    
                    if (dragged == true)
                    {
                        dragged = false;
                        
                        if (controller.getLayoutMode() == 0 &&
                        		zoomed == true)
                        {
                        	controller.getZoomState().getClass();
                        }
                        // In layout mode 2, command 536870922 is held back while an error is
                        // shown; command 20 follows in every case.
                        if (controller.getLayoutMode() == 2)
                        {
                            if (controller.isErrorShown() == false)
                            {
                                controller.execute(536870922, null);
                            }
                        }
                        else
                        {
                        	controller.execute(
                    			536870922,
                        		null);
                        }
                        
                        controller.execute(20, null);
                    }
                    // Only layout mode 0 keeps zoomed across gestures, so fling stays suppressed
                    // there.
                    if (controller.getLayoutMode() != 0)
                    {
                    	zoomed = false;
                    }
                    tapped = false;
                    
                    if (eventResolved == true)
                    {
                    	return true;
                    }
                }
            }
        }
        catch (Exception e)
        {
        	// Exceptions are reported to the host's error handler with false, and the method then
        	// returns whatever eventResolved held.
        	controller.getHost().getErrorHandler().report(
        		false,
        		e);
        }
        // True only when a release fast enough for a fling was detected.
        return eventResolved;
	}
}
