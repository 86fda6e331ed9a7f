/*
 * Draws a draggable page-number handle over a PDFView and keeps the handle and the document scroll
 * in step. setupLayout must run first, since it adds the handle to the PDFView and stores the view
 * that setScroll and setPosition use unchecked. Document scrolling moves the handle through
 * setScroll, while dragging goes through onTouchEvent, which pushes the new offset back with
 * setPositionOffset. Both paths meet in setPosition, which clamps the handle and updates
 * scrollPosition.
 */
package app.billing.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.core.content.ContextCompat;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.Util;

public final class PdfScrollHandle extends RelativeLayout implements ScrollHandle {
    public Context context;
    public PDFView pdfView;
    /**
     * Scroll fraction times the handle's height or width; dividing by that size, as onTouchEvent
     * does, gives back the fraction for setPositionOffset.
     */
    public float scrollPosition = 0;
    /**
     * Gap between the finger's raw coordinate and the handle at touch-down, subtracted on each
     * move so the handle does not jump under the finger.
     */
    public float touchOffset;
    /**
     * Bound to the constructing thread's looper, where the hide runnable then runs.
     */
    public final Handler handler = new Handler();
    public final Runnable hidePageScrollerRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public TextView pageNumberText;
    /**
     * Fixed at false, so setupLayout aligns the handle to the right for vertical swipes and to the
     * bottom otherwise.
     */
    public final boolean leftHandle = false;

    public PdfScrollHandle(Activity context) {
        super(context);
        this.context = context;

        pageNumberText = new TextView(context);

        // Starts hidden; setScroll shows it once the document scrolls.
        this.setVisibility(INVISIBLE);


        setTextColor(Color.WHITE);
        setTextSize(16);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        int align, width, height;
        Drawable background;
        // When pdfView.isSwipeVertical() is set the handle is 80 by 50 and moves along Y; otherwise it is 50 by 80
        // and moves along X.
        if (pdfView.isSwipeVertical()) {

            height = 50;
            width = 80;
            if (leftHandle) {
                align = ALIGN_PARENT_LEFT;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_left);
            } else {
                align = ALIGN_PARENT_RIGHT;
                background = ContextCompat.getDrawable(context, R.drawable.ic_scrollbar);
            }
        } else {

            height = 80;
            width = 50;
            if (leftHandle) {
                align = ALIGN_PARENT_TOP;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_top);
            } else {
                align = ALIGN_PARENT_BOTTOM;
                background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_bottom);
            }
        }

        setBackground(background);

        LayoutParams lp = new LayoutParams(Util.getDP(context, width), Util.getDP(context, height));
        lp.setMargins(0, 0, 0, 0);

        LayoutParams tvlp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The -1 is RelativeLayout.TRUE, which centres the page number inside the handle.
        tvlp.addRule(CENTER_IN_PARENT, -1);
        addView(pageNumberText, tvlp);

        lp.addRule(align);
        pdfView.addView(this, lp);

        this.pdfView = pdfView;
    }

    @Override
    public void destroyLayout() {
        pdfView.removeView(this);
    }

    @Override
    public void hideDelayed() {
        // Does not clear an earlier post; touch-down and setScroll cancel every pending hide with
        // removeCallbacks.
        handler.postDelayed(hidePageScrollerRunnable, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch is ignored when there is no PDFView, no pages, or the document fits the view.
        if (pdfView == null || !(pdfView.getPageCount() > 0) || pdfView.documentFitsView()) {
            return super.onTouchEvent(event);
        }

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // stop any fling still running before the drag takes over
                pdfView.stopFling();

                handler.removeCallbacks(hidePageScrollerRunnable);
                if (pdfView.isSwipeVertical()) {
                    touchOffset = event.getRawY() - getY();
                } else {
                    touchOffset = event.getRawX() - getX();
                }

            // Down events have no break and fall through here, so the first touch moves the handle
            // and scrolls the document too.
            case MotionEvent.ACTION_MOVE:
                if (pdfView.isSwipeVertical()) {
                    setPosition(event.getRawY() - touchOffset + scrollPosition);
                    pdfView.setPositionOffset(scrollPosition / (float) getHeight(), false);
                } else {
                    setPosition(event.getRawX() - touchOffset + scrollPosition);
                    pdfView.setPositionOffset(scrollPosition / (float) getWidth(), false);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // Hides the handle one second after the finger lifts or the gesture is cancelled.
                hideDelayed();
                return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setScroll(float position) {
        // When the handle is already shown, cancelling the pending hide keeps it up while
        // scrolling continues.
        if (!shown())
            show();
        else
            handler.removeCallbacks(hidePageScrollerRunnable);
        int size;
        if (pdfView.isSwipeVertical()) {
            size = pdfView.getHeight();
        } else {
            size = pdfView.getWidth();
        }
        // position is a fraction of the view size; for example, 0.5 on a 1000 px tall view asks
        // for 500.
        setPosition(size * position);
    }

    private void setPosition(float pos) {
        // Ignores infinite or NaN positions so they never reach setX or setY.
        if (Float.isInfinite(pos) || Float.isNaN(pos)) {
            return;
        }
        int pdfViewSize;
        if (pdfView.isSwipeVertical()) {
            pdfViewSize = pdfView.getHeight();
        } else {
            pdfViewSize = pdfView.getWidth();
        }
        // Subtracts scrollPosition, which onTouchEvent adds in, then clamps the handle between 0
        // and the view size less 50 dp.
        float delta = pos - scrollPosition;
        if (delta < 0) {
            delta = 0;
        } else if (delta > pdfViewSize - Util.getDP(context, 50)) {
            delta = pdfViewSize - Util.getDP(context, 50);
        }
        if (pdfView.isSwipeVertical()) {
            setY(delta);
        } else {
            setX(delta);
        }

        float currentPos;
        float offset;
        if (pdfView.isSwipeVertical()) {
            currentPos = getY();
            offset = getHeight();
            pdfViewSize = pdfView.getHeight();
        } else {
            currentPos = getX();
            offset = getWidth();
            pdfViewSize = pdfView.getWidth();
        }
        // Example, vertical with a 1000 px view and a 50 px handle: from scrollPosition 0, pos 500
        // gives setY(500) and scrollPosition (500 + 0) / 1000 * 50 = 25, which onTouchEvent turns
        // into offset 25 / 50 = 0.5.
        scrollPosition = ((currentPos + scrollPosition) / pdfViewSize) * offset;
        invalidate();
    }

    @Override
    public boolean shown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        // Skips the update when the shown text already matches, so repeated calls with the same
        // page do nothing.
        if (!pageNumberText.getText().equals(text)) {
            pageNumberText.setText(text);
            pageNumberText.setGravity(Gravity.CENTER);
        }
    }

    public void setTextColor(int color) {
        pageNumberText.setTextColor(color);
    }

    public void setTextSize(int size) {
        pageNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
