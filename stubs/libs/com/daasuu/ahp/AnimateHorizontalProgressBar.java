// Stand-in for the AnimateHorizontalProgressBar widget library, which no registry here serves:
// a plain horizontal ProgressBar that layouts can inflate. setProgress is ProgressBar's own.
package com.daasuu.ahp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
