// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

    /**
     * Ratios are ignored; AndEngine sizes the view to keep this ratio.
     */
    public RatioResolutionPolicy(float widthRatio, float heightRatio) {
    }
}
