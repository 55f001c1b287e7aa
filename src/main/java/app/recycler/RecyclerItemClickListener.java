/*
 * Turns a single tap on a RecyclerView row into an OnItemClickListener call with the row's view
 * and adapter position. A GestureDetector decides whether the touch sequence is a tap, and the row
 * is the child found under the touch point.
 */
package app.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.OnItemClickListener;

/**
 * Hands a single tap on a RecyclerView row to its OnItemClickListener with the row's view and
 * adapter position (the client home drawers' menu lists).
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp reports the event as handled. The detector therefore returns true
        // just on the lift of a single tap, not on a press, drag or fling.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) when the row is being removed or
            // the adapter's data has changed.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            // Returning true claims the touch for the RecyclerView, so the row's own views do not
            // also handle the tap.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
