/*
 * Builds an ellipse outline as an Android Path from animated size and position, and caches it
 * until something invalidates it. The constructor creates the size and position animations,
 * registers them with the container layer and listens to them. invalidate clears the cache and
 * asks the drawable to redraw. getPath rebuilds the path from four cubic curves centered on the
 * origin, then shifts it, closes it and passes it to the collector of trim paths gathered in
 * setContents. Value callbacks can override the size or position animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipsePathContent
    implements PathContent, AnimationListener, KeyPathElement
{

    /**
     * Turns the shape's size and position descriptions into keyframe animations, adds both to the
     * container layer, and subscribes this object to updates from each.
     */
    public EllipsePathContent(LottieDrawable lottiedrawable, ContainerLayer containerlayer, EllipseShapeData ellipseshapedata)
    {
        path = new Path();
        pathCollector = new PathCollector(0);
        name = ellipseshapedata.name;
        drawable = lottiedrawable;
        sizeAnimatable = (PointKeyframeAnimation)ellipseshapedata.size.createAnimation();
        positionAnimatable = ellipseshapedata.position.createAnimation();
        shapeData = ellipseshapedata;
        containerlayer.addAnimation(sizeAnimatable);
        containerlayer.addAnimation(positionAnimatable);
        sizeAnimatable.addUpdateListener(this);
        positionAnimatable.addUpdateListener(this);
    }

    @Override
    public final void invalidate()
    {
        // Marks the cached path stale so the next getPath call rebuilds it, then asks the drawable
        // to redraw.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list1)
    {
        for(int i = 0; i < list.size(); i++)
        {
            Content content = (Content)list.get(i);
            if(content instanceof TrimPathContent)
            {
                TrimPathContent trimPath = (TrimPathContent)content;
                // Only trim paths whose type is 1 are collected and listened to; other trim paths
                // and all non-trim contents in the list are ignored.
                if(trimPath.type == 1)
                {
                    pathCollector.contents.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }

    }

    @Override
    public final void resolveKeyPath(KeyPath keypath, int i, ArrayList arraylist, KeyPath keypath1)
    {
        MiscUtils.resolveKeyPath(keypath, i, arraylist, keypath1, this);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottievaluecallback, Object obj)
    {
        // Properties are matched by identity; any property other than ellipse size or position
        // leaves both animations unchanged.
        if(obj == LottieProperty.ELLIPSE_SIZE)
        {
            sizeAnimatable.setValueCallback(lottievaluecallback);
            return;
        }
        if(obj == LottieProperty.POSITION)
        {
            positionAnimatable.setValueCallback(lottievaluecallback);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final Path getPath()
    {
        if(pathValid)
        {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, which is still cached as valid.
        if(shapeData.hidden)
        {
            pathValid = true;
            return path;
        }
        PointF pointf = (PointF)sizeAnimatable.getValue();
        // Half of the animated size gives the two radii; e.g. size (100, 60) gives radii 50 and
        // 30, so the control offsets below come to about 27.61 and 16.57.
        float f1 = pointf.x / 2.0F;
        float f = pointf.y / 2.0F;
        // Bezier control point offset for approximating each quarter of the ellipse
        float f2 = 0.55228F * f1;
        float f3 = 0.55228F * f;
        path.reset();
        // Both branches start and end at the top point (0, -ry). The normal branch passes through
        // the right, bottom and left points, and the reversed branch through the left, bottom and
        // right points, so only the winding direction differs.
        if(shapeData.reversed)
        {
            path.moveTo(0.0F, -f);
            path.cubicTo(0.0F - f2, -f, -f1, 0.0F - f3, -f1, 0.0F);
            path.cubicTo(-f1, 0.0F + f3, 0.0F - f2, f, 0.0F, f);
            path.cubicTo(0.0F + f2, f, f1, 0.0F + f3, f1, 0.0F);
            path.cubicTo(f1, 0.0F - f3, 0.0F + f2, -f, 0.0F, -f);
        } else
        {
            path.moveTo(0.0F, -f);
            path.cubicTo(0.0F + f2, -f, f1, 0.0F - f3, f1, 0.0F);
            path.cubicTo(f1, 0.0F + f3, 0.0F + f2, f, 0.0F, f);
            path.cubicTo(0.0F - f2, f, -f1, 0.0F + f3, -f1, 0.0F);
            path.cubicTo(-f1, 0.0F - f3, 0.0F - f2, -f, 0.0F, -f);
        }
        // The ellipse is built around the origin and then shifted by the animated position.
        pointf = (PointF)positionAnimatable.getValue();
        path.offset(pointf.x, pointf.y);
        path.close();
        // The finished, closed path is handed to the collector that holds the trim paths gathered
        // in setContents.
        pathCollector.apply(path);
        pathValid = true;
        return path;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    public final Path path;
    public final PathCollector pathCollector;
    public final LottieDrawable drawable;
    public final String name;
    public final EllipseShapeData shapeData;
    public final BaseKeyframeAnimation positionAnimatable;
    public final PointKeyframeAnimation sizeAnimatable;
    /**
     * False at construction, so the first getPath call builds the path.
     */
    public boolean pathValid;
}
