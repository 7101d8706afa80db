/*
 * Builds three stacked TextViews in the constructor, and refresh() rewrites all of them from
 * value, blanking neighbours outside the range. Touch events go to a GestureDetector that
 * accumulates vertical scroll and turns each full selected-row height into one step through
 * changeValue. changeValue clamps, refreshes and notifies the listener only on a real change.
 * setValue, setMinValue and setMaxValue clamp silently and never notify.
 */
package com.example.android.pregnacytracker.custom.timePicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical wheel of three values: the selected one in the middle, its neighbours above and
 * below. Dragging up or down steps the value within [minValue, maxValue].
 */
public class NumberPicker extends LinearLayout {

    public interface Formatter {
        String format(int value);
    }

    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }

    private final TextView previousText;
    private final TextView selectedText;
    private final TextView nextText;
    private final GestureDetector gestureDetector;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    /**
     * Holds scroll not yet turned into steps; it is reset on each finger-down, so a leftover
     * fraction never carries into the next drag.
     */
    private float pendingScroll = 0f;
    private Formatter formatter;
    private OnValueSelectedListener listener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Neighbours are drawn at 40% opacity and the selected value fully opaque.
        previousText = addText(0.4f);
        selectedText = addText(1f);
        nextText = addText(0.4f);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                pendingScroll = 0f;
                // Returning true claims the down event, so the view keeps receiving the move
                // events that drive onScroll.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous position minus the current one, so dragging upward
                // adds a positive amount and raises the value.
                pendingScroll += distanceY;
                // Before layout the height is 0; the 1 px fallback keeps the loop finite.
                float step = selectedText.getHeight() > 0 ? selectedText.getHeight() : 1f;
                // Several steps can fire in one event: with 60 px rows, 150 px of upward drag
                // gives two steps and leaves 30 px pending.
                while (Math.abs(pendingScroll) >= step) {
                    int direction = pendingScroll > 0 ? 1 : -1;
                    pendingScroll -= direction * step;
                    // At a bound the clamp leaves value unchanged, yet pendingScroll still drains,
                    // so overscroll does not build up.
                    changeValue(value + direction);
                }
                return true;
            }
        });
        refresh();
    }

    private TextView addText(float alpha) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setAlpha(alpha);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to the view's default handling when the detector does not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void changeValue(int newValue) {
        int clamped = Math.max(minValue, Math.min(maxValue, newValue));
        // Nothing is refreshed or reported when the clamped value is unchanged, for example when
        // scrolling past maxValue.
        if (clamped == value) {
            return;
        }
        value = clamped;
        refresh();
        if (listener != null) {
            listener.onValueSelected(value);
        }
    }

    private String text(int v) {
        // At value == minValue the row above is blank instead of showing minValue - 1.
        if (v < minValue || v > maxValue) {
            return "";
        }
        return formatter != null ? formatter.format(v) : String.valueOf(v);
    }

    private void refresh() {
        previousText.setText(text(value - 1));
        selectedText.setText(text(value));
        nextText.setText(text(value + 1));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        refresh();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        // Raises maxValue when needed, then re-clamps value: with range 0..10 and value 3,
        // setMinValue(20) gives range 20..20 and value 20.
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        setValue(value);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        setValue(value);
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        // Refreshes so the visible texts reformat at once.
        refresh();
    }

    public void setOnValueChangedListener(OnValueSelectedListener listener) {
        // A null listener stops notifications, since changeValue checks for null.
        this.listener = listener;
    }

    public Formatter getFormatter() {
        return formatter;
    }

    public Typeface getTypeface() {
        return previousText.getTypeface();
    }

    public Typeface getSelectedTypeface() {
        return selectedText.getTypeface();
    }

    /**
     * Sets only the two neighbour rows; the selected row has its own setter.
     */
    public void setTypeface(Typeface typeface) {
        previousText.setTypeface(typeface);
        nextText.setTypeface(typeface);
    }

    public void setSelectedTypeface(Typeface typeface) {
        selectedText.setTypeface(typeface);
    }
}
