/*
 * Holds fixed 3×3 matrices between linear sRGB, CIE XYZ and CAM16 RGB, plus the D65 white on a
 * scale where Y is 100. Two helpers bring an 8-bit channel and an L* value onto that same scale.
 */
package app.color;

/** sRGB and CAM16 colour-space constants and conversions used by the colour appearance model. */
public final class CamUtils {
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** An 8-bit sRGB channel as linear light, 0 to 100. */
    public static float linearized(int channel) {
        float normalized = channel / 255.0f;
        // At or below the 0.04045 knee, which covers channels 0 to 10, the curve is linear. Above
        // it the power branch applies, so channel 255 gives ((1.0 + 0.055) / 1.055)^2.4 = 1,
        // returned as 100.
        double linear = normalized <= 0.04045f ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4);
        return (float) linear * 100.0f;
    }

    /** The relative luminance Y, 0 to 100, of a CIE L* lightness. */
    public static float yFromLStar(float lStar) {
        // The two branches meet at 8: (24/116)^3 × 100 ≈ 0.886 on both sides. L* 50 gives
        // (66/116)^3 × 100 ≈ 18.4.
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lStar / (24389.0f / 27.0f) * 100.0f;
    }
}
