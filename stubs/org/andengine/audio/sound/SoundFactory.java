// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Opens the asset, so a missing one throws, as on a device. */
public class SoundFactory {

    private static String assetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        // Manager unused; AndEngine's registers the sound.
        pContext.getAssets().open(assetBasePath + pAssetPath).close();
        return new Sound();
    }
}
