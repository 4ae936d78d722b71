/*
 * Converts between ARGB colors and CAM16 appearance values. fromInt sends each channel through
 * di0.B, multiplies by the di0.d and di0.a matrices, scales by the viewing conditions' g gains and
 * compresses the result. From that it derives hue, lightness, chroma and the UCS coordinates.
 * viewed runs that chain backwards from hue, chroma and lightness under the conditions it is given
 * and returns j70.a's int. fromJch builds the values without a color and fills in only the UCS
 * coordinates. The factories always use the default conditions k45.k, while viewed takes any.
 */
package unnamed;

import android.graphics.Color;

/**
 * Appearance values in the CAM16 model with its CAM16-UCS coordinates. Hue is in degrees within
 * [0, 360).
 */
public final class Cam16 {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float ucsLightness;
    /**
     * The UCS a and b coordinates are mstar times the cosine and sine of hue, so their length is
     * mstar.
     */
    public final float redGreenAxis;
    public final float yellowBlueAxis;

    public Cam16(float hue, float chroma, float lightness, float ucsLightness, float redGreenAxis, float yellowBlueAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.ucsLightness = ucsLightness;
        this.redGreenAxis = redGreenAxis;
        this.yellowBlueAxis = yellowBlueAxis;
    }

    // Builds the color appearance values of an ARGB color under the default viewing conditions.
    public static Cam16 fromInt(int colorArgb) {
        k45 viewingConditions = k45.k;
        // Each 0 to 255 channel from Color goes through di0.B before any matrix. The three rows of
        // di0.d then mix the channels into x, y and z.
        float linearRed = di0.B(Color.red(colorArgb));
        float linearGreen = di0.B(Color.green(colorArgb));
        float linearBlue = di0.B(Color.blue(colorArgb));

        float[][] rgbToXyz = di0.d;
        float x = rgbToXyz[0][0] * linearRed + rgbToXyz[0][1] * linearGreen + rgbToXyz[0][2] * linearBlue;
        float y = rgbToXyz[1][0] * linearRed + rgbToXyz[1][1] * linearGreen + rgbToXyz[1][2] * linearBlue;
        float z = rgbToXyz[2][0] * linearRed + rgbToXyz[2][1] * linearGreen + rgbToXyz[2][2] * linearBlue;

        float[][] xyzToCone = di0.a;
        float coneR = xyzToCone[0][0] * x + xyzToCone[0][1] * y + xyzToCone[0][2] * z;
        float coneG = xyzToCone[1][0] * x + xyzToCone[1][1] * y + xyzToCone[1][2] * z;
        float coneB = xyzToCone[2][0] * x + xyzToCone[2][1] * y + xyzToCone[2][2] * z;

        // Each cone response gets its own gain from g; the h/100 factor below applies equally to
        // all three.
        float adjustedR = viewingConditions.g[0] * coneR;
        float adjustedG = viewingConditions.g[1] * coneG;
        float adjustedB = viewingConditions.g[2] * coneB;

        // The magnitude is compressed and the sign restored afterwards, since Math.pow of a
        // negative base with exponent 0.42 would give NaN.
        float r2 = (float) Math.pow(Math.abs(adjustedR) * viewingConditions.h / 100.0, 0.42);
        float g2 = (float) Math.pow(Math.abs(adjustedG) * viewingConditions.h / 100.0, 0.42);
        float b2 = (float) Math.pow(Math.abs(adjustedB) * viewingConditions.h / 100.0, 0.42);

        float rA = Math.signum(adjustedR) * 400.0F * r2 / (r2 + 27.13F);
        float gA = Math.signum(adjustedG) * 400.0F * g2 / (g2 + 27.13F);
        float bA = Math.signum(adjustedB) * 400.0F * b2 / (b2 + 27.13F);

        // For equal responses rA = gA = bA = x, a = (11x − 12x + x)/11 = 0 and b = (2x − 2x)/9 =
        // 0. Hypotenuse, t and chroma then all come out 0 and hue is 0, a gray.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;

        float atanDegrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        // atan2 yields -180..180 degrees, so in practice only the negative branch changes
        // anything. For example, -30 becomes 330.
        float hue = atanDegrees < 0.0F ? atanDegrees + 360.0F : (atanDegrees >= 360.0F ? atanDegrees - 360.0F : atanDegrees);
        // Hue in radians, used only for the UCS coordinates below.
        float hueRadians = 3.1415927F * hue / 180.0F;

        float ac = p2 * viewingConditions.b;
        // Lightness is 100·(A/a)^(j·d) with A = p2·b; an A equal to the conditions' a gives
        // exactly 100.
        float j = 100.0F * ((float) Math.pow(ac / viewingConditions.a, viewingConditions.j * viewingConditions.d));
        Math.sqrt(j / 100.0F);
        float aPlusFour = viewingConditions.a + 4.0F;

        // This is the eccentricity factor (cos(h + 2) + 3.8)/4 with h in radians. Adding 360 to
        // hues below 20.14 shifts the angle by 2π, so the cosine is unchanged.
        float p1Part1 = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25F;
        float hypotenuse = (float) Math.sqrt(b * b + a * a);
        // 3846.1538 is 50000/13. t grows with the axis length and shrinks as u grows.
        float t = p1Part1 * 3846.1538F * viewingConditions.e * viewingConditions.c * hypotenuse / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by sqrt(J/100): J = 25 gives half of alpha, and J = 100 gives all of
        // it.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * viewingConditions.d / aPlusFour);

        // 43.85965 is 1/0.0228, so this is ln(1 + 0.0228·M)/0.0228 with M = i·c.
        float mstar = (float) Math.log(viewingConditions.i * c * 0.0228F + 1.0F) * 43.85965F;
        float redGreenAxis = mstar * (float) Math.cos(hueRadians);
        float yellowBlueAxis = mstar * (float) Math.sin(hueRadians);

        // UCS lightness is 1.7J/(1 + 0.007J). For example, J = 50 gives 85/1.35, about 62.96.
        return new Cam16(hue, c, j, 1.7F * j / (0.007F * j + 1.0F), redGreenAxis, yellowBlueAxis);
    }

