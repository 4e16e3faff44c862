/*
 * Derives once the CAM16 constants that depend only on the surroundings: aw, the adaptation
 * factors rgbD, fl and its fourth root, and the background terms n, nbb and z. make runs the white
 * point through XYZ_TO_CAM16RGB and works out f, c and d from the surround and the adapting
 * luminance. It then passes everything to the private constructor. DEFAULT is the only instance
 * built here.
 */
package app.color;

/**
 * The CAM16 viewing conditions the colour appearance model works under: the values that depend
 * only on the environment, computed once.
 */
final class ViewingConditions {
    /** sRGB's D65 white, a mid-grey background (L* 50), average surround, no discounting. */
    static final ViewingConditions DEFAULT = make(CamUtils.WHITE_POINT_D65,
            (float) (200.0f / Math.PI * CamUtils.yFromLStar(50.0f) / 100.0f), 50.0f, 2.0f, false);

    final float backgroundRatio;
    final float aw;
    final float nbb;
    final float ncb;
    final float surroundFactor;
    final float nc;
    final float[] rgbD;
    final float fl;
    final float flRoot;
    final float z;

    private ViewingConditions(float backgroundRatio, float aw, float nbb, float ncb, float surroundFactor,
            float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.backgroundRatio = backgroundRatio;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    private static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLStar,
            float surround, boolean discountingIlluminant) {
        float[][] toCam = CamUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = whitePoint[0] * toCam[i][0] + whitePoint[1] * toCam[i][1] + whitePoint[2] * toCam[i][2];
        }
        // Surround values 0, 1 and 2 give f = 0.8, 0.9 and 1.0. c is interpolated in two linear
        // pieces, so DEFAULT's surround of 2 gives c = 0.59 + 0.1 × 0.1 × 10 = 0.69.
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * (f - 0.9f) * 10.0f : 0.525f + (0.59f - 0.525f) * (f - 0.8f) * 10.0f;
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // Keeps d within 0..1. For DEFAULT, an adapting luminance of about 11.73 (200/π × 18.42 /
        // 100) gives d ≈ 1 − exp(−0.584)/3.6 ≈ 0.845.
        d = Math.max(0.0f, Math.min(1.0f, d));
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = CamUtils.yFromLStar(backgroundLStar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3];
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // Arguments are positional: n goes to backgroundRatio, c to surroundFactor and f to nc,
        // and nbb fills both nbb and ncb.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
