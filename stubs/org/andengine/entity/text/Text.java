// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Holds at most the character count it was made for. */
public class Text extends Entity {

    private final int charactersMaximum;
    private CharSequence text;

    public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
        // Size stays zero here; AndEngine measures it from the font's glyphs.
        super(pX, pY);
        charactersMaximum = pCharactersMaximum;
        setText(pText);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence pText) {
        if (pText.length() > charactersMaximum) {
            throw new IllegalArgumentException("More than " + charactersMaximum + " characters: " + pText);
        }
        text = pText;
    }
}
