/*
 * Turns a layer's animatable transform into one keyframe animation per property and combines their
 * current values into one Matrix. The constructor creates an animation only for the parts the
 * transform has. addAnimationsToLayer and addListener then hook those animations into a layer.
 * applyValueCallback attaches a callback, or creates an animation for a part that is absent.
 * getMatrix rebuilds the shared matrix on every call from position, rotation, skew, scale and
 * anchor. getMatrixForProgress builds a fraction of that transform from position, scale and
 * rotation only.
 */
package animation.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import animation.AnimatableTransform;

import core.LottieProperty;
import layer.BaseLayer;
import value.Keyframe;
import value.LottieValueCallback;
import value.ScaleXY;

import java.util.Collections;

/** This is a helper class for {@link BaseLayer} to deal with animating transforms. */
public class TransformKeyframeAnimation {
  /**
   * Each animation field is null when the transform lacks that part, until applyValueCallback
   * creates an animation for the property.
   */
  @Nullable public KeyframeAnimation<PointF, PointF> anchor;
  /**
   * The wildcard keyframe type lets this hold a SplitDimensionPathKeyframeAnimation, whose X and Y
   * callbacks applyValueCallback sets one at a time.
   */
  @Nullable public KeyframeAnimation<?, PointF> position;
  @Nullable public KeyframeAnimation<ScaleXY, ScaleXY> scale;
  @Nullable public KeyframeAnimation<Float, Float> rotation;
  @Nullable public FloatKeyframeAnimation skew;
  @Nullable public FloatKeyframeAnimation skewAngle;
  /**
   * Integer opacity; when created only for a callback, it starts at 100.
   */
  @Nullable public KeyframeAnimation<Integer, Integer> opacity;
  /**
   * Float start and end opacities; when created only for a callback, each starts at 100f.
   */
  @Nullable public KeyframeAnimation<?, Float> startOpacity;
  @Nullable public KeyframeAnimation<?, Float> endOpacity;

  /**
   * getMatrix and getMatrixForProgress both reset and return this same object, so a caller holding
   * the result sees it change on the next call.
   */
  public final Matrix matrix = new Matrix();
  /**
   * The three skew matrices and the scratch array are allocated when a skew animation is made, at
   * construction or by a skew value callback; otherwise they stay null.
   */
  public Matrix skewYMatrix;
  public Matrix skewXMatrix ;
  public Matrix skewMatrix ;
  public float[] matrixValues ;

  public TransformKeyframeAnimation(AnimatableTransform transform) {
    anchor = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
    position = transform.position == null ? null : transform.position.createAnimation();
    scale = transform.scale == null ? null : transform.scale.createAnimation();
    rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
    // The cast requires createAnimation to return a FloatKeyframeAnimation, because getMatrix
    // reads skew through getFloatValue.
    skew = transform.skew == null ? null : (FloatKeyframeAnimation) transform.skew.createAnimation();
    // getMatrix uses the scratch matrices only inside its skew branch, so they must exist whenever
    // skew is non-null.
    if (skew != null) {
      skewYMatrix = new Matrix();
      skewXMatrix = new Matrix();
      skewMatrix = new Matrix();
      matrixValues = new float[9];
    } else {
      skewYMatrix = null;
      skewXMatrix = null;
      skewMatrix = null;
      matrixValues = null;
    }
    skewAngle = transform.skewAngle == null ? null : (FloatKeyframeAnimation) transform.skewAngle.createAnimation();
    // Absent opacity parts leave their fields at the default null.
    if (transform.opacity != null) {
      opacity = transform.opacity.createAnimation();
    }
    if (transform.startOpacity != null) {
      startOpacity = transform.startOpacity.createAnimation();
    }
    if (transform.endOpacity != null) {
      endOpacity = transform.endOpacity.createAnimation();
    }
  }

  /**
   * Passes all nine fields in this order, null ones included.
   */
  public void addAnimationsToLayer(BaseLayer layer) {
    layer.addAnimation(opacity);
    layer.addAnimation(startOpacity);
    layer.addAnimation(endOpacity);
    layer.addAnimation(anchor);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(skew);
    layer.addAnimation(skewAngle);
  }

