// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

/** Drawing only. */
public class TextOptions {

    public TextOptions(HorizontalAlign pHorizontalAlign) {
    }
}
