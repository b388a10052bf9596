// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.util.adt.align;

public enum HorizontalAlign {
    /**
     * Only CENTER here; AndEngine also has LEFT and RIGHT.
     */
    CENTER
}