  /**
   * Registers the listener only on animations that exist now. An animation that applyValueCallback
   * creates later does not get this listener.
   */
  public void addListener(KeyframeAnimation.AnimationListener listener) {
    if (opacity != null) {
      opacity.listeners.add(listener);
    }
    if (startOpacity != null) {
      startOpacity.listeners.add(listener);
    }
    if (endOpacity != null) {
      endOpacity.listeners.add(listener);
    }
    if (anchor != null) {
      anchor.listeners.add(listener);
    }
    if (position != null) {
      position.listeners.add(listener);
    }
    if (scale != null) {
      scale.listeners.add(listener);
    }
    if (rotation != null) {
      rotation.listeners.add(listener);
    }
    if (skew != null) {
      skew.listeners.add(listener);
    }
    if (skewAngle != null) {
      skewAngle.listeners.add(listener);
    }
  }

  /**
   * Returns true when the property is one of those handled here. POSITION_X and POSITION_Y match
   * only when position is split by dimension; otherwise they fall through to false.
   */
  @SuppressWarnings("rawtypes")
  public <T> boolean applyValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.POSITION) {
      if (position == null) {
        // The new static animation holds a zero PointF, so the callback receives (0, 0) as both
        // start and end value.
        position = new StaticKeyframeAnimation<>((LottieValueCallback<PointF>) callback, new PointF());
      } else {
        ((KeyframeAnimation) position).valueCallback = callback;
      }
    } else if (property == LottieProperty.ANCHOR_POINT) {
      if (anchor == null) {
        anchor = new StaticKeyframeAnimation<>((LottieValueCallback<PointF>) callback, new PointF());
      } else {
        anchor.valueCallback = (LottieValueCallback<PointF>) callback;
      }
    } else if (property == LottieProperty.POSITION_X && position instanceof SplitDimensionPathKeyframeAnimation) {
      SplitDimensionPathKeyframeAnimation dimensionAnimation = (SplitDimensionPathKeyframeAnimation) position;
      dimensionAnimation.xValueCallback = (LottieValueCallback<Float>) callback;
    } else if (property == LottieProperty.POSITION_Y && position instanceof SplitDimensionPathKeyframeAnimation) {
      SplitDimensionPathKeyframeAnimation dimensionAnimation = (SplitDimensionPathKeyframeAnimation) position;
      dimensionAnimation.yValueCallback = (LottieValueCallback<Float>) callback;
    } else if (property == LottieProperty.SCALE) {
      if (scale == null) {
        scale = new StaticKeyframeAnimation<>((LottieValueCallback<ScaleXY>) callback, new ScaleXY());
      } else {
        scale.valueCallback = (LottieValueCallback<ScaleXY>) callback;
      }
    } else if (property == LottieProperty.ROTATION) {
      if (rotation == null) {
        // A rotation created only for a callback starts at 0 degrees.
        rotation = new StaticKeyframeAnimation<>((LottieValueCallback<Float>) callback, 0f);
      } else {
        rotation.valueCallback = (LottieValueCallback<Float>) callback;
      }
    } else if (property == LottieProperty.OPACITY) {
      if (opacity == null) {
        // An opacity created only for a callback starts at 100.
        opacity = new StaticKeyframeAnimation<>((LottieValueCallback<Integer>) callback, 100);
      } else {
        opacity.valueCallback = (LottieValueCallback<Integer>) callback;
      }
    } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
      if (startOpacity == null) {
        startOpacity = new StaticKeyframeAnimation<>((LottieValueCallback<Float>) callback, 100f);
      } else {
        ((KeyframeAnimation) startOpacity).valueCallback = callback;
      }
    } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
      if (endOpacity == null) {
        endOpacity = new StaticKeyframeAnimation<>((LottieValueCallback<Float>) callback, 100f);
      } else {
        ((KeyframeAnimation) endOpacity).valueCallback = callback;
      }
    } else if (property == LottieProperty.SKEW) {
      // A missing skew gets a single keyframe at 0 plus the scratch matrices and array, because
      // getMatrix needs them once skew is non-null.
      if (skew == null) {
        skew = new FloatKeyframeAnimation(Collections.singletonList(
            new Keyframe<>(0f)));
        skewYMatrix = new Matrix();
        skewXMatrix = new Matrix();
        skewMatrix = new Matrix();
        matrixValues = new float[9];
      }
      ((KeyframeAnimation) skew).valueCallback = callback;
    } else if (property == LottieProperty.SKEW_ANGLE) {
      // skewAngle is read only inside getMatrix's skew branch, so it needs no matrices of its own.
      if (skewAngle == null) {
        skewAngle = new FloatKeyframeAnimation(Collections.singletonList(
            new Keyframe<>(0f)));
      }
      ((KeyframeAnimation) skewAngle).valueCallback = callback;
    } else {
      return false;
    }
    return true;
  }

  /**
   * Zeroes the nine-entry scratch array. matrixValues exists only alongside skew, so this is valid
   * only while skew is non-null.
   */
  public final void clearMatrixValues() {
    for (int i = 0; i < 9; i++) {
      matrixValues[i] = 0;
    }
  }


  /**
   * Every step pre-concatenates, so points go through the steps in reverse: minus anchor first,
   * then scale, skew and rotation, and position last. Example: anchor (10,0), scale 2 and position
   * (100,0) map the point (10,0) to (0,0), keep it at (0,0) through scaling, then move it to
   * (100,0).
   */
  public Matrix getMatrix() {
    matrix.reset();

    if (position != null) {
      PointF position = this.position.getValue();
      // Zero or identity values are skipped, which leaves the matrix unchanged.
      if (position != null && (position.x != 0 || position.y != 0)) {
        matrix.preTranslate(position.x, position.y);
      }
    }

    if (rotation != null) {
      float rotationValue;
      // A static rotation is read through getValue. Any other rotation must be a
      // FloatKeyframeAnimation, or the cast fails.
      if (rotation instanceof StaticKeyframeAnimation) {
        rotationValue = rotation.getValue();
      } else {
        rotationValue = ((FloatKeyframeAnimation) rotation).getFloatValue();
      }

      if (rotationValue != 0f) {
        matrix.preRotate(rotationValue);
      }
    }

    if (skew != null) {
      // Uses the angle 90 minus skewAngle, in degrees. With no skewAngle, the defaults cos 0 and
      // sin 1 equal that angle at skewAngle 0.
      float cosAngle = skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
      float sinAngle = skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
      // Shear factor from the skew in degrees; a skew of 45 gives tan 1.
      float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

      clearMatrixValues();
      // Setting the values row by row gives [[c, s], [-s, c]], a rotation by minus the angle.
      matrixValues[0] = cosAngle;
      matrixValues[1] = sinAngle;
      matrixValues[3] = -sinAngle;
      matrixValues[4] = cosAngle;
      matrixValues[8] = 1;
      skewYMatrix.setValues(matrixValues);

      clearMatrixValues();
      // [[1, 0], [tan, 1]] adds tan times x to y.
      matrixValues[0] = 1;
      matrixValues[3] = tan;
      matrixValues[4] = 1;
      matrixValues[8] = 1;
      skewXMatrix.setValues(matrixValues);

      clearMatrixValues();
      // [[c, -s], [s, c]] rotates back by the angle.
      matrixValues[0] = cosAngle;
      matrixValues[1] = -sinAngle;
      matrixValues[3] = sinAngle;
      matrixValues[4] = cosAngle;
      matrixValues[8] = 1;
      skewMatrix.setValues(matrixValues);

      // The product is rotate back, then shear, then rotate forward, so the shear runs along the
      // direction set by skewAngle.
      skewXMatrix.preConcat(skewYMatrix);
      skewMatrix.preConcat(skewXMatrix);
      matrix.preConcat(skewMatrix);
    }

    if (scale != null) {
      // Unlike position, the scale value is used without a null check.
      ScaleXY scale = this.scale.getValue();
      if (scale.scaleX != 1f || scale.scaleY != 1f) {
        matrix.preScale(scale.scaleX, scale.scaleY);
      }
    }

    if (anchor != null) {
      PointF anchor = this.anchor.getValue();
      if (anchor.x != 0 || anchor.y != 0) {
        // Negating the anchor moves the anchor point to the origin before scale, skew and rotation
        // act, so those act around it.
        matrix.preTranslate(-anchor.x, -anchor.y);
      }
    }

    return matrix;
  }


  /**
   * Scales each part by progress, from none at 0 to full at 1. Translation is linear and scale is
   * exponential: a scale of 4 at progress 0.5 gives pow(4, 0.5) = 2. Rotation is r times progress
   * around the anchor point, with no anchor translation and no skew.
   */
  public Matrix getMatrixForProgress(float progress) {
    PointF position = this.position == null ? null : this.position.getValue();
    ScaleXY scaleXY = scale == null ? null : scale.getValue();

    matrix.reset();

    if (position != null) {
      matrix.preTranslate(position.x * progress, position.y * progress);
    }

    if (scaleXY != null) {
      double scaleX = Math.pow(scaleXY.scaleX, progress);
      double scaleY = Math.pow(scaleXY.scaleY, progress);
      matrix.preScale((float) scaleX, (float) scaleY);
    }

    if (rotation != null) {
      float r = rotation.getValue();
      PointF anchorPoint = this.anchor == null ? null : this.anchor.getValue();
      matrix.preRotate(r * progress, anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
    }

    return matrix;
  }
}
