/*
 * Converts packed ARGB colors into CAM16 appearance values and back. fromColor runs a color
 * through linearization, two matrix transforms, illuminant discount and response compression to
 * get hue, chroma, lightness and a/b coordinates. fromJch builds an instance straight from
 * lightness, colorfulness and hue. toColor runs the steps in reverse to produce an ARGB int. Both
 * factories read ViewingConditions.DEFAULT while toColor uses the conditions it is given, so a
 * round trip lines up only when that argument is the default.
 */
package app.color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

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
     * Alpha is ignored; only the red, green and blue channels are read, and each numbered step
     * feeds the next.
     */
    public static ColorAppearanceModel fromColor(int color) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;

        // 1. Linearize RGB
        final float redL = CamUtils.linearized(Color.red(color));
        final float greenL = CamUtils.linearized(Color.green(color));
        final float blueL = CamUtils.linearized(Color.blue(color));

        // 2. Convert into cone responses
        final float[][] toXyz = CamUtils.SRGB_TO_XYZ;
        // Each output is one row of SRGB_TO_XYZ dotted with the linear RGB vector.
        final float x = toXyz[0][0] * redL + toXyz[0][1] * greenL + toXyz[0][2] * blueL;
        final float y = toXyz[1][0] * redL + toXyz[1][1] * greenL + toXyz[1][2] * blueL;
        final float z = toXyz[2][0] * redL + toXyz[2][1] * greenL + toXyz[2][2] * blueL;

        final float[][] toCam = CamUtils.XYZ_TO_CAM16RGB;
        // Same row-times-vector pattern, taking X, Y and Z into the space where the illuminant
        // discount and compression are applied.
        final float rC = x * toCam[0][0] + y * toCam[0][1] + z * toCam[0][2];
        final float gC = x * toCam[1][0] + y * toCam[1][1] + z * toCam[1][2];
        final float bC = x * toCam[2][0] + y * toCam[2][1] + z * toCam[2][2];

        // 3. discount illuminant
        final float rD = vc.rgbD[0] * rC;
        final float gD = vc.rgbD[1] * gC;
        final float bD = vc.rgbD[2] * bC;

        // 4. chromatic adaptation
        final float rAF = (float) Math.pow(Math.abs(rD) * vc.fl / 100.0, 0.42);

        final float gAF = (float) Math.pow(Math.abs(gD) * vc.fl / 100.0, 0.42);
        final float bAF = (float) Math.pow(Math.abs(bD) * vc.fl / 100.0, 0.42);
        // The result tends toward ±400 as rAF grows; for example, rAF = 27.13 gives
        // 400·27.13/54.26 = 200.
        final float rA = (float) (Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f));
        final float gA = (float) (Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f));
        final float bA = (float) (Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f));

        // 5. Calc certain temporary values
        final float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        final float b = (float) (rA + gA - bA * 2.0) / 9.0f;
        final float p2 = (float) ((rA * 40.0f + gA * 20.0f + bA) / 20.0f);
        final float u = (float) ((rA * 20.0f + gA * 20.0f + bA * 21.0f) / 20);

        // 6. Calc hue-angle
        float hueRadians = (float) Math.atan2(b, a);
        float hueDegrees = (hueRadians * 180.0f) / 3.1415927F;
        // atan2 gives degrees in (-180, 180], so a negative angle is moved into [0, 360); for
        // example, -90 becomes 270.
        if (hueDegrees < 0.0f) {
            hueDegrees += 360.0f;
        } else if (hueDegrees >= 360.0f) {
            hueDegrees -= 360.0f;
        }
        // Recomputed from the wrapped degrees, so the later cosine and sine use the same angle
        // that is stored as hue.
        hueRadians = 3.1415927F * hueDegrees / 180.0f;

        // 7. Calc J
        final float jScalar = 100.0f * (float) Math.pow((p2 * vc.nbb) / vc.aw, vc.surroundFactor * vc.z);
        Math.sqrt(jScalar / 100.0F);

        // 8. Calc lightness
        final float lightness = jScalar;

        // 9. Calc colorfulness
        final float hPrime = (hueDegrees < 20.14) ? hueDegrees + 360.0F : hueDegrees;
        // hPrime lifts hues below 20.14 by 360 (10 becomes 370), so the eccentricity input stays
        // in one continuous range.
        final float eHue = (float) (Math.cos((hPrime) * Math.PI / 180.0 + 2.0) + 3.8) * 0.25F;

        final float tDenom = u + 0.305F;
        // t grows with the opponent magnitude sqrt(a² + b²), scaled by eHue and the viewing
        // factors, and shrinks as u grows.
        final float t = eHue * 3846.1538F * vc.nc * vc.ncb * (float) Math
                .sqrt(a * a + b * b) / tDenom;

        // alpha raises t to 0.9 and scales it by a factor set only by the background ratio. Chroma
        // then scales alpha by sqrt(J/100), so J = 0 forces chroma to 0.
        final float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        final float chroma = alpha * (float) Math.sqrt(lightness / 100.0);

        // Colorfulness differs from chroma only by the flRoot factor of the viewing conditions.
        final float colorfulness = vc.flRoot * chroma;
        Math.sqrt(alpha * vc.surroundFactor / (vc.aw + 4.0F));

        // UCS coordinates
        final float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        // mStar log-compresses colorfulness, and the pair is its polar form at the hue angle
        // turned into x/y. A color with zero colorfulness gives mStar = log(1) = 0 and lands at
        // (0, 0).
        final float aCoord = mStar * (float) Math.cos(hueRadians);
        final float bCoord = mStar * (float) Math.sin(hueRadians);

        // The fourth argument, stored as saturation, comes from lightness alone; for example, J =
        // 50 gives 85 / 1.35 ≈ 63.
        return new ColorAppearanceModel(hueDegrees, chroma, lightness,
                1.7F * lightness / (0.007F * lightness + 1.0F), aCoord, bCoord);
    }

    /**
     * Needs no RGB input: the colorfulness argument is stored in the chroma field, and aAxis/bAxis
     * come from the log-compressed, flRoot-scaled colorfulness at the given hue.
     */
    public static ColorAppearanceModel fromJch(float lightness, float colorfulness, float hue) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;
        final float surround = vc.surroundFactor;
        final double jRatio = lightness / 100.0;
        Math.sqrt(jRatio);
        final float m = vc.flRoot * colorfulness;
        Math.sqrt(colorfulness / (float) Math.sqrt(jRatio) * vc.surroundFactor / (vc.aw + 4.0F));

        final float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        // Hue is used as given in degrees, with no wrapping into [0, 360).
        final double hueRadians = 3.1415927F * hue / 180.0F;
        final float aCoord = mStar * (float) Math.cos(hueRadians);
        final float bCoord = mStar * (float) Math.sin(hueRadians);

        return new ColorAppearanceModel(hue, colorfulness, lightness,
                1.7F * lightness / (0.007F * lightness + 1.0F), aCoord, bCoord);
    }

    /**
     * Walks fromColor's steps backwards using the conditions passed in. t is alpha divided by the
     * background factor, then raised to 1/0.9 to undo the 0.9 power.
     */
    public final int toColor(ViewingConditions vc) {
        // inverse of step 9
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0); t and
        // gamma then become 0, so a and b are 0.
        if (chroma == 0.0 || lightness == 0.0) {
            alpha = 0.0F;
        } else {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        }

        // inverse step 8
        final float t = (float)
                Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73), 1.1111111111111112);

        // inverse of step 6
        double hRad = hue * 3.1415927F / 180.0F;
        // Unlike fromColor, eHue here skips the +360 lift for hues below 20.14. Adding 360 degrees
        // shifts the cosine argument by 2π, so the value is unchanged.
        final float eHue = (float) (Math.cos(hRad + 2.0) + 3.8) * 0.25F;

        // inverse of step 7
        final float p1 = eHue * 3846.1538F * vc.nc * vc.ncb;
        // Inverts J = 100·(A/aw)^(c·z) as A = aw·(J/100)^(1/(c·z)); dividing A by nbb recovers p2.
        final float ac = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.surroundFactor / vc.z);
        final float p2 = ac / vc.nbb;

        // inverse of step 5
        final float hSin = (float) Math.sin(hRad);
        final float hCos = (float) Math.cos(hRad);

        // inverse of step 4
        final float gamma = (23 * (p2 + 0.305f) * t) / (23 * p1 + 11 * t * hCos + 108 * t * hSin);
        final float a = gamma * hCos;
        final float b = gamma * hSin;

        // inverse of step 3
        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        // Together with the line above, this recovers the three compressed responses as fixed
        // linear combinations of p2, a and b over 1403.
        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // inverse of step 2
        final float baseGDC = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        // Undoes the compression as x = 27.13·|r|/(400 − |r|), then x^(1/0.42), with the sign
        // restored and fl divided out; for example, |rA| = 200 gives x = 27.13. Math.max clamps to
        // 0 when |rA| exceeds 400 and the denominator goes negative.
        final float rC = 100.0f / vc.fl * Math.signum(rA) * (float) Math.pow(baseGDC, 2.380952380952381);

        final float baseNegL = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        final float gC = 100.0f / vc.fl * Math.signum(gA) * (float) Math.pow(baseNegL, 2.380952380952381);

        final float baseNegS = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        final float bC = 100.0f / vc.fl * Math.signum(bA) * (float) Math.pow(baseNegS, 2.380952380952381);

        // Dividing by rgbD reverses the illuminant discount that fromColor multiplies in.
        final float rD = rC / vc.rgbD[0];
        final float gD = gC / vc.rgbD[1];
        final float bD = bC / vc.rgbD[2];

        final float[][] toXyz = CamUtils.CAM16RGB_TO_XYZ;
        // The three sums are the X, Y and Z values that XYZToColor turns into an ARGB int.
        final float rF = toXyz[0][0] * rD + toXyz[0][1] * gD + toXyz[0][2] * bD;
        final float gF = toXyz[1][0] * rD + toXyz[1][1] * gD + toXyz[1][2] * bD;
        final float bF = toXyz[2][0] * rD + toXyz[2][1] * gD + toXyz[2][2] * bD;
        return ColorUtils.XYZToColor(rF, gF, bF);
    }

    /**
     * Argument order is hue, chroma, lightness, saturation, then the two a/b coordinates; both
     * factories pass values in this order.
     */
    public ColorAppearanceModel(float h, float c, float lStar, float s, float a, float b) {
        hue = h;
        chroma = c;
        lightness = lStar;
        saturation = s;
        aAxis = a;
        bAxis = b;
    }

    /**
     * Hue in degrees; fromColor keeps it within [0, 360).
     */
    public final float hue;
    public final float chroma;
    /**
     * The J value; fromColor stores jScalar here unchanged.
     */
    public final float lightness;
    public final float saturation;
    /**
     * Cartesian coordinates of the log-compressed colorfulness at the hue angle.
     */
    public final float aAxis;
    public final float bAxis;
}
