/*
 * Immutable model of a shape fill: a name, a fill type, an animatable color and opacity, and two
 * enable flags. createContent turns it into a ShapeContent tied to the given drawable and owner,
 * without using the layer.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ContentModel {
    public final String name;
    public final boolean fillEnabled;
    /**
     * Android Path fill rule, such as WINDING or EVEN_ODD.
     */
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final boolean enabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color,
              AnimatableValue opacity, boolean enabled) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.enabled = enabled;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer, Owner owner) {
        // The layer argument is not passed on; only the drawable, owner and this model are.
        return new ShapeContent(drawable, owner, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