    /**
     * Builds the values straight from lightness, chroma and hue without going through a color,
     * using the default viewing conditions.
     */
    public static Cam16 fromJch(float lightness, float chroma, float hue) {
        // Inputs are used as given, without range checks; J = 0 yields ucsLightness 0.
        k45 viewingConditions = k45.k;
        float exponent = viewingConditions.d;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float aPlusFour = viewingConditions.a + 4.0F;
        float scaledChroma = viewingConditions.i * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.d / aPlusFour);

        // This is the same mstar formula as fromInt, so equal chroma and hue land on the same UCS
        // point in both factories.
        float mstar = (float) Math.log(scaledChroma * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float redGreenAxis = mstar * (float) Math.cos(hueRadians);
        float yellowBlueAxis = mstar * (float) Math.sin(hueRadians);

        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), redGreenAxis, yellowBlueAxis);
    }

    // Converts these values back into an ARGB color under the given viewing conditions.
    public final int viewed(k45 viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        // Chroma or lightness of zero yields 0, which avoids dividing by sqrt(0).
        float alpha = (chroma == 0.0 || lightness == 0.0) ? 0.0F : chroma / (float) Math.sqrt(lightness / 100.0);
        // 1.1111… is 1/0.9 and undoes the pow(t, 0.9) used in fromInt().
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float p1Part1 = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100·(A/a)^(j·d) by raising J/100 to 1/(d·j).
        float ac = viewingConditions.a * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        // The same eccentricity, 50000/13 and e·c product that fromInt multiplies into t.
        float p1 = p1Part1 * 3846.1538F * viewingConditions.e * viewingConditions.c;
        // Undoes ac = p2·b from fromInt.
        float p2 = ac / viewingConditions.b;
        float sinHue = (float) Math.sin(hueRadians);
        float cosHue = (float) Math.cos(hueRadians);
        // Solves for the radius gamma of the opponent axes, so that redGreen = gamma·cos h and
        // yellowBlue = gamma·sin h.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * sinHue + (11.0F * t * cosHue + p1 * 23.0F));
        float redGreen = cosHue * gamma;
        float yellowBlue = gamma * sinHue;
        // 460·p2 is the achromatic part shared by all three rows below.
        float scaledP2 = p2 * 460.0F;

        // These rows invert the opponent equations. With chroma 0, t is 0, so gamma is 0 whenever
        // p1 is nonzero; all three then equal 460·p2/1403 and the result is a gray.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + scaledP2)) / 1403.0F;
        float gA = (scaledP2 - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (scaledP2 - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;

        // Inverts the 400x/(x + 27.13) compression, and 2.3809… is 1/0.42. A magnitude at or above
        // 400 makes the ratio non-positive, and max clamps it to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        // Undoes the h/100 factor applied before compression in fromInt.
        float scale = 100.0F / viewingConditions.h;
        float red = rSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float green = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float blue = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);

        // Dividing by g removes the per-channel gains. The di0.b rows then combine the channels
        // before j70.a builds the returned int.
        float r = red / viewingConditions.g[0];
        float g = green / viewingConditions.g[1];
        float b2 = blue / viewingConditions.g[2];
        float[][] xyzToLinearRgb = di0.b;
        float normalizedR = xyzToLinearRgb[0][0] * r + xyzToLinearRgb[0][1] * g + xyzToLinearRgb[0][2] * b2;
        float normalizedG = xyzToLinearRgb[1][0] * r + xyzToLinearRgb[1][1] * g + xyzToLinearRgb[1][2] * b2;
        float normalizedB = xyzToLinearRgb[2][0] * r + xyzToLinearRgb[2][1] * g + xyzToLinearRgb[2][2] * b2;
        return j70.a(normalizedR, normalizedG, normalizedB);
    }
}
