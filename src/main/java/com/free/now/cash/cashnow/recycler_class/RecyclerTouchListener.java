/*
 * Turns touches on a RecyclerView into item click and long-press callbacks, each with the adapter
 * position of the touched child. A GestureDetector classifies the events. A completed tap is
 * reported from onInterceptTouchEvent, and a long press is reported from the detector's own
 * callback. The listener never claims the touch stream, so scrolling and the rows' own handling go
 * on as normal.
 */
package com.free.now.cash.cashnow.recycler_class;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.free.now.cash.cashnow.interfaces.signup.IClickListener;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private IClickListener clicklistener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final IClickListener clickListener) {
        this.clicklistener = clickListener;
        // onSingleTapUp returns true so that the detector's onTouchEvent returns true for the up
        // event that ends a tap, which is the signal used in onInterceptTouchEvent.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row's
                // item is no longer in the adapter.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override

    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of short-circuiting, an event outside every child, or one that arrives with no
        // listener, never reaches the detector. onClick fires only when the detector reports a
        // finished tap.
        if (child != null && clicklistener != null && gestureDetector.onTouchEvent(motionEvent)) {
            clicklistener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false keeps the RecyclerView from taking the stream, so this listener's
        // onTouchEvent is not called.
        return false;
    }


    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
