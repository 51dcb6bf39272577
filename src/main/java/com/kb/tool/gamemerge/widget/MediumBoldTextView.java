/*
 * Makes a TextView's glyphs heavier by stroking their outlines as well as filling them.
 */
package com.kb.tool.gamemerge.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text is drawn medium-bold: a thin stroke around the regular glyphs, lighter than a
 * bold typeface.
 */
public class MediumBoldTextView extends TextView {
    /**
     * Stroke width in raw pixels, since Paint does not scale it by screen density.
     */
    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }
}
