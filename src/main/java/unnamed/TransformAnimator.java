/*
 * Turns a set of optional animated transform properties, created from a TransformSpec, into an
 * Android Matrix. The properties are anchor point, position, scale, rotation, skew, three extra
 * rotation angles and three opacities. The owner registers the animations with a layer through
 * addAnimations and hooks listeners through addListeners. setValueCallback can later attach a
 * callback to any property, creating a default-valued animation when none exists. getMatrix
 * composes the current values into the shared matrix, taking a simple path when the three extra
 * angles are absent or zero and a cached-cosine path otherwise. getMatrix(float) builds a partial
 * transform scaled by a fraction, and no matrix code reads the opacity animations.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformAnimator {
   /**
    * One matrix is reused by both getMatrix overloads and returned by reference. Each call resets
    * it, so a caller that keeps the result sees it change on the next call.
    */
   public final Matrix matrix;
   public ValueAnimation anchorPoint;
   public ValueAnimation position;
   public ValueAnimation scale;
   public ValueAnimation rotation;
   public ValueAnimation opacity;
   public ValueAnimation startOpacity;
   public ValueAnimation endOpacity;
   public FloatAnimation skew;
   /**
    * Direction of the skew axis in degrees. When it is absent, skew is applied as if this angle
    * were 0.
    */
   public FloatAnimation skewAngle;
   public final Matrix skewMatrix;
   public final Matrix skewRotationMatrix;
   public final Matrix rotationMatrix;
   public final float[] skewValues;
   /**
    * Extra angles that switch getMatrix to its second path when any of them is nonzero. The first
    * two shrink the y and x axes by the cosine of their angle, and the third is a plain rotation
    * in degrees.
    */
   public FloatAnimation scaleYRotation;
   public FloatAnimation scaleXRotation;
   public FloatAnimation rotationDegrees;
   public final boolean autoOrient;
   /**
    * Last angles used to compute the cosines. NaN never equals any float, so the first call always
    * recomputes even when dirty is clear.
    */
   public float cachedScaleYRotation = Float.NaN;
   public float cachedScaleXRotation = Float.NaN;
   public float cachedRotation = Float.NaN;
   /**
    * Cached cosines. The value 1 means no shrinking and is used whenever the matching angle is 0.
    */
   public float cosScaleY = 1.0F;
   public float cosScaleX = 1.0F;
   /**
    * Forces the cosines to be recomputed on the next getMatrix call; the flag is cleared once they
    * are computed.
    */
   public boolean dirty = true;

   /**
    * Each property gets its own animation created from the spec, or null when the spec lacks that
    * property. autoOrient is copied as is.
    */
   public TransformAnimator(TransformSpec anchorPoint) {
      this.matrix = new Matrix();
      this.anchorPoint = anchorPoint.anchorPoint == null ? null : anchorPoint.anchorPoint.createAnimation();
      this.position = anchorPoint.position == null ? null : anchorPoint.position.createAnimation();
      this.scale = anchorPoint.scale == null ? null : anchorPoint.scale.createAnimation();
      this.rotation = anchorPoint.rotation == null ? null : anchorPoint.rotation.createAnimation();
      this.skew = anchorPoint.skew == null ? null : anchorPoint.skew.createAnimation();
      this.autoOrient = anchorPoint.autoOrient;
      this.scaleYRotation = anchorPoint.scaleYRotation == null ? null : anchorPoint.scaleYRotation.createAnimation();
      this.scaleXRotation = anchorPoint.scaleXRotation == null ? null : anchorPoint.scaleXRotation.createAnimation();
      this.rotationDegrees = anchorPoint.rotationDegrees == null ? null : anchorPoint.rotationDegrees.createAnimation();
      // The skew scratch matrices and the nine-value buffer are made even without a skew
      // animation, since a skew value callback can add one later. getMatrix touches them only
      // inside its skew branch.
      this.rotationMatrix = new Matrix();
      this.skewMatrix = new Matrix();
      this.skewRotationMatrix = new Matrix();
      this.skewValues = new float[9];

      this.skewAngle = anchorPoint.skewAngle == null ? null : anchorPoint.skewAngle.createAnimation();
      if (anchorPoint.opacity != null) {
         this.opacity = anchorPoint.opacity.createAnimation();
      }

      if (anchorPoint.startOpacity != null) {
         this.startOpacity = anchorPoint.startOpacity.createAnimation();
      } else {
         this.startOpacity = null;
      }

      if (anchorPoint.endOpacity != null) {
         this.endOpacity = anchorPoint.endOpacity.createAnimation();
      } else {
         this.endOpacity = null;
      }

   }

   /**
    * Hands the animation of every property to the layer, passing null for each absent one.
    * Animations created later by setValueCallback are not added unless this method runs again.
    */
   public void addAnimations(AnimationLayer layer) {
      layer.addAnimation(this.opacity);
      layer.addAnimation(this.startOpacity);
      layer.addAnimation(this.endOpacity);
      layer.addAnimation(this.anchorPoint);
      layer.addAnimation(this.position);
      layer.addAnimation(this.scale);
      layer.addAnimation(this.rotation);
      layer.addAnimation(this.skew);
      layer.addAnimation(this.skewAngle);
      layer.addAnimation(this.scaleYRotation);
      layer.addAnimation(this.scaleXRotation);
      layer.addAnimation(this.rotationDegrees);
   }

   /**
    * Adds the listener to each animation that exists. The three extra angles also get a
    * TransformChangeListener bound to this object, tagged 0, 1 and 2 in field order.
    */
   public void addListeners(AnimationListener listener) {
      if (this.opacity != null) {
         this.opacity.addListener(listener);
      }

      if (this.startOpacity != null) {
         this.startOpacity.addListener(listener);
      }

      if (this.endOpacity != null) {
         this.endOpacity.addListener(listener);
      }

      if (this.anchorPoint != null) {
         this.anchorPoint.addListener(listener);
      }

      if (this.position != null) {
         this.position.addListener(listener);
      }

      if (this.scale != null) {
         this.scale.addListener(listener);
      }

      if (this.rotation != null) {
         this.rotation.addListener(listener);
      }

      if (this.skew != null) {
         this.skew.addListener(listener);
      }

      if (this.skewAngle != null) {
         this.skewAngle.addListener(listener);
      }

      if (this.scaleYRotation != null) {
         this.scaleYRotation.addListener(listener);
         this.scaleYRotation.addListener(new TransformChangeListener(0, this));
      }

      if (this.scaleXRotation != null) {
         this.scaleXRotation.addListener(listener);
         this.scaleXRotation.addListener(new TransformChangeListener(1, this));
      }

      if (this.rotationDegrees != null) {
         this.rotationDegrees.addListener(listener);
         this.rotationDegrees.addListener(new TransformChangeListener(2, this));
      }

   }

   /**
    * Attaches a callback to the animation for the given property key, comparing keys by reference.
    * A missing animation is created with the callback and a default value, and true means the key
    * was handled.
    */
   public boolean setValueCallback(PropertyCallback callback, Object property) {
      if (property == TransformProperty.ANCHOR_POINT) {
         if (this.anchorPoint == null) {
            this.anchorPoint = new StaticValueAnimation(callback, new PointF());
         } else {
            this.anchorPoint.setValueCallback(callback);
         }

         return true;
      } else if (property == TransformProperty.POSITION) {
         if (this.position == null) {
            this.position = new StaticValueAnimation(callback, new PointF());
         } else {
            this.position.setValueCallback(callback);
         }

         return true;
      } else if (property == TransformProperty.POSITION_X && this.position instanceof SplitPositionAnimation) {
         ((SplitPositionAnimation)this.position).xValueCallback = callback;
         // POSITION_X and POSITION_Y apply only when position is a SplitPositionAnimation.
         // Otherwise these keys match no branch and the method returns false.
         return true;
      } else if (property == TransformProperty.POSITION_Y && this.position instanceof SplitPositionAnimation) {
         ((SplitPositionAnimation)this.position).yValueCallback = callback;
         return true;
      } else if (property == TransformProperty.SCALE) {
         if (this.scale == null) {
            this.scale = new StaticValueAnimation(callback, new ScalePair());
         } else {
            this.scale.setValueCallback(callback);
         }

         return true;
      } else if (property == TransformProperty.ROTATION) {
         if (this.rotation == null) {
            this.rotation = new StaticValueAnimation(callback, 0.0F);
         } else {
            this.rotation.setValueCallback(callback);
         }

         return true;
      } else if (property == Integer.valueOf(3)) {
         if (this.opacity == null) {
            // Opacity defaults to the integer 100, while start and end opacity default to the
            // float 100.
            this.opacity = new StaticValueAnimation(callback, 100);
         } else {
            this.opacity.setValueCallback(callback);
         }

         return true;
      } else if (property == TransformProperty.START_OPACITY) {
         if (this.startOpacity == null) {
            this.startOpacity = new StaticValueAnimation(callback, 100.0F);
         } else {
            this.startOpacity.setValueCallback(callback);
         }

         return true;
      } else if (property == TransformProperty.END_OPACITY) {
         if (this.endOpacity == null) {
            this.endOpacity = new StaticValueAnimation(callback, 100.0F);
         } else {
            this.endOpacity.setValueCallback(callback);
         }

         return true;
      } else if (property == TransformProperty.SKEW) {
         if (this.skew == null) {
            // Float-only properties get a one-keyframe animation held at 0, which then takes the
            // callback. The value properties above instead wrap the callback directly in a
            // StaticValueAnimation.
            this.skew = new FloatAnimation(Collections.singletonList(new StaticKeyframe(0.0F)));
         }

         this.skew.setValueCallback(callback);
         return true;
      } else if (property == TransformProperty.SKEW_ANGLE) {
         if (this.skewAngle == null) {
            this.skewAngle = new FloatAnimation(Collections.singletonList(new StaticKeyframe(0.0F)));
         }

         this.skewAngle.setValueCallback(callback);
         return true;
      } else if (property == TransformProperty.SCALE_Y_ROTATION) {
         if (this.scaleYRotation == null) {
            this.scaleYRotation = new FloatAnimation(Collections.singletonList(new StaticKeyframe(0.0F)));
         }

         this.scaleYRotation.setValueCallback(callback);
         return true;
      } else if (property == TransformProperty.SCALE_X_ROTATION) {
         if (this.scaleXRotation == null) {
            this.scaleXRotation = new FloatAnimation(Collections.singletonList(new StaticKeyframe(0.0F)));
         }

         this.scaleXRotation.setValueCallback(callback);
         return true;
      } else if (property == TransformProperty.ROTATION_DEGREES) {
         if (this.rotationDegrees == null) {
            this.rotationDegrees = new FloatAnimation(Collections.singletonList(new StaticKeyframe(0.0F)));
         }

         this.rotationDegrees.setValueCallback(callback);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Clears the skew buffer.
    */
   public void resetSkewValues() {
      // Zeros all nine entries, including the translation and perspective entries that no skew
      // fill writes.
      for(int i = 0; i < 9; ++i) {
         this.skewValues[i] = 0.0F;
      }

   }

   /**
    * Composes the current values with pre-operations, so points are transformed in the reverse
    * order of the calls. A point is first moved by the negative anchor point, then scaled, skewed
    * and rotated, and finally moved by the position.
    */
   public Matrix getMatrix() {
      this.matrix.reset();
      // This first path runs only when all three extra angles are absent or 0. Otherwise control
      // falls through to the cached-cosine path below.
      if (this.scaleYRotation == null || this.scaleYRotation.getFloatValue() == 0.0F) {
         if (this.scaleXRotation == null || this.scaleXRotation.getFloatValue() == 0.0F) {
            if (this.rotationDegrees == null || this.rotationDegrees.getFloatValue() == 0.0F) {
               if (this.position != null) {
                  PointF position = (PointF)this.position.getValue();
                  if (position != null && (position.x != 0.0F || position.y != 0.0F)) {
                     this.matrix.preTranslate(position.x, position.y);
                  }
               }

               float y;
               float x;
               PointF end;
               // With autoOrient the rotation property is ignored, and the matrix turns to face
               // the direction of travel.
               if (this.autoOrient) {
                  if (this.position != null) {
                     // Samples the path slightly ahead, then restores the progress so the
                     // animation state is unchanged. For example, a point at (0,0) moving toward
                     // (1,1) gives atan2(1, 1), a 45-degree turn. Without a position animation
                     // there is no turn at all.
                     float progress = this.position.progress;
                     PointF endVec = (PointF)this.position.getValue();
                     x = endVec.x;
                     y = endVec.y;
                     this.position.setProgress(progress + 1.0E-4F);
                     end = (PointF)this.position.getValue();
                     this.position.setProgress(progress);
                     this.matrix.preRotate((float)Math.toDegrees(Math.atan2(end.y - y, end.x - x)));
                  }
               } else if (this.rotation != null) {
                  // The rotation animation must be a StaticValueAnimation or a FloatAnimation; any
                  // other type fails the cast.
                  y = this.rotation instanceof StaticValueAnimation ? (Float)this.rotation.getValue() : ((FloatAnimation)this.rotation).getFloatValue();
                  if (y != 0.0F) {
                     this.matrix.preRotate(y);
                  }
               }

               if (this.skew != null) {
                  // The skew axis angle is taken as 90 minus skewAngle. With no skewAngle
                  // animation, cos 0 and sin 1 are used, which is the same as a skewAngle of 0.
                  float cosAngle = this.skewAngle == null ? 0.0F : (float)Math.cos(Math.toRadians((double)(-this.skewAngle.getFloatValue() + 90.0F)));
                  float sinAngle = this.skewAngle == null ? 1.0F : (float)Math.sin(Math.toRadians((double)(-this.skewAngle.getFloatValue() + 90.0F)));
                  float tanSkew = (float)Math.tan(Math.toRadians(this.skew.getFloatValue()));
                  // Each fill sets only some of the nine entries, so the buffer is cleared before
                  // every fill. Without the reset, an entry such as the sine at index 1 would leak
                  // from the rotation into the shear matrix.
                  this.resetSkewValues();
                  this.skewValues[0] = cosAngle;
                  this.skewValues[1] = sinAngle;
                  x = -sinAngle;
                  this.skewValues[3] = x;
                  this.skewValues[4] = cosAngle;
                  this.skewValues[8] = 1.0F;
                  // In Matrix.setValues order this is a rotation, with cos on the diagonal, sin at
                  // index 1 and minus sin at index 3.
                  this.rotationMatrix.setValues(this.skewValues);
                  this.resetSkewValues();
                  this.skewValues[0] = 1.0F;
                  this.skewValues[3] = tanSkew;
                  this.skewValues[4] = 1.0F;
                  this.skewValues[8] = 1.0F;
                  // A vertical shear in which y gains x times tan(skew). For example, skew 45
                  // gives tan 1, so (2, 0) maps to (2, 2).
                  this.skewMatrix.setValues(this.skewValues);
                  this.resetSkewValues();
                  this.skewValues[0] = cosAngle;
                  this.skewValues[1] = x;
                  this.skewValues[3] = sinAngle;
                  this.skewValues[4] = cosAngle;
                  this.skewValues[8] = 1.0F;
                  // The inverse of the first rotation, with the signs of the sine swapped.
                  this.skewRotationMatrix.setValues(this.skewValues);
                  // Forms inverse rotation times shear times rotation, so the shear acts along the
                  // rotated axis, and the product then joins the main matrix.
                  this.skewMatrix.preConcat(this.rotationMatrix);
                  this.skewRotationMatrix.preConcat(this.skewMatrix);
                  this.matrix.preConcat(this.skewRotationMatrix);
               }

               // A missing scale value, or a scale of exactly 1 on both axes, adds nothing.
               if (this.scale != null) {
                  ScalePair scale = (ScalePair)this.scale.getValue();
                  if (scale != null && (scale.scaleX != 1.0F || scale.scaleY != 1.0F)) {
                     this.matrix.preScale(scale.scaleX, scale.scaleY);
                  }
               }

               if (this.anchorPoint != null) {
                  end = (PointF)this.anchorPoint.getValue();
                  if (end != null && (end.x != 0.0F || end.y != 0.0F)) {
                     this.matrix.preTranslate(-end.x, -end.y);
                  }
               }

               return this.matrix;
            }
         }
      }

      // x holds the scaleYRotation value and y holds the scaleXRotation value.
      float x = this.scaleYRotation == null ? 0.0F : this.scaleYRotation.getFloatValue();
      float y = this.scaleXRotation == null ? 0.0F : this.scaleXRotation.getFloatValue();
      float rotation = this.rotationDegrees == null ? 0.0F : this.rotationDegrees.getFloatValue();
      // The cosines are recomputed only when dirty is set or an angle has changed. For example, a
      // scaleXRotation of 60 gives cosScaleX 0.5, which halves the horizontal scale.
      if (this.dirty || x != this.cachedScaleYRotation || y != this.cachedScaleXRotation || rotation != this.cachedRotation) {
         this.cachedScaleYRotation = x;
         this.cachedScaleXRotation = y;
         this.cachedRotation = rotation;
         this.cosScaleY = x != 0.0F ? (float)Math.cos(Math.toRadians((double)x)) : 1.0F;
         this.cosScaleX = y != 0.0F ? (float)Math.cos(Math.toRadians((double)y)) : 1.0F;
         this.dirty = false;
      }

      PointF anchorPoint = this.anchorPoint == null ? null : (PointF)this.anchorPoint.getValue();
      PointF position = this.position == null ? null : (PointF)this.position.getValue();
      ScalePair scale = this.scale == null ? null : (ScalePair)this.scale.getValue();
      float scaleX = scale != null ? scale.scaleX : 1.0F;
      float scaleY = scale != null ? scale.scaleY : 1.0F;
      float cosScaleY = this.cosScaleY;
      float cosScaleX = this.cosScaleX;
      this.matrix.reset();
      if (position != null && (position.x != 0.0F || position.y != 0.0F)) {
         this.matrix.preTranslate(position.x, position.y);
      }

      // This path ignores the rotation property, skew and autoOrient; rotationDegrees stands in
      // for rotation.
      if (rotation != 0.0F) {
         this.matrix.preRotate(rotation);
      }

      // The y angle comes from scaleXRotation, so it scales the x axis; x comes from
      // scaleYRotation and scales the y axis.
      if (y != 0.0F) {
         this.matrix.preScale(cosScaleX, 1.0F);
      }

      if (x != 0.0F) {
         this.matrix.preScale(1.0F, cosScaleY);
      }

      if (scaleX != 1.0F || scaleY != 1.0F) {
         this.matrix.preScale(scaleX, scaleY);
      }

      if (anchorPoint != null && (anchorPoint.x != 0.0F || anchorPoint.y != 0.0F)) {
         this.matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
      }

      return this.matrix;
   }

   /**
    * Builds the transform scaled by a fraction. Position and the three extra angles are multiplied
    * by floatValue, and scale is raised to its power. At 0.5, position (10, 20) becomes (5, 10)
    * and a scale of 4 becomes 2; at 0 the result is the identity. Skew and autoOrient are not
    * applied, and the anchor point is used only as the rotation pivot.
    */
   public Matrix getMatrix(float floatValue) {
      PointF position = this.position == null ? null : (PointF)this.position.getValue();
      ScalePair scale = this.scale == null ? null : (ScalePair)this.scale.getValue();
      PointF anchorPoint = this.anchorPoint == null ? null : (PointF)this.anchorPoint.getValue();
      this.matrix.reset();
      if (position != null) {
         this.matrix.preTranslate(position.x * floatValue, position.y * floatValue);
      }

      float scaleY = this.scaleYRotation == null ? 0.0F : this.scaleYRotation.getFloatValue() * floatValue;
      float scaleX = this.scaleXRotation == null ? 0.0F : this.scaleXRotation.getFloatValue() * floatValue;
      float rotation = this.rotationDegrees == null ? 0.0F : this.rotationDegrees.getFloatValue() * floatValue;
      if (scaleY == 0.0F && scaleX == 0.0F && rotation == 0.0F) {
         // With no extra angles, the rotation property is used, scaled and pivoted on the anchor
         // point. Otherwise rotationDegrees replaces it.
         if (this.rotation != null) {
            float currentRotation = (Float)this.rotation.getValue();
            this.matrix.preRotate(currentRotation * floatValue, anchorPoint == null ? 0.0F : anchorPoint.x, anchorPoint == null ? 0.0F : anchorPoint.y);
         }
      } else {
         // The cosines are computed fresh here, and the cache fields and the dirty flag are left
         // untouched.
         float cosScaleY = scaleY == 0.0F ? 1.0F : (float)Math.cos(Math.toRadians((double)scaleY));
         float cosScaleX = scaleX == 0.0F ? 1.0F : (float)Math.cos(Math.toRadians((double)scaleX));
         if (rotation != 0.0F) {
            this.matrix.preRotate(rotation, anchorPoint == null ? 0.0F : anchorPoint.x, anchorPoint == null ? 0.0F : anchorPoint.y);
         }

         if (scaleX != 0.0F) {
            this.matrix.preScale(cosScaleX, 1.0F);
         }

         if (scaleY != 0.0F) {
            this.matrix.preScale(1.0F, cosScaleY);
         }
      }

      if (scale != null) {
         this.matrix.preScale((float)Math.pow((double)scale.scaleX, (double)floatValue), (float)Math.pow((double)scale.scaleY, (double)floatValue));
      }

      return this.matrix;
   }
}
