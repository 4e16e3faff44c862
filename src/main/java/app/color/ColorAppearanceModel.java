package app.color;

/**
 * Implementation of CAM16 color model. CAM16 is a color appearance model: a model that can be used
 * to describe perceptual aspects of human color vision: brightness (Q in the model, brilliance),
 * lightness (J), colorfulness (M), chroma (C), hue (h), and opponent color dimensions (a, b).
 * CAM16 was made by several researchers in the color vision community.
 * <p>
 * Comments in this file mostly use the same symbols as the math in "The CAM16 Color Appearance
 * Model". Capitalized letters are used to denote matrices or vectors, lowercase letters denote
 * scalars. Descriptions have been adjusted for readability.
 */
public final class ColorAppearanceModel {
    /**
     * Values are stored as given, with no range checks. The fourth argument becomes saturation.
     */
    public ColorAppearanceModel(float h, float c, float lStar, float s, float a, float b) {
        hue = h;
        chroma = c;
        lightness = lStar;
        saturation = s;
        aAxis = a;
        bAxis = b;
    }

    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float saturation;
    public final float aAxis;
    public final float bAxis;
}
