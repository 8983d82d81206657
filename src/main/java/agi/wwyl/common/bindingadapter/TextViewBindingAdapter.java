/*
 * Switches a TextView's paint to synthesized bold, which needs no bold typeface.
 */
package agi.wwyl.common.bindingadapter;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setTextStyleWeight(TextView textView, boolean textStyleWeight) {
        textView.getPaint().setFakeBoldText(textStyleWeight);
    }
}
