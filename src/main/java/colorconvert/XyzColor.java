package colorconvert;

import androidx.core.graphics.ColorUtils;

/** CIE XYZ to colour conversion. */
public final class XyzColor {
    public static int toArgb(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
